/*
 * Cleans up after the ballistic gift animation: when the given animation ends, this listener
 * removes itself and clears any animation still set on the gift layout's root view.
 */
package com.norlanix.hat.game.bon

import android.view.animation.Animation

import com.norlanix.hat.game.databinding.BieLayoutLiveGiftBallisticBinding

import kotlin.jvm.internal.Ref

class BallisticAnimationListener(
    private val anim: Animation, private val binding:
    Ref.ObjectRef<BieLayoutLiveGiftBallisticBinding>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Removing the listener drops the animation's reference to this object and to the binding
        // reference.
        anim.setAnimationListener(null)
        // The binding is read from the Ref only at this point, so the layout that the Ref holds at
        // the end is the one cleared.
        binding.element.root.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
