/*
 * Holds an immutable direction, duration and interpolator for a swipe, read through the
 * AnimationSetting getters. Only the nested Builder can create one. It starts from Right, the
 * Normal duration of 200 ms and an accelerating interpolator, so a plain build() throws a card
 * right in 200 ms. CardStackSetting keeps one default instance, and CardStackSmoothScroller reads
 * it when it animates a swipe.
 */
package com.norlanix.hat.base.custom.cardstackview;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.norlanix.hat.base.custom.cardstackview.internal.AnimationSetting;

/**
 * How a swipe animates. The direction is the one CardStackView.swipe() throws the card to; a
 * released drag keeps its own direction.
 */
public class SwipeAnimationSetting implements AnimationSetting {

    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    private SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public Direction getDirection() {
        return direction;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * Each setter overwrites one field and returns the same Builder for chaining. build() copies
     * the current values into final fields, so later setter calls do not change a setting already
     * built.
     */
    public static class Builder {
        private Direction direction = Direction.Right;
        private int duration = Duration.Normal.duration;
        /**
         * One interpolator instance per Builder: every setting built from it shares that instance
         * unless setInterpolator replaces it.
         */
        private Interpolator interpolator = new AccelerateInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        /**
         * Taken as given; CardStackSmoothScroller passes it to action.update as the animation
         * length in ms.
         */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SwipeAnimationSetting build() {
            return new SwipeAnimationSetting(direction, duration, interpolator);
        }
    }
}
