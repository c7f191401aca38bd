/*
 * Parcelable, serializable JumpParam subtype carrying an icon Int and privilege text, both
 * defaulted.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PrivilegeBieEntity(val iconRes:Int = 0,val privilege:String = ""):
    JumpParam()
