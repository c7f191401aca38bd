/*
 * Holds serializable configuration values plus a do-not-disturb flag derived from a mutable mode
 * string.
 */
package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so keys absent from decoded input become empty strings or false.
 */
@Serializable
data class BasicBieEntity(
    val versionName: String = "",
    val rongCloudToken: String = "",
    val rongAppKey: String = "",
    val imageDomain: String = "",
    val aiHelpInfo: String = "",
    val ossBucketName: String = "",
    val agoraAppId: String = "",
    val agoraRtmToken: String = "",
    val helpInfoGo888: Boolean = false,
    val afAppId: String = "",
    var dontDisturbMode: String = "",
    val ossEndpoint: String = ""
) {
    /**
     * A new ObservableBoolean is created on each read, true only for exactly "opened", so later
     * changes to dontDisturbMode never reach an earlier instance.
     */
    val isDontDisturb: ObservableBoolean
        get() = ObservableBoolean(dontDisturbMode == "opened")
}
