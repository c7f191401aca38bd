/*
 * Describes one blocked user for serialization, with a display label built from a localized string
 * and the timestamp as day/month/year.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.util.Date

/**
 * Every field has a default, so absent keys still decode, and a missing timestamp takes the
 * current time.
 */
@Serializable
data class BlackListBieEntity(
    val blackUid: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val timestamp: Long = System.currentTimeMillis(),
) {
    // Display label, derived from timestamp and not serialized
    @Transient
    val time =
        getString(R.string.bie_pull_black_time) + dateFormatBie(Date(timestamp), "dd/MM/yyyy")
}
