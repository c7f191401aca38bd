/*
 * Lazily supplies a Koin ViewModelOwner for the wrapped activity.
 */
package com.norlanix.hat.game.bon

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class BieActivityOwnerProvider(
    private val activity: ComponentActivity,
): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The activity serves as both the view-model store owner and the saved-state registry
        // owner.
        return ViewModelOwner.from(
            activity,
            activity
        )
    }
}
