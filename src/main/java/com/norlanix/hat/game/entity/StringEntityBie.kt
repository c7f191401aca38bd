/*
 * Carries two strings as a serializable, parcelable jump parameter, plus a selection flag that
 * layouts can bind to.
 */
package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class StringEntityBie(
    val string: String = "",
    val string2: String = "",
) : JumpParam() {
    /**
     * Excluded from serialization, parceling, equals and hashCode, so decoded, unparceled or
     * copied instances start unselected.
     */
    @Transient
    val selected: ObservableBoolean = ObservableBoolean(false)
}
