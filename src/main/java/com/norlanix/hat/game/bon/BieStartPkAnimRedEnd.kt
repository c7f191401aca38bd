/*
 * Animation listener for the red start view: when the animation ends it detaches itself, clears
 * the view's animation and hides the view with GONE.
 */
package com.norlanix.hat.game.bon

import android.view.View
import android.view.animation.Animation

import com.norlanix.hat.game.databinding.BieItemRoomBinding

class BieStartPkAnimRedEnd(private val anim: Animation, private val binding: BieItemRoomBinding) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Detaching first keeps this listener from firing again if the same Animation is started
        // later.
        anim.setAnimationListener(null)
        binding.clPk.clStartRed.clearAnimation()
        binding.clPk.clStartRed.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }


}
