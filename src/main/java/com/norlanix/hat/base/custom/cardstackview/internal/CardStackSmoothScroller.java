/*
 * Drives one RecyclerView smooth scroll of the top card, of a kind fixed at construction. When
 * RecyclerView finds the target view, the scroller reads the shared CardStackState and the swipe
 * setting from the layout manager. It sets the state's status and hands RecyclerView a single
 * Action with distance, duration and interpolator. A cancel scrolls the card back by its own
 * offset. A swipe pushes it two card sizes out along one axis and reports onCardDisappeared first.
 */
package com.norlanix.hat.base.custom.cardstackview.internal;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.base.custom.cardstackview.CardStackLayoutManager;
import com.norlanix.hat.base.custom.cardstackview.Direction;
import com.norlanix.hat.base.custom.cardstackview.Duration;
import com.norlanix.hat.base.custom.cardstackview.SwipeAnimationSetting;

/**
 * Moves the top card (the target position) off the stack or back to rest. The layout manager
 * ends the move when the scroll settles.
 */
public class CardStackSmoothScroller extends RecyclerView.SmoothScroller {

    /**
     * AutomaticSwipe takes its direction from the swipe setting, ManualSwipe from the drag offset,
     * and ManualCancel sends the card back to rest.
     */
    public enum ScrollType {
        AutomaticSwipe,
        ManualSwipe,
        ManualCancel
    }

    private final ScrollType type;
    private final CardStackLayoutManager manager;

    public CardStackSmoothScroller(ScrollType type, CardStackLayoutManager manager) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    protected void onSeekTargetStep(int dx, int dy, @NonNull RecyclerView.State state, @NonNull Action action) {
        // The top card is always laid out, so there is nothing to seek.
    }

    @Override
    protected void onTargetFound(@NonNull View targetView, @NonNull RecyclerView.State state, @NonNull Action action) {
        CardStackState s = manager.getCardStackState();
        SwipeAnimationSetting swipe = manager.getCardStackSetting().swipeAnimationSetting;
        // The card moves opposite to the scroll: a scroll of -300 px moves it 300 px right.
        if (type == ScrollType.ManualCancel) {
            // A card already at rest needs no animation, so the cancel ends at once: the status
            // returns straight to Idle and the listener is told now.
            if (s.dx == 0 && s.dy == 0) {
                s.status = CardStackState.Status.Idle;
                manager.getCardStackListener().onCardCanceled();
                return;
            }
            s.status = CardStackState.Status.CancelAnimating;
            // Scrolling by the offset itself brings it to 0: with dx 120 the scroll is +120 px,
            // which moves the card 120 px left, back to rest, over 200 ms.
            action.update(s.dx, s.dy, Duration.Normal.duration, new DecelerateInterpolator());
            return;
        }
        // A manual swipe keeps the direction of the drag through CardStackState.getDirection, so
        // the setting's direction applies only to swipes started from code.
        Direction direction = type == ScrollType.AutomaticSwipe ? swipe.getDirection() : s.getDirection();
        // Twice the card size takes a card rotated by up to maxDegree fully out of sight.
        int toX = direction == Direction.Left ? -2 * s.width : direction == Direction.Right ? 2 * s.width : s.dx;
        int toY = direction == Direction.Top ? -2 * s.height : direction == Direction.Bottom ? 2 * s.height : s.dy;
        s.status = CardStackState.Status.SwipeAnimating;
        // The listener hears of the disappearance as the animation is queued, before the card has
        // actually left.
        manager.getCardStackListener().onCardDisappeared(targetView, s.topPosition);
        // The scroll is offset minus target. With width 400, dx 100 and Right, toX is 800 and the
        // scroll is 100 - 800 = -700. That moves the card 700 px right, from 100 to 800, while dy
        // - toY is 0.
        action.update(s.dx - toX, s.dy - toY, swipe.getDuration(), swipe.getInterpolator());
    }
}
