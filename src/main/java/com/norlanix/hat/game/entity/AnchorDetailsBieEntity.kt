/*
 * Holds an anchor's profile for parceling and serialization, with display values derived from the
 * stored fields. The follow flag is built once at construction, while avatarFrame, regionStr and
 * inLine are recomputed from userLevel, region and online on each read.
 */
package com.norlanix.hat.game.entity

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.LevelBieEnum
import com.norlanix.hat.game.aadw.getBieRegion
import com.norlanix.hat.game.aadw.isOnBieLine
import com.norlanix.hat.game.manger.live.CountryBieLive
import kotlin.random.Random
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The default age falls in 20..26, since Random.nextInt(7) yields 0 to 6. The default intro is
 * read from a string resource.
 */
@Parcelize
@Serializable
data class AnchorDetailsBieEntity(
    val uid: String = "",
    var nickName: String = "",
    var gender: Int = 0,
    val followed: Int = 0,
    val region: String = "",
    val topics: MutableList<String> = arrayListOf(),
    val countryIcon: String = "",
    var age:Int = Random.nextInt(7)+20,
    var chargePerMin:String  = "60", //直播费用
    var online: Int = 2,      //直播状态
    val intro: String = getString(R.string.bie_intro_empty),
    val imgUrls: MutableList<String> = arrayListOf(),
    val albumResUrls: MutableList<String> = arrayListOf(),
    val avatarFrameId: String = "",
    var birthday: Long = 0L,
    var fansNumber: Int = 0,
    val avatar: String = "",   //头像
    val countryCode: String = "",
    val liveType: Int = 0,
    val userLevel:Int = 0,  //用户等级
    val vipMember:Boolean = false, // 判断是否是vip
    val giftWalls:MutableList<GiftBieEntity> = arrayListOf()  // 礼物墙
): JumpParam(), Parcelable{
    /**
     * Excluded from both parceling and serialization, so later toggles are not written out;
     * followed == 1 gives true, any other value false.
     */
    @Transient
    @IgnoredOnParcel
    val follow = ObservableBoolean(followed == 1)

    /**
     * Looked up through LevelBieEnum by userLevel on every read.
     */
    val avatarFrame: Int
        get() = LevelBieEnum.getBieLevelEnumByIndex(userLevel).levelAvatarFrame

    // Falls back to the current country's region when none is set
    @IgnoredOnParcel
    val regionStr: String
        get() = getBieRegion(
            if (getCondition(region.isEmpty())) CountryBieLive.value?.region ?: "" else region
        )

    /**
     * Text derived from online, which defaults to 2.
     */
    @IgnoredOnParcel
    val inLine: String
        get() = online.isOnBieLine()
}
