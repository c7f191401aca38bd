/*
 * Binds voice messages into a chat row and plays them on tap through AudioPlayBieManager. A click
 * either stops current playback or starts this message's audio. The manager's listener callbacks
 * then drive an animation and a once-per-second countdown of the shown duration, and restore the
 * full duration when playback stops, completes or fails. The playing flag and countdown job are
 * fields of the provider, so every row it binds shares them rather than holding its own.
 */
package com.norlanix.hat.game.bon.ada.pro

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.net.Uri
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.lifecycle.lifecycleScope
import com.norlanix.hat.base.R as BaseR
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemVoiceBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.manger.AudioPlayBieListener
import com.norlanix.hat.game.manger.AudioPlayBieManager
import io.rong.imlib.model.MessageContent
import io.rong.message.VoiceMessage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceMsgBieProvider : BaseMsgBieProvider<BieMsgItemVoiceBinding, VoiceMessage>() {
    override fun getLayoutResID(): Int = R.layout.bie_msg_item_voice
    var isPlay = false
    var job: Job? = null
    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is VoiceMessage
    }

    /**
     * Shows the duration with a trailing double-quote mark in left-to-right locales and a leading
     * one in right-to-left locales, so 5 becomes 5" or "5.
     */
    fun setDuration(binding: BieMsgItemVoiceBinding, duration: Int) {
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            binding.tv.text = String.format("\"%s", duration)
        } else {
            binding.tv.text = String.format("%s\"", duration)
        }
    }

    override fun bindMessageContentBie(
        binding: BieMsgItemVoiceBinding, messageContent: VoiceMessage, conversationItemBean: ConversationBieEntity
    ) {
        setDuration(binding, messageContent.duration)
        // Progress 1 shows the animation at its end frame as the idle state, and the stop,
        // complete and error paths set it back to this.
        binding.lav.progress = 1f
        val ll = binding.ll
        ll.setOnClickListener {
            // ignore clicks within 1s of the last handled one
            val lastClickTime = ll.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // Because isPlay is provider-wide, a click on any row while something plays takes
                // this stop branch instead of starting that row's audio.
                if (isPlay) {
                    job?.cancel()
                    isPlay = false
                    AudioPlayBieManager.getInstance().stopPlayBie()
                    binding.lav.cancelAnimation()
                    binding.lav.progress = 1f
                    setDuration(binding, messageContent.duration)
                } else {
                    playVoiceMessageBie(messageContent, binding)
                }
                // The time is stored only for handled clicks, so throttled clicks do not extend
                // the quiet window.
                ll.setTag(BaseR.id.bie_view_click_tag, currentTimeMillis)
            }
        }
    }

    fun playVoiceMessageBie(messageContent: VoiceMessage, binding: BieMsgItemVoiceBinding) {
        // Nothing plays when the message has no uri.
        messageContent.uri?.let { uri ->
            AudioPlayBieManager.getInstance().startPlayBie(
                binding.root.context, uri, object : AudioPlayBieListener {
                    override fun onStartBie(uri: Uri) {
                        // Any previous countdown is cancelled first, so at most one countdown job
                        // from this provider keeps running.
                        job?.cancel()
                        isPlay = true
                        binding.lav.playAnimation()
                        job = binding.view?.lifecycleScope?.launch {
                            withContext(Dispatchers.Main) {
                                // The ticker's first element arrives after about one second, so
                                // item 0 shows the full duration at once and each later item shows
                                // one second less. With a duration of 3 the row reads 3, 2, 1, 0,
                                // and at item 4 the flag, animation and text reset.
                                val ticker = ticker(delayMillis = 1000)
                                for (item in 0 until Int.MAX_VALUE) {
                                    if (messageContent.duration - item >= 0) {
                                        setDuration(binding, messageContent.duration - item)
                                    } else {
                                        ticker.cancel()
                                        isPlay = false
                                        binding.lav.cancelAnimation()
                                        setDuration(binding, messageContent.duration)
                                    }
                                    ticker.receive()
                                }
                            }
                        }
                    }

                    override fun onStopBie(uri: Uri) {
                        job?.cancel()
                        isPlay = false
                        binding.lav.cancelAnimation()
                        binding.lav.progress = 1f
                        setDuration(binding, messageContent.duration)
                    }

                    override fun onCompleteBie(uri: Uri) {
                        job?.cancel()
                        isPlay = false
                        binding.lav.cancelAnimation()
                        binding.lav.progress = 1f
                        setDuration(binding, messageContent.duration)
                    }

                    override fun onErrorBie() {
                        isPlay = false
                        job?.cancel()
                        binding.lav.progress = 1f
                    }

                })
        }
    }
}
