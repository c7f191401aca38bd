/*
 * Wraps a deferred Koin ViewModel lookup on an activity and returns the result typed as a plain
 * ViewModel, so it fits a Function0<ViewModel> slot.
 */
package com.norlanix.hat.bonnie.bon

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each invocation goes through the owner's ViewModelStore, so a repeated call returns the instance
 * already stored there instead of creating another.
 */
private class ActBieMainViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // Always resolves BaseBieClickListenerVM. The owner lambda picks whose ViewModelStore
        // holds it, and parameters are passed through unchanged.
        return activity.getViewModel<BaseBieClickListenerVM>(qualifier, owner, parameters)
    }
}
