/*
 * Shows a match-result dialog that plays a ring sound, binds the matched entity from its
 * arguments, autoplays that entity's video through the cache proxy, and offers report and
 * video-call buttons. The call button reads the shared CardBieLive and UserInfoBieLive values and
 * opens a free call, a paid call or a recharge dialog. The dialog closes itself by posting to
 * vm.uiCloseLive, also when a blacklist event names the shown uid. initObserveBie keeps the
 * call-card badge in step with CardBieLive, and onDismiss releases every Jzvd player so playback
 * stops with the dialog.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.base.custom.MediaBieExo
import com.norlanix.hat.base.custom.StdBieAss
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.base.manger.RingBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.bon.video.ActBieCallFree
import com.norlanix.hat.game.databinding.BieLogMatchResultBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.MatchDataBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.VideoCacheBieManager
import com.norlanix.hat.game.manger.live.CardBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieMatchResult(override val layoutResId: Int = R.layout.bie_log_match_result):
    BaseDiaBie<BaseDiaBieVm, BieLogMatchResultBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    companion object {
        fun initBie(param: JumpParam?): LogBieMatchResult = LogBieMatchResult().apply {
            arguments = bundleOf("dialog_action_event_bie_param" to param)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // FLAG_SECURE keeps the dialog window out of screenshots and screen recordings.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initViewBie() {
        super.initViewBie()
        RingBieManger.getInstance().playBieMatchResult()
        arguments?.getParcelable<MatchDataBieEntity>("dialog_action_event_bie_param")?.let {
            mBinding.item = it
            val ivReport = mBinding.ivReport
            ivReport.setOnClickListener { _ ->
                //防止重复点击
                val lastClickTime = ivReport.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    vm.showDialogLive.value = DialogBieModel("dialog_more_bie", AnchorBieEntity(it.uid, it.nickName, it.avatar, 0, userLevel = it.userLevel))
                    ivReport.setTag(BaseR.id.bie_view_click_tag, currentTime)
                }
            }
            val lavToVideoChat = mBinding.lavToVideoChat
            lavToVideoChat.setOnClickListener { _ ->
                //防止重复点击
                val lastClickTime = lavToVideoChat.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    //匹配通话
                    if (CardBieLive.value?.callCardCount.orElseBie(0) >0) {
                        // The activity start is skipped for a finishing or destroyed context, but
                        // the close below is still posted, so the dialog closes either way.
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            val intent = Intent(mContext, ActBieCallFree::class.java)
                            intent.putExtra("action_event_bie_param", AnchorBieEntity(it.uid, it.nickName, it.avatar, age = it.age))
                            mContext.startActivity(intent)
                        }
                        vm.uiCloseLive.value = UiCloseBieModel()
                    }else if (UserInfoBieLive.value?.balance.orElseBie(0L) >= it.chargePerMin.toInt()) {
                        if (!mContext.isFinishing && !mContext.isDestroyed) {
                            val intent = Intent(mContext, ActBieCall::class.java)
                            intent.putExtra("action_event_bie_param", AnchorBieEntity(it.uid, it.nickName, it.avatar, age = it.age, chargePerMin = it.chargePerMin))
                            mContext.startActivity(intent)
                        }
                        vm.uiCloseLive.value = UiCloseBieModel()
                    }else{
                        vm.showDialogLive.value = DialogBieModel("dialog_recharge_bie")
                    }
                    // The timestamp is stored whichever branch ran, so a recharge prompt also
                    // throttles the next tap.
                    lavToVideoChat.setTag(BaseR.id.bie_view_click_tag, currentTime)
                }
            }
            video(it)
        }
    }

    private fun video(matchDataBieEntity: MatchDataBieEntity){
        mBinding.jz.setStateCallBack(object : StdBieAss.StateBieCallBack {
            override fun stateBiePlaying() {
                // The fade-out is scheduled only when the loading view is still visible at the
                // playing callback, which keeps later playing callbacks from queuing more delayed
                // hides.
                if (mBinding.lavLoading.visibility == View.VISIBLE){
                    delayBieToDoOnMain(500) {
                        mBinding.lavLoading.setVisibleWithAnimBie(false)
                        mBinding.ivBg.setVisibleWithAnimBie(false)
                    }
                }
                mBinding.jz.audioMinBie()
            }

            override fun stateBieError() {
                // Error, completion and pause all show the same end overlay and restore the
                // background image.
                mBinding.vEnd.setVisibleWithAnimBie(true)
                mBinding.tvEnd.setVisibleWithAnimBie(true)
                mBinding.ivBg.setVisibleWithAnimBie(true)
            }

            override fun stateBieAutoComplete() {
                mBinding.vEnd.setVisibleWithAnimBie(true)
                mBinding.tvEnd.setVisibleWithAnimBie(true)
                mBinding.ivBg.setVisibleWithAnimBie(true)
            }

            override fun onStateBiePause() {
                mBinding.vEnd.setVisibleWithAnimBie(true)
                mBinding.tvEnd.setVisibleWithAnimBie(true)
                mBinding.ivBg.setVisibleWithAnimBie(true)
            }
        })
        //设置视频长宽比
        var proportion = matchDataBieEntity.height.toDouble() / matchDataBieEntity.width
        mBinding.cv.post {
            mBinding.cv.layoutParams = mBinding.cv.layoutParams.apply {
                // The negated test also catches NaN: with height and width both 0 the ratio is
                // NaN, every comparison is false, and it is clamped to 1.55. A zero width with a
                // nonzero height gives Infinity and is clamped too. Example: 1920 by 1080 gives
                // 1.78, clamped to 1.55, so a 600 px wide card becomes 930 px tall; 1080 by 1080
                // gives 1.0 and 600 px.
                if (!(proportion <= 1.55)) proportion = 1.55
                // This runs inside post because the card's width is known only after layout.
                height = (mBinding.cv.width * proportion).toInt()
            }
        }
        // Playback goes through the cache manager's proxy URL instead of the raw video URL.
        val proxyUrl = VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(matchDataBieEntity.videoUrl)
        val jzDataSource = JZDataSource(proxyUrl, "")
        mBinding.jz.setUp(jzDataSource, 0, MediaBieExo::class.java)
        Jzvd.setVideoImageDisplayType(2)
        // Turning off looping lets playback reach auto-complete, which shows the end overlay
        // instead of restarting.
        mBinding.jz.jzDataSource.looping = false
        mBinding.jz.isEnabled = false
        mBinding.jz.post {
            // Starting is posted so it runs after setUp and after the player view has been laid
            // out.
            mBinding.jz.startVideo()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserveBie() {
        super.initObserveBie()
        CardBieLive.observe(this){
            if (it?.callCardCount.orElseBie(0)>0){
                // The count comes from the same value just tested, so it is above zero here.
                mBinding.tvCallCard.text = "x${it?.callCardCount}"
                mBinding.ivCallCard.visibility = View.VISIBLE
                mBinding.ivCallCardBg.visibility = View.VISIBLE
                mBinding.tvFree.visibility = View.VISIBLE
                mBinding.tvCallCard.visibility = View.VISIBLE
                // The card badge views and ll swap visibility, so only one of the two groups is
                // shown at a time.
                mBinding.ll.visibility = View.GONE
            }else{
                mBinding.ivCallCard.visibility = View.GONE
                mBinding.ivCallCardBg.visibility = View.GONE
                mBinding.tvFree.visibility = View.GONE
                mBinding.tvCallCard.visibility = View.GONE
                mBinding.ll.visibility = View.VISIBLE
            }
        }
        LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java).observe(this){
            // Only a blacklist event carrying the uid of the shown match closes the dialog; events
            // for other users are ignored.
            if (it == mBinding.item?.uid){
                delayBieToDoOnMain(300){
                    // The close is delayed 300 ms after the matching event.
                    vm.uiCloseLive.value = UiCloseBieModel()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //释放Jzvd
        Jzvd.releaseAllVideos()
    }
}
