/*
 * Gets the ActBieLivingVm for an activity through Koin's getViewModel, using the stored qualifier,
 * owner supplier and parameter supplier, and packs that lookup into a () -> ActBieLivingVm.
 */
package com.norlanix.hat.game.bon

import android.os.Bundle
import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActBieLivingVmProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?) : () -> ActBieLivingVm {
    /**
     * The view model is kept in the owner's store, so repeated calls with the same owner and
     * qualifier return the same instance.
     */
    override fun invoke(): ActBieLivingVm = activity.getViewModel(qualifier = qualifier,
        owner = owner,
        parameters = parameters)
}
