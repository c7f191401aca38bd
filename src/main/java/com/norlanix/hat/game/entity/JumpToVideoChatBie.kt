/*
 * A data class carrying call parameters (ids, token, anchor, role, type, mute state, extras) that
 * can be serialized and passed as a Parcelable.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpToVideoChatBie(
    val uid: String = "",
    val channelId: String = "",
    val token: String = "",
    @Contextual
    var anchor: AnchorBieEntity = AnchorBieEntity(),
    val isCaller: Boolean = false,
    val callType: Int = 0,
    val isMute: Boolean = true,
    val extra: MessageExtraBie? = null,
) : JumpParam(), Parcelable
