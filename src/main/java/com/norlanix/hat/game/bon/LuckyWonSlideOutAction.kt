/*
 * Hides the same clWin panel that GameWonSlideOutAction uses, if it is still visible, and attaches
 * the left slide-out animation with a listener that removes itself at the end.
 */
package com.norlanix.hat.game.bon

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieActLivingBinding

internal class LuckyWonSlideOutAction(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        // When the panel is already GONE, for example hidden by the game slide-out, this run does
        // nothing.
        if ((living.mBinding as BieActLivingBinding).clWin.visibility == View.VISIBLE) {
            (living.mBinding as BieActLivingBinding).clWin.visibility = View.GONE
            val animWin = (living.mBinding as BieActLivingBinding).clWin
            val animation =
                AnimationUtils.loadAnimation(living.mContext, R.anim.bie_anim_500_translate_left_out)
            // The end listener only detaches itself; the panel's hidden state comes from the
            // visibility set earlier.
            animation.setAnimationListener(LuckyWonSlideOutEnd(animation))
            animWin.setAnimation(animation)
        }
    }
}
