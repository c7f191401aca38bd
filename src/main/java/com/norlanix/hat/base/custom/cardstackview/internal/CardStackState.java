/*
 * Holds a mutable snapshot of the top card that the layout manager and CardStackSmoothScroller
 * both read and write: status, card size, offset and positions. getDirection and getRatio derive
 * the swipe direction and the progress from the offset alone.
 */
package com.norlanix.hat.base.custom.cardstackview.internal;

import com.norlanix.hat.base.custom.cardstackview.Direction;

/**
 * Where the stack is: the top card's position, its offset (dx, dy) in px from rest, and what moves
 * it.
 */
public class CardStackState {

    public enum Status {
        Idle,
        Dragging,
        SwipeAnimating,
        CancelAnimating
    }

    public Status status = Status.Idle;
    public int width = 0;
    public int height = 0;
    public int dx = 0;
    public int dy = 0;
    public int topPosition = 0;
    /**
     * The position that becomes the top when the running swipe ends.
     */
    public int targetPosition = 0;

    /**
     * The larger axis of the offset decides: dx -40, dy 10 is Left.
     */
    public Direction getDirection() {
        // A tie goes to the horizontal axis: dx 30, dy -30 is Right, and an offset of 0, 0 is
        // Right too.
        if (Math.abs(dy) > Math.abs(dx)) {
            return dy < 0 ? Direction.Top : Direction.Bottom;
        }
        return dx < 0 ? Direction.Left : Direction.Right;
    }

    /**
     * The offset as a share of the card size on its larger axis, at most 1.
     */
    public float getRatio() {
        // While width or height is 0, that axis counts as 0, which avoids a division by zero.
        float x = width == 0 ? 0f : Math.abs(dx) / (float) width;
        float y = height == 0 ? 0f : Math.abs(dy) / (float) height;
        // Example: width 400, dx -200, height 600, dy 60 gives max(0.5, 0.1) = 0.5; dx 800 would
        // give 2, clamped to 1.
        return Math.min(Math.max(x, y), 1f);
    }
}
