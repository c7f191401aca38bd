/*
 * Serializable, parcelable int holder extending JumpParam.
 */
package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class IntEntityBie(
val int: Int=0
): JumpParam(){
    /**
     * A body property, so equals, parceling and serialization skip it; restored copies start
     * unselected.
     */
    @Transient
    val selected = ObservableBoolean(false)
}
