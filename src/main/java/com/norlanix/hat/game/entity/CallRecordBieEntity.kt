/*
 * Holds one call record with defaults for every field, and builds two display strings once, at
 * construction, from duration and startTime.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import java.util.Date
import kotlin.random.Random
import kotlinx.serialization.Serializable

@Serializable
data class CallRecordBieEntity (
    val age: Int = 20 + Random.nextInt(7),
    val duration: Int = 0,
    val gender: Int = 0,
    val pageId: Long = 0,
    val calleeId: Long = 0,
    val online: Int = 0,
    val region: String = "",
    val countryCode: String = "",
    val userLevel: Int = 0,
    val callerId: Long = 0,
    val nickName: String = "",
    val avatar: String = "",
    var chargePerMin: String = "60",
    val startTime: Long = 0
) {
    /**
     * Duration is treated as seconds and scaled to milliseconds before formatting, so 75 becomes
     * 75000.
     */
    val durationStr: String = getString(R.string.bie_video_chat_duration) + ": " + dateFormatBie(duration * 1000, "mm:ss")
    /**
     * Date(Long) reads startTime as epoch milliseconds.
     */
    val startTimeS: String = dateFormatBie(Date(startTime), "dd/MM/yyyy HH:mm:ss")
}
