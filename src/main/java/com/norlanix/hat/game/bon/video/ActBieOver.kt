/*
 * Shows a short transition screen after a call is answered. It binds the call target from the
 * intent, shows the current user's avatar and a randomly chosen line from a string array, and
 * cycles connection texts on each tick. After three seconds it opens ActBieVideoChat with the same
 * item, stops the ring and closes itself.
 */
package com.norlanix.hat.game.bon.video

import android.content.Intent
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActOverBinding
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.random.Random

class ActBieOver(override val layoutResId: Int = R.layout.bie_act_over) :
    BaseSecureActBie<BaseBieClickListenerVM, BieActOverBinding>() {

    override val vm by viewModel<BaseBieClickListenerVM>()

    override fun initBieView() {
        super.initBieView()

        loadImgBie(mBinding.lav, R.mipmap.bie_incoming)

        intent?.apply {
            getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")?.apply {
                mBinding.item = this
                loadImgBie(mBinding.ivAvatar, UserInfoBieLive.value?.avatar.toString())
                mBinding.tvOver.text =
                    getStringArr(R.array.bie_video_chat_over_desc).run {
                        // Random.nextInt(size) picks an index from 0 to size - 1, so each line in
                        // the array can be chosen.
                        this[Random.nextInt(this.size)]
                    }
            }
        }
    }

    override fun initBieObserve() {
        super.initBieObserve()
        // This 3000 ms delay is not stored, so nothing on this screen cancels it.
        delayBieToDoOnMain(3 * 1000) {
            val item = mBinding.item
            // Launching is skipped on a finishing screen, but the sound stop and close below still
            // run.
            if (!isFinishing && !isDestroyed) {
                val intent = Intent(this@ActBieOver, ActBieVideoChat::class.java)
                // With no bound item, ActBieVideoChat is opened without the extra.
                if (item != null) {
                    intent.putExtra("action_event_bie_param", item)
                }
                startActivity(intent)
            }
            RingBieManger.instance.stopBieSound()
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    override fun toDoBie(i: Int) {
        super.toDoBie(i)
        // The index wraps over the connect texts, so with 4 entries tick 6 shows entry 2.
        mBinding.tv.text = connect[i % connect.size]
    }

    override fun closeBie() {}
}
