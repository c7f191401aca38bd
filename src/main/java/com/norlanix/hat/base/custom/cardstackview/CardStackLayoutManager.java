/*
 * Keeps all stack state in CardStackState and all options in CardStackSetting, both handed out
 * through getters. The status runs from Idle, to Dragging on the first scroll, to SwipeAnimating
 * or CancelAnimating while a move settles. onScrollStateChanged ends a swipe: it moves topPosition
 * to targetPosition, zeroes the offset and requests a layout. Each layout re-adds the cards from
 * topPosition, and updateCards sets their transforms from the offset. Scroll calls only change the
 * offset and run updateCards again.
 */
package com.norlanix.hat.base.custom.cardstackview;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.base.custom.cardstackview.internal.CardStackSetting;
import com.norlanix.hat.base.custom.cardstackview.internal.CardStackSmoothScroller;
import com.norlanix.hat.base.custom.cardstackview.internal.CardStackState;

import java.util.List;

/**
 * Lays out up to visibleCount cards from the top position on one another, the top one drawn last.
 * A scroll does not move the cards: it drags the top card (its translation is the offset in
 * CardStackState), and the cards under it move up and grow as the drag grows. A swipe ends when
 * the scroll settles with the card off the stack; the next card is then the top.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Used only for display density in updateCards.
     */
    private final Context context;
    private final CardStackListener listener;
    /**
     * Both are owned here. Callers that change them through the getters change the same objects
     * this manager reads.
     */
    private final CardStackSetting setting = new CardStackSetting();
    private final CardStackState state = new CardStackState();
    /**
     * The top position onCardAppeared was last sent for, so each card appears once.
     */
    private int appearedPosition = RecyclerView.NO_POSITION;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State s) {
        detachAndScrapAttachedViews(recycler);
        state.width = getWidth();
        state.height = getHeight();
        int count = s.getItemCount();
        // Clamps the top when items were removed. A topPosition equal to the count means every
        // card has been swiped, so nothing is laid out.
        if (state.topPosition > count) {
            state.topPosition = count;
        }
        // For example, top 4, visibleCount 3 and 6 items give an end of 6, so positions 5 and 4
        // are shown.
        int end = Math.min(state.topPosition + setting.visibleCount, count);
        // Cards are added from the last visible one to the top one, so the top card is added last
        // and drawn above the rest.
        for (int i = end - 1; i >= state.topPosition; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            // Every card fills the padded area. The stacking comes from the transforms in
            // updateCards, not from the layout.
            layoutDecoratedWithMargins(child, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        updateCards();
        final View top = findViewByPosition(state.topPosition);
        // Only a new top position fires, so relayouts during a drag don't repeat the event.
        if (top != null && appearedPosition != state.topPosition) {
            appearedPosition = state.topPosition;
            final int position = state.topPosition;
            // Posted: the listener may change views, which must not happen inside a layout pass.
            postOnAnimation(() -> listener.onCardAppeared(top, position));
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // Manual scrolling needs both the axis flag and a swipeable method that allows manual
        // swipes.
        return setting.canScrollHorizontal && setting.swipeableMethod.canSwipeManually();
    }

    @Override
    public boolean canScrollVertically() {
        return setting.canScrollVertical && setting.swipeableMethod.canSwipeManually();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State s) {
        return drag(dx, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State s) {
        return drag(0, dy);
    }

    /**
     * A scroll from Idle is the user's drag; during an animation it is the animation's step.
     */
    private int drag(int dx, int dy) {
        // With every card gone there is nothing to drag, and returning 0 tells RecyclerView that
        // none of the scroll was used.
        if (state.topPosition >= getItemCount()) {
            return 0;
        }
        if (state.status == CardStackState.Status.Idle) {
            state.status = CardStackState.Status.Dragging;
        }
        // The scroll is subtracted because its sign is the reverse of the finger's movement. A
        // finger moving right gives a negative dx and so a positive offset, and the card follows
        // the finger.
        state.dx -= dx;
        state.dy -= dy;
        updateCards();
        // Animation steps update the cards but aren't reported as drags.
        if (state.status == CardStackState.Status.Dragging) {
            listener.onCardDragging(state.getDirection(),
                    setting.overlayInterpolator.getInterpolation(state.getRatio()));
        }
        // Claims the whole scroll, so RecyclerView sees no unconsumed distance.
        return dx != 0 ? dx : dy;
    }

    @Override
    public void onScrollStateChanged(int s) {
        // While settling, the animation is still moving the card, so nothing ends yet.
        if (s == RecyclerView.SCROLL_STATE_SETTLING) {
            return;
        }
        // Settled, or stopped by a new touch: a running move ends here.
        if (state.status == CardStackState.Status.SwipeAnimating) {
            Direction direction = state.getDirection();
            state.topPosition = state.targetPosition;
            state.dx = 0;
            state.dy = 0;
            state.status = CardStackState.Status.Idle;
            listener.onCardSwiped(direction);
            // The new top card is at rest at once, before the layout that brings the next card.
            updateCards();
            requestLayout();
        } else if (state.status == CardStackState.Status.CancelAnimating) {
            // A new touch during a cancel hands the card straight back to the user. Only a full
            // stop counts as a cancel.
            state.status = s == RecyclerView.SCROLL_STATE_DRAGGING
                    ? CardStackState.Status.Dragging : CardStackState.Status.Idle;
            if (s == RecyclerView.SCROLL_STATE_IDLE) {
                listener.onCardCanceled();
            }
        } else if (state.status == CardStackState.Status.Dragging && state.dx == 0 && state.dy == 0) {
            state.status = CardStackState.Status.Idle;
        }
    }

    /**
     * CardStackView.swipe() asks for the card after the top one: the top card is thrown out.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State s, int position) {
        // Only the next position is accepted, only from rest, and only when automatic swipes are
        // allowed; any other request is ignored. The position may equal the item count, so the
        // last card can still be thrown out.
        if (position == state.topPosition + 1 && position <= getItemCount()
                && state.status == CardStackState.Status.Idle
                && setting.swipeableMethod.canSwipeAutomatically()) {
            state.targetPosition = position;
            CardStackSmoothScroller scroller =
                    new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, this);
            // The scroller targets the current top, which is always laid out, and moves it away.
            // targetPosition becomes the top once the scroll settles.
            scroller.setTargetPosition(state.topPosition);
            startSmoothScroll(scroller);
        }
    }

    @Nullable
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Cards never scroll into place: the top card is always laid out.
        return null;
    }

    /**
     * Sets the top card to its drag offset and rotation, and each card under it (index i) to
     * stack level i - ratio: scale scaleInterval^level, shifted down by level * translationInterval
     * below the card above when stacked from the bottom.
     */
    private void updateCards() {
        float ratio = state.getRatio();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // Index 0 is the top card, and index i is i cards below it.
            int index = getPosition(child) - state.topPosition;
            if (index == 0) {
                child.setTranslationX(state.dx);
                child.setTranslationY(state.dy);
                child.setScaleX(1f);
                child.setScaleY(1f);
                // Rotation grows with the horizontal drag. For example, a maxDegree of 20 and a
                // drag of half the width give 10 degrees. A zero width, before the first layout,
                // gives 0.
                float degree = state.width == 0 ? 0f : setting.maxDegree * state.dx / state.width;
                // Clamped, so a drag past the width keeps the maximum angle.
                child.setRotation(Math.max(-setting.maxDegree, Math.min(setting.maxDegree, degree)));
            } else {
                // As the top card is dragged away, each card below moves toward the next level up;
                // for example, a ratio of 0.5 puts index 1 at level 0.5. The clamp at 0 keeps a
                // card from growing past full size.
                float level = Math.max(index - ratio, 0f);
                // For example, a scaleInterval of 0.95 and level 2 give a scale of 0.9025.
                float scale = (float) Math.pow(setting.scaleInterval, level);
                child.setTranslationX(0f);
                child.setRotation(0f);
                child.setScaleX(scale);
                child.setScaleY(scale);
                // Scaling about the centre lifts the bottom edge by (1 - scale) * height / 2.
                child.setTranslationY(setting.stackFrom == StackFrom.Bottom
                        ? level * setting.translationInterval * density + (1f - scale) * child.getHeight() / 2f
                        : 0f);
            }
        }
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    /**
     * These setters only store values in the shared setting. None of them requests a layout, so a
     * change shows at the next layout or drag.
     */
    public void setSwipeAnimationSetting(@NonNull SwipeAnimationSetting swipeAnimationSetting) {
        setting.swipeAnimationSetting = swipeAnimationSetting;
    }

    public void setStackFrom(@NonNull StackFrom stackFrom) {
        setting.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        setting.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        setting.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        setting.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        setting.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        setting.maxDegree = maxDegree;
    }

    public void setDirections(@NonNull List<Direction> directions) {
        setting.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        setting.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        setting.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(@NonNull SwipeableMethod swipeableMethod) {
        setting.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(@NonNull Interpolator overlayInterpolator) {
        setting.overlayInterpolator = overlayInterpolator;
    }
}
