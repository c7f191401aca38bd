/*
 * Adds FLAG_SECURE to every activity built on it, blocking screenshots and showing the window
 * blank in recent apps.
 */
package com.norlanix.hat.game.base

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM

abstract class BaseSecureActBie<VM : BaseBieClickListenerVM, DB : ViewDataBinding> :  BaseActBie<VM, DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
