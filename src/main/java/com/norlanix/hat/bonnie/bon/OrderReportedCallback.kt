/*
 * Response callback that marks the captured pay order as reported and stores it through
 * DbBieManager. It never reads the result passed in.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.game.entity.PayOrderBie
import com.norlanix.hat.game.manger.DbBieManager

class OrderReportedCallback(
    private val param: PayOrderBie
) : Function1<NetBieResult<Boolean>, Unit> {

    override fun invoke(it: NetBieResult<Boolean>) {
        // The flag is set before saving so that the stored record carries it.
        param.reported = 1
        DbBieManager.instance.putBiePayOrder(param)
    }
}
