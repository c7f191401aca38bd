/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it.
 */
package com.norlanix.hat.bonnie.bon

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class BieObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Two adapters are equal when they wrap equal function delegates. Removing an observer through
     * a new adapter around the same function therefore matches the registered one. hashCode uses
     * the same delegate, which keeps the equals/hash contract.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        val thisFun = getFunctionDelegate()
        val thatFun = other.getFunctionDelegate()
        return thisFun == thatFun
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
