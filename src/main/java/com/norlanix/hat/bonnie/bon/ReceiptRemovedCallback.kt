/*
 * Response callback that removes the captured receipt parameters through DbBieManager whenever it
 * runs. It never reads the result value it receives.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.game.entity.ReceiptBieParam
import com.norlanix.hat.game.manger.DbBieManager

class ReceiptRemovedCallback(
    private val param: ReceiptBieParam
): Function1<NetBieResult<Boolean>, Unit> {

    override fun invoke(it: NetBieResult<Boolean>) {
        DbBieManager.instance.removeBieReceiptParam(param)
    }
}
