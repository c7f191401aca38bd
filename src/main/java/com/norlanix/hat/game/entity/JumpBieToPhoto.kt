/*
 * Bundles an image list, a start index and a user's profile fields into a parameter object that
 * can be both serialized and parceled.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class JumpBieToPhoto(
    val index: Int = -1,
    @Contextual
    val imgList: List<StringEntityBie> = ArrayList(),
    val uid: String = "",
    val avatar: String = "",
    val nickName: String = "",
    val isMine: Boolean = false,
    val userLevel: Int = 0
): JumpParam(), Parcelable
