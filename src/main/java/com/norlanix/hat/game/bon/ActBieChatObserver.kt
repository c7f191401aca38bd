/*
 * Adapts a (Any?) -> Unit lambda to a LiveData Observer by forwarding each value to it unchanged.
 */
package com.norlanix.hat.game.bon

import androidx.lifecycle.Observer

internal class ActBieChatObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

}
