/*
 * Supplies LivingGiftPagerBieAdapter from Koin's root scope, using an optional qualifier and a
 * parameter supplier that is called only when Koin builds the instance.
 */
package com.norlanix.hat.game.bon

import android.content.ComponentCallbacks

import com.norlanix.hat.game.bon.ada.LivingGiftPagerBieAdapter

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LivingGiftPagerAdapterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?) : () -> LivingGiftPagerBieAdapter {
    /**
     * Each call asks Koin again, so whether the adapter is new or shared depends on how its
     * definition was declared.
     */
    override fun invoke(): LivingGiftPagerBieAdapter =
        callbacks.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier,
            parameters = function)
}
