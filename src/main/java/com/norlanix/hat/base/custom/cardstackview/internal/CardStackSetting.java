/*
 * Holds every stack option as a public mutable field with its default, in one object that the
 * internal classes read. CardStackSmoothScroller looks up swipeAnimationSetting each time a target
 * is found, so a new value applies from the next swipe. By default three cards show, 8 dp apart,
 * each at 0.95 the scale of the one above, so the third is at 0.95 × 0.95 = 0.9025.
 */
package com.norlanix.hat.base.custom.cardstackview.internal;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.norlanix.hat.base.custom.cardstackview.Direction;
import com.norlanix.hat.base.custom.cardstackview.StackFrom;
import com.norlanix.hat.base.custom.cardstackview.SwipeAnimationSetting;
import com.norlanix.hat.base.custom.cardstackview.SwipeableMethod;

import java.util.List;

/**
 * What CardStackLayoutManager's setters set. translationInterval is in dp, scaleInterval is the
 * scale of each card against the one above it.
 */
public class CardStackSetting {
    public StackFrom stackFrom = StackFrom.None;
    public int visibleCount = 3;
    public float translationInterval = 8f;
    public float scaleInterval = 0.95f;
    public float swipeThreshold = 0.3f;
    public float maxDegree = 20f;
    /**
     * HORIZONTAL is unmodifiable, so this default must be replaced with a new list; adding to it
     * throws UnsupportedOperationException.
     */
    public List<Direction> directions = Direction.HORIZONTAL;
    public boolean canScrollHorizontal = true;
    public boolean canScrollVertical = true;
    public SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * Built with the Builder defaults: Right, 200 ms, accelerating.
     */
    public SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    /**
     * Shapes the ratio that onCardDragging reports.
     */
    public Interpolator overlayInterpolator = new LinearInterpolator();
}
