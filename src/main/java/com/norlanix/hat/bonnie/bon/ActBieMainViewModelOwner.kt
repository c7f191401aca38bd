/*
 * Builds a Koin ViewModelOwner on demand, using the one activity as both its ViewModelStore owner
 * and saved-state owner.
 */
package com.norlanix.hat.bonnie.bon

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

private class ActBieMainViewModelOwner(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
