package com.norlanix.hat.bonnie.bon

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BieObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override val functionDelegate: kotlin.Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val thisFun = functionDelegate
        val thatFun = other.functionDelegate
        return thisFun == thatFun
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
