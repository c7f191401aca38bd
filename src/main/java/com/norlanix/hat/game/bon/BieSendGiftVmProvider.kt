/*
 * Lazily obtains a SendGiftBieVm through Koin's getViewModel on the activity, scoped to the
 * ViewModelOwner that the owner function returns.
 */
package com.norlanix.hat.game.bon

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.norlanix.hat.game.base.vm.SendGiftBieVm
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BieSendGiftVmProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SendGiftBieVm {
    override fun invoke(): SendGiftBieVm {
        // Each call goes back to the owner's ViewModelStore, so after the first call the existing
        // instance is returned instead of a new one.
        return activity.getViewModel<SendGiftBieVm>(
            qualifier, owner, parameters
        )
    }
}
