/*
 * When the watched animation ends, schedules LuckyWonSlideOutAction through delayBieToDoOnMain
 * with a delay of 8000 and stores the job in living.luckyGiftJob.
 */
package com.norlanix.hat.game.bon

import android.view.animation.Animation

import com.norlanix.hat.game.ext.delayBieToDoOnMain

class LuckyBieWonAnimListener(
    private val anim: Animation, private val living: ActBieLiving
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        anim.setAnimationListener(null)
        // This field is shared with GameBieWonAnimListener, so a new lucky win cancels a pending
        // game slide-out and the reverse also holds.
        living.luckyGiftJob?.apply {
            cancel()
        }
        living.luckyGiftJob =
            delayBieToDoOnMain(living, 8000, LuckyWonSlideOutAction(living))
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

}
