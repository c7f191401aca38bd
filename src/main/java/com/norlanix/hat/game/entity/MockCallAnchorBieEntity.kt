/*
 * Carries profile fields as a JumpParam that can be parceled and serialized, filling defaults for
 * omitted fields.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlin.random.Random
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults run at each construction, so every instance lacking age or intro gets freshly computed
 * values.
 */
@Serializable
@Parcelize
data class MockCallAnchorBieEntity(
    var gender: Int = 0,
    var uid: Long = 0L,
    var avatar: String = "",
    var nickName: String = "",
    // random age from 20 to 26 when none is given
    var age: Int = Random.nextInt(7) + 20,
    var intro:String = getString(R.string.bie_intro_empty)
) : JumpParam()
