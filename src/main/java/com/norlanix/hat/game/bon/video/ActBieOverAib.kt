/*
 * Binds the JumpToVideoChatBie from the intent and shows a random connecting line. After a fixed
 * delay it hands the same parameter, updated if the video fetch has returned, to
 * ActBieVideoChatAi, then stops the ring and closes. The fetch and the delay run side by side.
 * Whichever finishes first decides which channelId is passed on.
 */
package com.norlanix.hat.game.bon.video

import android.content.Intent
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActOverBinding
import com.norlanix.hat.game.entity.JumpToVideoChatBie
import com.norlanix.hat.game.entity.MatchDataBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.random.Random

/**
 * The connecting screen of an answered simulated call: after 3 seconds it opens the pre-recorded
 * video chat with the same parameter. A mock video invite (ActBieIncomingAia) brings its clip as the
 * channel id; the simulated call of the auto-call loop (ActBieIncomingAib) brings none, and plays the
 * anchor's video (COMMON.GET_DETAIL_VIDEO), fetched meanwhile.
 */
class ActBieOverAib(override val layoutResId: Int = R.layout.bie_act_over) :
    BaseSecureActBie<BaseBieClickListenerVM, BieActOverBinding>() {

    override val vm by viewModel<BaseBieClickListenerVM>()
    private val commonService: CommonBieService by inject()

    override fun initBieView() {
        super.initBieView()
        loadImgBie(mBinding.lav, R.mipmap.bie_incoming)
        // Without the extra, item stays null: the fetch is skipped and the chat starts with no
        // parameter.
        intent?.getParcelableExtra<JumpToVideoChatBie>("action_event_bie_param")?.apply {
            mBinding.item = this
            loadImgBie(mBinding.ivAvatar, UserInfoBieLive.value?.avatar.toString())
            mBinding.tvOver.text = getStringArr(R.array.bie_video_chat_over_desc).run {
                this[Random.nextInt(this.size)]
            }
        }
    }

    override fun initBieObserve() {
        super.initBieObserve()
        // Fetches only when no clip came with the parameter, meaning channelId is empty.
        mBinding.item?.takeIf { it.channelId.isEmpty() }?.let { jump ->
            vm.addSubscriberBie(commonService.getDetailVideoBie(jump.uid.toLongOrZero())) {
                // copy replaces the whole bound item. The delayed block reads mBinding.item when
                // it runs, so it passes the video URL only if this response arrived first.
                it.getRealDataBie<MatchDataBieEntity?>()?.let { video -> mBinding.item = jump.copy(channelId = video.videoUrl) }
            }
        }
        // 3 * 1000 ms is 3 seconds, counted from initBieObserve.
        delayBieToDoOnMain(3 * 1000) {
            val item = mBinding.item
            if (!isFinishing && !isDestroyed) {
                val intent = Intent(this@ActBieOverAib, ActBieVideoChatAi::class.java)
                if (item != null) {
                    intent.putExtra("action_event_bie_param", item)
                }
                startActivity(intent)
            }
            // Stops any ring still playing, such as the one ActBieIncomingAia leaves on when
            // answered. This runs even when no activity was started.
            RingBieManger.getInstance().stopBieSound()
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    override fun toDoBie(i: Int) {
        super.toDoBie(i)
        // Same wrap-around as the incoming screen: i = 4 with 3 texts shows connect[1].
        mBinding.tv.text = connect[i % connect.size]
    }

    /**
     * Does nothing. Closing goes through vm.uiCloseLive after the delay.
     */
    override fun closeBie() {}
}
