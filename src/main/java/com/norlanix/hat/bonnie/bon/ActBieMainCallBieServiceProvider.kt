/*
 * When invoked, reaches Koin through the component callbacks and resolves CallBieService from the
 * root scope.
 */
package com.norlanix.hat.bonnie.bon

import android.content.ComponentCallbacks
import com.norlanix.hat.game.entity.http.CallBieService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ActBieMainCallBieServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CallBieService> {
    override fun invoke(): CallBieService {
        // Qualifier and parameters pass through unchanged, and either may be null.
        return callbacks.getKoin().scopeRegistry.rootScope.get(CallBieService::class, qualifier, parameters)
    }
}
