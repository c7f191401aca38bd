/*
 * Two swipe animation lengths in ms, with fromVelocity choosing one from a fling speed.
 */
package com.norlanix.hat.base.custom.cardstackview;

/**
 * Length in ms of a swipe animation.
 */
public enum Duration {
    Fast(100),
    Normal(200);

    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }

    /**
     * A fling of at least 2000 px/s is Fast; anything slower, a plain release among them, is Normal.
     */
    public static Duration fromVelocity(int velocity) {
        // Example: 1999 gives Normal (200 ms) and 2000 gives Fast (100 ms); negative speeds also
        // give Normal.
        return velocity < 2000 ? Normal : Fast;
    }
}
