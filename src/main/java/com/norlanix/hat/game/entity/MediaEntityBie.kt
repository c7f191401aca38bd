package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every field has a default, so missing JSON keys decode as empty strings and zero sizes.
 */
@Serializable
@Parcelize
data class MediaEntityBie(
        val coverUrl: String = "",
        val duration: Int = 0,
        val height: Int = 0,
        val width: Int = 0,
        val videoUrl: String = "",
) : JumpParam() {
        // UI selection state; not serialized and not written to the parcel
        @Transient
        val selected = ObservableBoolean(false)
}
