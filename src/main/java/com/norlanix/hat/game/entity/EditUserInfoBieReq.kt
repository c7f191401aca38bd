/*
 * Serializable profile-edit request whose four fields are all nullable and default to null.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class EditUserInfoBieReq(
    var intro: String? = null,
    var avatar: String? = null,
    var nickName: String? = null,
    var birthday: Long? = null
)
