/*
 * Holds up to five MediaPlayers (a looping ring, a looping match background, one-shot match result
 * and fail sounds, and a looping game background) behind one shared instance. loadSoundBie must
 * run first; until then, or for a sound that was not given, the play and stop methods do nothing
 * because every call is null-safe. Each play rewinds to the start, the stop methods only pause,
 * and destroyBie releases everything so a new loadSoundBie is needed.
 */
package com.norlanix.hat.base.manger

import android.content.Context
import android.media.MediaPlayer
import com.norlanix.hat.base.ext.getCondition

class RingBieManger {
    private var ring: MediaPlayer? = null
    private var matchResult: MediaPlayer? = null
    private var matchBg: MediaPlayer? = null
    private var matchFail: MediaPlayer? = null
    private var gameBg: MediaPlayer? = null

    companion object : Singleton<RingBieManger>(::RingBieManger)

    fun loadSoundBie(context: Context, ring: Int, matchBg: Int = 0, matchResult: Int = 0, matchFail: Int = 0, gameBg: Int = 0) {
        /**
         * The ring resource is required; MediaPlayer.create returns null when creation fails,
         * which leaves ring null.
         */
        this.ring = MediaPlayer.create(context, ring)
        this.ring?.isLooping = true

        /**
         * 0 means the sound was not supplied; the field then keeps whatever player it already
         * held.
         */
        if (matchBg != 0) {
            this.matchBg = MediaPlayer.create(context, matchBg)
            this.matchBg?.isLooping = true
        }

        if (matchResult != 0) {
            this.matchResult = MediaPlayer.create(context, matchResult)
            this.matchResult?.isLooping = false
        }

        if (matchFail != 0) {
            this.matchFail = MediaPlayer.create(context, matchFail)
            this.matchFail?.isLooping = false
        }

        if (gameBg != 0) {
            this.gameBg = MediaPlayer.create(context, gameBg)
            this.gameBg?.isLooping = true
        }
    }

    fun playBieMatchResult(){
        // Rewinding makes every call restart from the beginning, even after a pause midway.
        matchResult?.seekTo(0)
        matchResult?.start()
    }

    fun playBieMatchBg(){
        matchBg?.seekTo(0)
        matchBg?.start()
    }

    fun playBieMatchFail(){
        matchFail?.seekTo(0)
        matchFail?.start()
    }

    fun playBieRing(){
        // Silencing everything first makes the ring play alone; the other play methods leave
        // sounds already running.
        stopBieSound()
        ring?.seekTo(0)
        ring?.start()
    }

    fun playBieGameBg(){
        gameBg?.seekTo(0)
        gameBg?.start()
    }

    fun stopBieSound() {
        // Pausing rather than stopping keeps the player in a state where a later seekTo and start
        // work without preparing it again.
        if (ring?.isPlaying.getCondition()) {
            ring?.pause()
        }
        if (matchResult?.isPlaying.getCondition()) {
            matchResult?.pause()
        }
        if (matchBg?.isPlaying.getCondition()) {
            matchBg?.pause()
        }
        if (matchFail?.isPlaying.getCondition()) {
            matchFail?.pause()
        }
        if (gameBg?.isPlaying.getCondition()) {
            gameBg?.pause()
        }
    }

    fun stopBieMatchBg(){
        if (matchBg?.isPlaying.getCondition()) {
            matchBg?.pause()
        }
    }

    fun stopBieMatchFail(){
        if (matchFail?.isPlaying.getCondition()) {
            matchFail?.pause()
        }
    }

    fun stopBieGame(){
        if (gameBg?.isPlaying.getCondition()) {
            gameBg?.pause()
        }
    }

    fun destroyBie() {
        // Each player is stopped, released and nulled, so later play or stop calls become no-ops.
        ring?.let {
            it.stop()
            it.release()
            ring = null
        }
        matchResult?.let {
            it.stop()
            it.release()
            matchResult = null
        }
        matchBg?.let {
            it.stop()
            it.release()
            matchBg = null
        }
        matchFail?.let {
            it.stop()
            it.release()
            matchFail = null
        }
        gameBg?.let {
            it.stop()
            it.release()
            gameBg = null
        }
    }
}
