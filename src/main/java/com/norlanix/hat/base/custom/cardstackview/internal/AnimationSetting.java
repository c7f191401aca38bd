/*
 * Describes how a card animation runs: its length, its easing curve and its direction.
 */
package com.norlanix.hat.base.custom.cardstackview.internal;

import android.view.animation.Interpolator;

import com.norlanix.hat.base.custom.cardstackview.Direction;

public interface AnimationSetting {
    int getDuration();

    Interpolator getInterpolator();

    Direction getDirection();
}
