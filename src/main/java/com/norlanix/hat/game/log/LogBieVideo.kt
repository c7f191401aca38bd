/*
 * Shows one anchor's video in a secure dialog and closes the dialog when playback ends, fails, or
 * a matching bus event arrives. initBie stores the parameter in the arguments, and initViewBie
 * reads it back as JumpBieToMedia. It then binds the anchor, wires the report button and passes
 * the media to initVideo. initVideo sizes the container, sets the player up on a caching proxy URL
 * and reacts to its state callbacks. All Jzvd players are released before setup and again on
 * dismiss.
 */
package com.norlanix.hat.game.log

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.custom.MediaBieExo
import com.norlanix.hat.base.custom.StdBieAss
import com.norlanix.hat.base.ext.setOnThrottleClickListenerBie
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogVideoBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpBieToMedia
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.MediaEntityBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.VideoCacheBieManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieVideo(override val layoutResId: Int = R.layout.bie_log_video) :
    BaseDiaBie<BaseDiaBieVm, BieLogVideoBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    companion object {
        fun initBie(param: JumpParam?): LogBieVideo {
            val f = LogBieVideo()
            // This key must match the one initViewBie reads, or nothing is bound.
            f.arguments = bundleOf("dialog_action_event_bie_param" to param)
            return f
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings. It is
        // added after super so the dialog window exists.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun initViewBie() {
        super.initViewBie()
        // If the argument is absent, the whole block is skipped and no video starts.
        arguments?.getParcelable<JumpBieToMedia>("dialog_action_event_bie_param")?.let {
            mBinding.item = it.anchor
            // The report tap asks for the "dialog_more_bie" dialog with a reduced copy of the
            // anchor's fields.
            mBinding.ivReport.setOnThrottleClickListenerBie { _ ->
                vm.showDialogLive.value = DialogBieModel(
                    "dialog_more_bie",
                    AnchorBieEntity(
                        it.anchor.uid,
                        it.anchor.nickName,
                        it.anchor.avatar,
                        userLevel = it.anchor.userLevel
                    )
                )
            }
            mBinding.ivBg.loadImgBie(it.video.coverUrl)
            initVideo(it.video)
        }
    }

    private fun initVideo(video: MediaEntityBie) {
        // Stops any other Jzvd player first, so only this video plays.
        Jzvd.releaseAllVideos()
        mBinding.jz.setStateCallBack(object : StdBieAss.StateBieCallBack {
            override fun stateBiePlaying() {
                // The playing callback can fire more than once, so the loader is hidden only while
                // it is still visible.
                if (mBinding.lavLoading.visibility == View.VISIBLE) {
                    mBinding.lavLoading.setVisibleWithAnimBie(false)
                }
                mBinding.ivBg.setVisibleWithAnimBie(false)
                mBinding.jz.audioMinBie()
            }

            override fun stateBieAutoComplete() {
                // Ending playback closes the dialog, because looping is switched off below.
                vm.uiCloseLive.value = UiCloseBieModel()
            }

            override fun stateBieError() {
                vm.uiCloseLive.value = UiCloseBieModel()
            }

            override fun onStateBiePause() {
            }
        })
        // Cap the height/width ratio so tall videos do not exceed the screen
        var prop = (video.height * 1.0) / video.width
        // For example, 1080x1920 gives about 1.777 and is kept, while 720x1600 gives about 2.22
        // and is clamped to 1.77.
        if (prop > 1.78) {
            prop = 1.77
        }
        // Height is screen width × 0.888 × ratio; on a 1080 px screen with ratio 1.77, that is
        // 1080 × 0.888 × 1.77 ≈ 1697 px.
        mBinding.cl.layoutParams.height =
            (mContext.resources.displayMetrics.widthPixels * 0.888 * prop).toInt()
        val proxyUrl =
            VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(video.videoUrl)
        val dataSource = JZDataSource(proxyUrl, "")
        mBinding.jz.setUp(dataSource, Jzvd.SCREEN_NORMAL, MediaBieExo::class.java)
        Jzvd.setVideoImageDisplayType(2)
        mBinding.jz.jzDataSource.looping = false
        // Disabling the view leaves the user no control over playback.
        mBinding.jz.isEnabled = false
        val jz = mBinding.jz
        // Starting is posted so it runs after the new container height is laid out.
        jz.post {
            jz.startVideo()
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java).observe(this, {
            // Closes only if the blacklisted uid is the anchor shown here, after a 300 ms delay.
            if (it == mBinding.item?.uid) {
                delayBieToDoOnMain(300) {
                    vm.uiCloseLive.value = UiCloseBieModel()
                }
            }
        })
        LiveEventBus.get<Int>("event_mock_video_play_bie").observe(this, {
            vm.uiCloseLive.value = UiCloseBieModel()
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Releasing on dismiss stops playback once the dialog is gone.
        Jzvd.releaseAllVideos()
    }

}
