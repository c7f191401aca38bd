/*
 * Hides the clWin win panel if it is still shown, then attaches the left slide-out animation to it
 * with a listener that detaches itself when done.
 */
package com.norlanix.hat.game.bon

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieActLivingBinding

internal class GameWonSlideOutAction(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        // The visibility check makes a repeated run do nothing once the panel is already GONE.
        if ((living.mBinding as BieActLivingBinding).clWin.visibility == View.VISIBLE) {
            (living.mBinding as BieActLivingBinding).clWin.visibility = View.GONE
            val animWin = (living.mBinding as BieActLivingBinding).clWin
            // A fresh Animation is loaded on each run, so each listener belongs to exactly one
            // animation object.
            val animation =
                AnimationUtils.loadAnimation(living.mContext, R.anim.bie_anim_500_translate_left_out)
            // GameWonSlideOutEnd only unregisters itself, so the panel's final state comes from
            // the GONE set above, not from the animation.
            animation.setAnimationListener(GameWonSlideOutEnd(animation))
            animWin.setAnimation(animation)
        }
    }
}
