/*
 * Listens to the lavLivingGiftWinning animator. When the animation ends it hides that view, posts
 * a gift-winning dialog model to the view model that carries the entity's winningDiamonds, and
 * unregisters itself from the view.
 */
package com.norlanix.hat.game.bon

import android.animation.Animator
import android.view.View

import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.entity.SendGiftBieEntity
import com.norlanix.hat.game.entity.StringEntityBie

class GiftWinningAnimatorListener(
    private val living: ActBieLiving,
    private val entity: SendGiftBieEntity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        (living.mBinding as BieActLivingBinding).apply {
            lavLivingGiftWinning.visibility = View.GONE
            // The dialog gets the amount in string form; for example, winningDiamonds 120 is
            // passed as "120" inside a StringEntityBie.
            living.vm.showDialogLive.value =
                DialogBieModel("dialog_Live_gift_winning_bie",
                    StringEntityBie(entity.winningDiamonds.toString())
                )
            // Removing itself here stops a later replay of the same view from reopening the dialog
            // with this entity's old amount.
            lavLivingGiftWinning
                .removeAnimatorListener(this@GiftWinningAnimatorListener)
        }
        
    }

    /**
     * Nothing is done here, but a cancelled Animator still calls onAnimationEnd afterwards, so a
     * cancelled animation also opens the dialog.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
