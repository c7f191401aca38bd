/*
 * When the watched animation ends, schedules GameWonSlideOutAction through delayBieToDoOnMain with
 * a delay of 8000 and keeps the returned job in living.luckyGiftJob.
 */
package com.norlanix.hat.game.bon

import android.view.animation.Animation

import com.norlanix.hat.game.ext.delayBieToDoOnMain

class GameBieWonAnimListener(
    private val anim: Animation, private val living: ActBieLiving
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        anim.setAnimationListener(null)
        // Cancelling the pending job first keeps a single slide-out scheduled, so an older timer
        // cannot hide the panel before the new delay has passed.
        living.luckyGiftJob?.apply {
            cancel()
        }
        living.luckyGiftJob =
            delayBieToDoOnMain(living, 8000, GameWonSlideOutAction(living))
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
