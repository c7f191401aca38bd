/*
 * Carries an album item's resource URL, uid and avatar for kotlinx serialization or a Parcel;
 * every field defaults to empty.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class AlbumBieEntity(
    val resUrl: String = "",
    var uid: String = "",
    var avatar: String = ""
) : Parcelable, JumpParam() {

    @Transient
    val selected: ObservableBoolean = ObservableBoolean(false)

}
