/*
 * Renders a system voice message as a tappable row that shows its length in seconds and plays it
 * through AudioPlayBieManager. Binding first picks a playable path. It routes http sources through
 * the video cache proxy and prefetches them on an executor thread, then sets up a throttled click
 * that starts or stops playback. Player callbacks drive a countdown coroutine that updates once
 * per second, and they reset the row when playback stops, completes or fails. The job and isPlay
 * fields live on the provider, so every row it binds shares them.
 */
package com.norlanix.hat.game.bon.ada.pro

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.net.Uri
import android.util.LayoutDirection
import androidx.core.text.TextUtilsCompat
import androidx.lifecycle.lifecycleScope
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.databinding.BieMsgItemVoiceBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.msg.SystemVoiceBieMsg
import com.norlanix.hat.game.manger.AudioPlayBieListener
import com.norlanix.hat.game.manger.AudioPlayBieManager
import com.norlanix.hat.game.manger.ExecutorBieManager
import com.norlanix.hat.game.manger.VideoCacheBieManager
import io.rong.imlib.model.MessageContent
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ticker
import com.norlanix.hat.base.R as BaseR

class SystemVoiceMsgBieProvider :
    BaseMsgBieProvider<BieMsgItemVoiceBinding, SystemVoiceBieMsg>() {

    /**
     * Countdown coroutine of the current playback. Each callback cancels it before touching the
     * row, and onStartBie cancels the old one before assigning a new one, so a new countdown never
     * runs beside an older one from this provider.
     */
    private var job :Job? = null

    /**
     * True from onStartBie until the next stop, completion, error or countdown end. The click
     * handler reads it to decide whether a tap stops or plays.
     */
    private var isPlay = false

    private val layoutResID = R.layout.bie_msg_item_voice
    override fun getLayoutResID(): Int {
        return layoutResID
    }

    override fun isMsgBieViewType(messageContent: MessageContent): Boolean {
        return messageContent is SystemVoiceBieMsg
    }

    /**
     * Writes a seconds count with a trailing double quote, or with a leading one under
     * right-to-left locales, so 5 shows as 5" or "5.
     */
    private fun setDuration(binding: BieMsgItemVoiceBinding, duration: Int) {
        val directionality = TextUtilsCompat.getLayoutDirectionFromLocale(
            Locale.getDefault()
        )
        if (directionality == LayoutDirection.RTL) {
            binding.tv.text = String.format("\"%s", duration)
        } else {
            binding.tv.text = String.format("%s\"", duration)
        }
    }

    override fun bindMessageContentBie(
        binding: BieMsgItemVoiceBinding,
        messageContent: SystemVoiceBieMsg,
        conversationItemBean: ConversationBieEntity
    ) {
        setDuration(binding,messageContent.duration)
        // Sources starting with http, which also matches https, are swapped for the cache proxy's
        // URL and prefetched again on every bind. Any other value is kept unchanged as the
        // playable path.
        var localPath = messageContent.remoteUrl
        if(localPath.startsWith("http")){
            localPath = VideoCacheBieManager.getInstance().proxyBie.getProxyUrl(messageContent.remoteUrl)
            downResource(localPath)
        }
        messageContent.localPath = localPath
        // Sets lav to full progress as the idle look. The stop, completion and error paths return
        // it to this value.
        binding.lav.progress =1.0f
        binding.ll.setOnClickListener {
            // Ignore clicks within one second of the previous handled click
            val lastClickTime = binding.ll.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                // The stop branch resets the row here directly instead of relying on a listener
                // callback to do it.
                if (isPlay){
                    job?.cancel()
                    isPlay =false
                    AudioPlayBieManager.getInstance().stopPlayBie()
                    binding.lav.cancelAnimation()
                    binding.lav.progress = 1.0f
                    setDuration(binding,messageContent.duration)
                }else{
                    playVoiceMessageBie(messageContent,binding)
                }
                // Only handled clicks refresh the stored time. A missing tag reads as 0, so the
                // first click always passes.
                binding.ll.setTag(BaseR.id.bie_view_click_tag, currentTime)
            }
        }
    }

    private fun playVoiceMessageBie(
        messageContent: SystemVoiceBieMsg,
        binding: BieMsgItemVoiceBinding
    ){
        // Playback starts only when localPath passes this check. Otherwise the tap has no effect.
        if (messageContent.localPath.isNotNullAndEmptyBie()){
            AudioPlayBieManager.getInstance().startPlayBie(
                binding.root.context,
                messageContent.localPath.let { Uri.parse(it)},object :AudioPlayBieListener{
                    override fun onStartBie(uri: Uri) {
                        job?.cancel()
                        isPlay = true
                        binding.lav.playAnimation()
                        // If binding.view or its scope yields null, job stays null and no
                        // countdown runs, although the animation still plays.
                        job = binding.view?.lifecycleScope?.launch {
                            withContext(Dispatchers.Main){
                                // Ticks every 1000 ms with no initial delay, so iteration 0 shows
                                // the full duration at once. For a duration of 3 the text reads 3,
                                // 2, 1, 0. On the fifth pass i is -1, which cancels the ticker and
                                // restores the idle text and flag about four seconds after start.
                                val ticker = ticker(1000, 0)
                                repeat(Int.MAX_VALUE){
                                    val i = messageContent.duration - it
                                    if (i >=0 ){
                                        setDuration(binding,i)
                                    }else{
                                        ticker.cancel()
                                        isPlay = false
                                        binding.lav.cancelAnimation()
                                        setDuration(binding,messageContent.duration)
                                    }
                                    ticker.receive()
                                }
                            }
                        }
                    }

                    // Failure clears the flag, cancels the countdown and puts lav back at full
                    // progress.
                    override fun onErrorBie() {
                        isPlay = false
                        job?.cancel()
                        binding.lav.progress = 1.0f
                    }

                    override fun onStopBie(uri: Uri) {
                        job?.cancel()
                        isPlay = false
                        binding.lav.cancelAnimation()
                        binding.lav.progress = 1.0f
                        setDuration(binding,messageContent.duration)
                    }

                    override fun onCompleteBie(uri: Uri) {
                        job?.cancel()
                        isPlay = false
                        binding.lav.cancelAnimation()
                        binding.lav.progress = 1.0f
                        setDuration(binding,messageContent.duration)
                    }

                })
        }
    }

    /**
     * Runs a GET on the given URL on the executor and reads the body to the end in 8 KB chunks
     * without keeping any bytes. Only a 200 response is read, and any exception is printed and
     * dropped.
     */
    private fun downResource(downloadUri: String) {
        ExecutorBieManager.getInstance().submitBie {
            var bis: BufferedInputStream? = null
            var conn: HttpURLConnection? = null
            try {
                conn = URL(downloadUri).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.setRequestProperty("Charset", "utf-8")
                // Only connection setup is limited to 5 seconds; no read timeout is set.
                conn.connectTimeout = 5 * 1000
                conn.doInput = true
                conn.connect()
                if (conn.responseCode == 200) {
                    bis = BufferedInputStream(conn.inputStream)
                    val buffer = ByteArray(8 * 1024)
                    while (bis.read(buffer) != -1) {
                    }
                    bis.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing the stream again here covers exceptions thrown mid-read, and the
                // connection is disconnected on every path.
                try {
                    bis?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                conn?.disconnect()
            }
        }
    }
}
