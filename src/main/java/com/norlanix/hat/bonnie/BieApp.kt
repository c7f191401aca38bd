/*
 * Registers the app with AppBieManger ahead of the base set-up. It then starts Koin with the app
 * context, so definitions in netModule, adapterModule and viewModelModule can resolve a Context.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.base.BaseAppBie
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The app: tracks its activities from the start, then the base set-up, then the Koin modules of Di.kt.
 */
class BieApp : BaseAppBie() {

    override fun onCreate() {
        AppBieManger.getInstance().registerBie(this)
        super.onCreate()
        // startKoin may run only once per process; Application.onCreate runs once, so this holds.
        startKoin {
            androidContext(this@BieApp)
            modules(netModule, adapterModule, viewModelModule)
        }
    }
}
