/*
 * A dialog whose three tappable areas route the user from the hosting activity. The first two open
 * the product shop and VIP screens, and the third closes the host and posts 0 on the "home" event
 * channel.
 */
package com.norlanix.hat.game.log2

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.game.R
import com.norlanix.hat.game.ban.ActBieProductShop
import com.norlanix.hat.game.ban.ActBieVip
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogHelpBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieHelp(
    override val layoutResId: Int = R.layout.bie_log_help) : BaseDiaBie<BaseDiaBieVm, BieLogHelpBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        mBinding.cl1.setOnClickListener {
            // The check stops a new screen from being started from a host that is already
            // finishing or destroyed.
            if (!mContext.isFinishing && !mContext.isDestroyed){
                mContext.startActivity(Intent(mContext,ActBieProductShop::class.java))
            }
        }
        mBinding.cl2.setOnClickListener {
            if (!mContext.isFinishing && !mContext.isDestroyed){
                mContext.startActivity(Intent(mContext,ActBieVip::class.java))
            }
        }
        mBinding.cl3.setOnClickListener {
            // No liveness check is made here: the host is finished first, then 0 is posted to
            // whatever observes the "home" key.
            mContext.finish()
            LiveEventBus.get<Int>("home").post(0)
        }

    }

}
