/*
 * Resolves UserBieService from Koin each time it is invoked, using the component's Koin instance
 * with the optional qualifier and parameter factory passed in.
 */
package com.norlanix.hat.game.bon

import android.content.ComponentCallbacks
import com.norlanix.hat.game.entity.http.UserBieService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BieUserServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
): () -> UserBieService {
    override fun invoke(): UserBieService {
        // Only the root scope is searched. Whether repeated calls return one object depends on how
        // the type is declared in Koin modules.
        val s = callbacks.getKoin().scopeRegistry.rootScope
        return s.get(UserBieService::class, qualifier, parameters)
    }
}
