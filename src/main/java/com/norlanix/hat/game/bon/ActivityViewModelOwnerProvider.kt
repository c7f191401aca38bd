/*
 * Builds a Koin ViewModelOwner that uses one activity as both its store owner and its saved-state
 * registry owner.
 */
package com.norlanix.hat.game.bon

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
