package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An account of the saved login list, also handed to the register screen. uid is null or empty
 * until the account has logged in.
 */
@Serializable
@Parcelize
data class JumpBieToRegister(
    val username: String? = "",
    val password: String? = "",
    val uid: String? = ""
) : JumpParam()
