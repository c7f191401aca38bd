/*
 * Hides the call tip and sets the call animation flag to whatever getCondition returns for the
 * current show value.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.ext.getCondition

internal class CallTipHideAction(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        living.vm.showCall.set(false)
        living.vm.showCallAnim.set(getCondition(living.vm.show.value))
    }
}
