/*
 * Parcelable string-and-int pair extending JumpParam, both fields defaulted.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntAndStringEntityBie(
    val string:String="",
val int: Int=0
): JumpParam(){
}
