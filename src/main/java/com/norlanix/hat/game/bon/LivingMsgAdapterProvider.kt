/*
 * Gets the LivingMsgBieAdapter from Koin's root scope, with an optional qualifier and a parameter
 * supplier, and packs that lookup into a function object.
 */
package com.norlanix.hat.game.bon

import android.content.ComponentCallbacks

import com.norlanix.hat.game.bon.ada.LivingMsgBieAdapter

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LivingMsgAdapterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> LivingMsgBieAdapter {
    /**
     * The root scope is used rather than any scope of the component, so the lookup does not depend
     * on the screen's own scope.
     */
    override fun invoke(): LivingMsgBieAdapter =
        callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier,
            parameters = function)
}
