/*
 * Carries an invitation's caller and callee tokens, profile fields, call type and per-minute
 * charge, and is both parcelable and serializable as a JumpParam.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlin.random.Random
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults are evaluated for each new instance, so the age falls between 20 and 26.
 */
@Parcelize
@Serializable
data class InvitationContentBie(
    val nickName:String = "",
    val avatar:String = "",
    val calleeToken:String = "",
    val callerToken:String = "",
    val age:Int = Random.nextInt(7) + 20,
    var intro:String = getString(R.string.bie_intro_empty),
    val callType:Int = 0,
    var chargePerMin:String = "60"
):JumpParam()
