/*
 * Parcelable description of one level privilege, passed as a JumpParam. Its defaults give the
 * first level-icon privilege, using drawable ids and string resources.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelPrivilegeEntityBie(
    val icon: Int = R.mipmap.bie_level_privilege01,
    val iconS: Int = R.mipmap.bie_level_privilege_s01,
    val iconContent: Int = R.mipmap.bie_level01,
    val title: String = getString(R.string.bie_level_icons),
    val content: String = getString(R.string.bie_the_higher_the_level_the_cooler_level_icon),
) : JumpParam()
