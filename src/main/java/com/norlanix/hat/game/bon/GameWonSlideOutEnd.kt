/*
 * Listens to an animation and, when it ends, removes itself from that animation so the Animation
 * no longer holds a reference to it.
 */
package com.norlanix.hat.game.bon

import android.view.animation.Animation

class GameWonSlideOutEnd(private val anim: Animation) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        anim.setAnimationListener(null)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
