/*
 * Zero-argument callback that, when invoked, starts the stored animation on the blue start view of
 * the room binding.
 */
package com.norlanix.hat.game.bon

import android.view.animation.Animation

import com.norlanix.hat.game.databinding.BieItemRoomBinding

class BieStartPkAnimBlueStart(
    private val binding: BieItemRoomBinding,
    private val anim: Animation
) : Function0<Unit> {
    override fun invoke() {
        binding.clPk.clStartBlue.startAnimation(anim)
    }
}
