/*
 * Decides whether a dragged or flung top card is swiped away or sent back to its place. When a
 * fling ends, findTargetSnapPosition stores the absolute fling speeds in shared fields and points
 * at the top card, and findSnapView offers the top card only while it is moved from rest.
 * calculateDistanceToFinalSnap then uses the stored speed and the card's offset to start either a
 * swipe or a cancel smooth scroll on the layout manager. It always returns a zero distance, so the
 * card moves only through the scrollers it starts.
 */
package com.norlanix.hat.base.custom.cardstackview.internal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.norlanix.hat.base.custom.cardstackview.CardStackLayoutManager;
import com.norlanix.hat.base.custom.cardstackview.Duration;
import com.norlanix.hat.base.custom.cardstackview.SwipeAnimationSetting;

public class CardStackSnapHelper extends SnapHelper {

    /**
     * Absolute fling speeds written by findTargetSnapPosition and read by
     * calculateDistanceToFinalSnap.
     */
    public int velocityX = 0, velocityY = 0;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Any other layout manager gets a zero distance and no scroll.
        if (!(layoutManager instanceof CardStackLayoutManager)) {
            return new int[2];
        }
        CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
        View currentTopView = manager.findViewByPosition(manager.getTopPosition());
        if (currentTopView == null) {
            return new int[2];
        }
        int targetViewTransX = (int) targetView.getTranslationX();
        int targetViewTransY = (int) targetView.getTranslationY();
        // A card with no offset needs neither a swipe nor a cancel.
        if (targetViewTransX == 0 && targetViewTransY == 0) {
            return new int[2];
        }

        CardStackSetting setting = manager.getCardStackSetting();
        float absViewTransX = Math.abs(targetViewTransX);
        float absViewTransY = Math.abs(targetViewTransY);
        // Offsets become fractions of the card size: a card 1000 wide moved 400 gives dxRatio 0.4,
        // which beats a threshold of 0.3 and counts as a swipe.
        float dxRatio = absViewTransX / targetView.getWidth();
        float dyRatio = absViewTransY / targetView.getHeight();
        // Both speeds are already non-negative, so the larger one picks the duration.
        Duration duration = Duration.fromVelocity(velocityX > velocityY ? velocityX : velocityY);

        if (duration == Duration.Fast ||
                setting.swipeThreshold < dxRatio || setting.swipeThreshold < dyRatio) {
            //swipe
            CardStackState state = manager.getCardStackState();
            // A swipe toward a direction the setting does not allow falls through to the cancel
            // below.
            if (setting.directions.contains(state.getDirection())) {
                state.targetPosition = state.topPosition + 1;
                // Keeps the configured direction and interpolator but takes the duration derived
                // from this fling's speed.
                manager.setSwipeAnimationSetting(
                        new SwipeAnimationSetting.Builder()
                                .setDirection(setting.swipeAnimationSetting.getDirection())
                                .setDuration(duration.duration)
                                .setInterpolator(setting.swipeAnimationSetting.getInterpolator())
                                .build()
                );

                // Cleared so a later snap without a new fling does not reuse this speed.
                velocityX = 0;
                velocityY = 0;
                RecyclerView.SmoothScroller scroller = new CardStackSmoothScroller(
                        CardStackSmoothScroller.ScrollType.ManualSwipe, manager);
                scroller.setTargetPosition(manager.getTopPosition());
                manager.startSmoothScroll(scroller);
                return new int[2];
            }
        }
        // Too slow, too short or a disallowed direction: the card animates back to its place.
        RecyclerView.SmoothScroller scroller = new CardStackSmoothScroller(
                CardStackSmoothScroller.ScrollType.ManualCancel, manager);
        scroller.setTargetPosition(manager.getTopPosition());
        manager.startSmoothScroll(scroller);
        return new int[2];
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof CardStackLayoutManager)) {
            return null;
        }
        CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
        View currentTopView = manager.findViewByPosition(manager.getTopPosition());
        if (currentTopView == null) {
            return null;
        }
        int targetViewTransX = (int) currentTopView.getTranslationX();
        int targetViewTransY = (int) currentTopView.getTranslationY();
        return targetViewTransX != 0 || targetViewTransY != 0 ? currentTopView : null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Stored for the next calculateDistanceToFinalSnap call; returning the top position keeps
        // the stack on its current card.
        this.velocityX = Math.abs(velocityX);
        this.velocityY = Math.abs(velocityY);
        return layoutManager instanceof CardStackLayoutManager
                ? ((CardStackLayoutManager) layoutManager).getTopPosition()
                : RecyclerView.NO_POSITION;
    }
}
