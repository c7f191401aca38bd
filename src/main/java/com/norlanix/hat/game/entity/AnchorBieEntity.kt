/*
 * Holds an anchor's profile as an ObjectBox entity keyed by id, which can also be parcelled and
 * serialized. Its default age is random, since Random.nextInt(7) + 20 gives 20 to 26 each time the
 * constructor runs without an age. Its helpers turn raw fields into display values: flag resource,
 * region text, live and online labels, and level data. When the anchor's own region is empty,
 * those helpers read the current country from CountryBieLive.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.aadw.isOnBieLine
import com.norlanix.hat.game.manger.live.CountryBieLive
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import kotlin.random.Random
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * @Description 主播实体
 */

@Parcelize
@Entity
@Serializable
data class AnchorBieEntity(
    var uid: String = "",
    var nickName: String = "",
    var avatar: String = "",
    var age: Int = Random.nextInt(7) + 20,
    var intro: String = getString(R.string.bie_intro_empty),//简介
    var chargePerMin: String = "60", //价格
    var online: Int = 1, //在线状态  1在 0不在
    var countryCode: String = "",
    var region: String = "",
    var country: String = "",
    var birthday: Long = 0,
    var pageId: Long = 0,
    var role: Int = 0,
    var followed: Int = 1, //关注状态 1关注 0取消关注
    val liveType: Int = -1,
    val userLevel: Int = 0,
    val vipMember: Boolean = false,
    val isKiss: Boolean = false,
    @Id
    var id: Long = 0
) : JumpParam() {

    /**
     * True only for the exact region codes "all", "es" and "af"; an empty region gives false, with
     * no fallback.
     */
    fun getShowFlag(): Boolean {
        val isShow: Boolean = region == "all" || region == "es" || region == "af"
        return isShow
    }

    /**
     * 获取国家对应的国旗
     */
    fun getNationalFlag(): Int {
        // An empty region falls back to CountryBieLive's region, and a null there picks the USA
        // flag. A known countryCode then overrides that choice, so region "es" with countryCode
        // "COL" gives the Colombia flag.
        val region = this.region.ifEmpty { CountryBieLive.value?.region }

        // 首先根据区域获取默认国旗
        var flagResource = when (region) {
            "es" -> R.mipmap.bie_flag_esp
            "af" -> R.mipmap.bie_flag_mdg
            else -> R.mipmap.bie_flag_usa  // 美国默认
        }

        // 然后根据具体国家代码覆盖
        flagResource = when (countryCode) {
            "ESP" -> R.mipmap.bie_flag_esp
            "USA" -> R.mipmap.bie_flag_usa
            "MDG" -> R.mipmap.bie_flag_mdg
            "COL" -> R.mipmap.bie_flag_col
            "GHA" -> R.mipmap.bie_flag_gha
            "VEN" -> R.mipmap.bie_flag_ven
            "PHL" -> R.mipmap.bie_flag_phl
            "VNM" -> R.mipmap.bie_flag_vnm
            "PER" -> R.mipmap.bie_flag_per
            "NGA" -> R.mipmap.bie_flag_nga
            "ARG" -> R.mipmap.bie_flag_arg
            "ZAF" -> R.mipmap.bie_flag_zaf
            else -> flagResource
        }

        return flagResource
    }


    //获取区域对应的字符串，区域为空时取当前国家信息的区域
    fun getRegionStr(): String {
        // An empty region falls back to CountryBieLive's region, or "" when that value is null.
        val region = if (getCondition(this.region.isEmpty())) (CountryBieLive.value?.region ?: "") else region
        return getBieRegion(region)
    }

    /**
     * Both 0 and 888 count as live; the default of -1 does not.
     */
    fun isLive(): Boolean {
        return liveType == 0 || liveType == 888
    }

    /**
     * Only 0 gives the live text, so 888 shows busy even though isLive accepts it.
     */
    fun getInLineLive(): String {
        val state = if (liveType == 0) R.string.bie_live else R.string.bie_busy
        return getString(state)
    }

    fun getInLine(): String {
        return isOnBieLine(online)
    }

    /**
     * Looks up the level entry by userLevel, as level below does.
     */
    val avatarFrame: Int get() {
        return LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrameVip
    }

    val level: Int get() {
        return LevelBieEnum.getBieLevelEnumByIndex(userLevel).level
    }
}
