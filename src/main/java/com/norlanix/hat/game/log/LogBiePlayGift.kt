/*
 * Plays a one-off gift animation from a local file in a translucent, non-cancelable dialog. The
 * dialog closes itself when playback ends. initBie stores the parameter under the argument key,
 * and initViewBie reads it back as a StringEntityBie whose string is the file path. initViewBie
 * then sets av to muted with center-crop scaling and starts playback. Completion and destroy
 * callbacks both post a close signal to vm.uiCloseLive, while a failure is only logged.
 */
package com.norlanix.hat.game.log

import androidx.annotation.LayoutRes
import com.orhanobut.logger.Logger
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import androidx.core.os.bundleOf
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogPlayGiftBinding
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.StringEntityBie
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class LogBiePlayGift(
    @LayoutRes override val layoutResId: Int = R.layout.bie_log_play_gift,
    override val dialogTheme: Int = R.style.bie_dialog_translucent
) :
    BaseDiaBie<BaseDiaBieVm, BieLogPlayGiftBinding>() {
    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        // With back press and outside touch disabled, the dialog only closes through the playback
        // callbacks below.
        isCancelable = false
        arguments?.getParcelable<StringEntityBie>("dialog_action_event_bie_param")?.let {
            mBinding.av.setMute(true)
            mBinding.av.setScaleType(ScaleType.CENTER_CROP)
            mBinding.av.setAnimListener(object : IAnimListener {
                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                    // postValue can be called from any thread, unlike the direct value assignments
                    // in the photo dialog.
                    vm.uiCloseLive.postValue(UiCloseBieModel())
                }

                override fun onVideoDestroy() {
                    // Destroy posts the same close model as completion, so a close can be
                    // signalled twice for one playback.
                    vm.uiCloseLive.postValue(UiCloseBieModel())
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                    // If errorMsg is null, the log message falls back to the numeric error type.
                    Logger.e(errorMsg ?: "onFailed $errorType")
                }

                override fun onVideoConfigReady(config: AnimConfig): Boolean {
                    return true
                }

            })
            // it.string is used as a filesystem path; without the argument, nothing plays and no
            // close signal is ever posted.
            mBinding.av.startPlay(File(it.string))
        }

    }

    companion object {
        /**
         * Wraps param in the arguments under the key that initViewBie reads back as a
         * StringEntityBie.
         */
        fun initBie(param: JumpParam?): LogBiePlayGift {
            return LogBiePlayGift().apply {
                arguments = bundleOf(
                    "dialog_action_event_bie_param" to param
                )
            }
        }

    }
}
