/*
 * Animation listener that removes itself from its animation as soon as the animation ends, and
 * does nothing on start or repeat.
 */
package com.norlanix.hat.game.bon

import android.view.animation.Animation

class LuckyWonSlideOutEnd(private val anim: Animation) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        anim.setAnimationListener(null)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
