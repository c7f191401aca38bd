/*
 * Plays one voice-message Uri at a time through a single shared MediaPlayer. Starting a new clip
 * first stops the current one. The player, its Uri and its listener are held together, and every
 * way playback ends (stop, completion, error, failed setup) clears all three through releaseBie.
 * In each of those paths the release runs before the listener is told, so a listener that starts
 * another clip finds the manager already empty.
 */
package com.norlanix.hat.game.manger

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.manger.Singleton

//语音消息播放Bie 管理器: one voice message at a time
class AudioPlayBieManager private constructor() {

    companion object : Singleton<AudioPlayBieManager>(::AudioPlayBieManager)

    private var mediaPlayer: MediaPlayer? = null
    private var playingUri: Uri? = null
    private var playListener: AudioPlayBieListener? = null

    /**
     * Stops what is playing (its listener gets onStopBie), then plays audioUri. The listener gets
     * onStartBie once playback starts, then onCompleteBie or onErrorBie.
     */
    fun startPlayBie(context: Context, audioUri: Uri, listener: AudioPlayBieListener) {
        // Stopping first keeps only one player alive and lets the previous clip's listener hear
        // onStopBie.
        stopPlayBie()
        playingUri = audioUri
        playListener = listener
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.setDataSource(context, audioUri)
            player.setOnPreparedListener {
                it.start()
                listener.onStartBie(audioUri)
            }
            player.setOnCompletionListener {
                releaseBie()
                listener.onCompleteBie(audioUri)
            }
            player.setOnErrorListener { _, _, _ ->
                releaseBie()
                listener.onErrorBie()
                true
            }
            // Preparation runs asynchronously, and an exception thrown by the setup above lands in
            // the catch instead.
            player.prepareAsync()
        } catch (e: Exception) {
            Logger.t(AudioPlayBieManager::class.java.simpleName).e(e.message.toString())
            releaseBie()
            listener.onErrorBie()
        }
    }

    fun stopPlayBie() {
        // Captured before releaseBie, which nulls both fields, so the stop can still be reported
        // afterwards.
        val uri = playingUri
        val listener = playListener
        // After completion or error the player is already released, so stopping then does nothing
        // and sends no onStopBie.
        if (mediaPlayer == null) return
        mediaPlayer?.run {
            try {
                if (isPlaying) stop()
            } catch (_: IllegalStateException) {
            }
        }
        releaseBie()
        if (uri != null) listener?.onStopBie(uri)
    }

    private fun releaseBie() {
        mediaPlayer?.release()
        mediaPlayer = null
        playingUri = null
        playListener = null
    }
}
