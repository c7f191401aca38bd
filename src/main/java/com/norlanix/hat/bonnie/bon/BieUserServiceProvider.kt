/*
 * Lazy resolver that fetches UserBieService from the root scope of the component's Koin instance,
 * passing on the optional qualifier and parameters.
 */
package com.norlanix.hat.bonnie.bon

import android.content.ComponentCallbacks
import com.norlanix.hat.game.entity.http.UserBieService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BieUserServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    /**
     * The lookup runs on every invoke, so the caller decides how often it happens. If no
     * definition is registered, Koin throws.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().scopeRegistry.rootScope.get(clazz = UserBieService::class, qualifier = qualifier, parameters = parameters)
    }
}
