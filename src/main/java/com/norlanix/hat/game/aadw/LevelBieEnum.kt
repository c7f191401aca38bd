/*
 * Table of user levels 0 to 16. Each entry pairs a level number and a diamond threshold with
 * drawables for two level badges, an avatar frame, a VIP avatar frame and an admission background.
 * Frame and background drawables are shared across bands of four levels: 1–4, 5–8, 9–12 and 13–16.
 * The companion maps a level number or a diamond count back to an entry.
 */
package com.norlanix.hat.game.aadw

import androidx.annotation.DrawableRes
import com.norlanix.hat.game.R

/**
 * 用户等级系统
 */
enum class LevelBieEnum(
    val userLevel: Int,
    val diamonds: Int,
    @DrawableRes
    val level: Int,
    @DrawableRes
    val levels: Int,
    //头像框
    @DrawableRes
    val levelAvatarFrame: Int,
    //头像框Vip
    @DrawableRes
    val levelAvatarFrameVip: Int,
    //进场Bg
    @DrawableRes
    val admissionBg: Int
) {
    /**
     * Level 0 passes 0 instead of a drawable id for levelAvatarFrame, so callers must check for 0
     * before using it as a resource.
     */
    Zero(
        0, 0,
        R.mipmap.bie_level00,
        R.mipmap.bie_level_s00,
        0,
        R.mipmap.bie_avatar_frame_vip0,
        R.mipmap.bie_admission_bg0
    ),
    /**
     * Diamond thresholds ascend with the level; getBieLevelEnumBydDiamonds builds its ranges from
     * consecutive thresholds and depends on that order.
     */
    One(
        1, 100,
        R.mipmap.bie_level01,
        R.mipmap.bie_level_s01,
        R.mipmap.bie_avatar_frame1_4,
        R.mipmap.bie_avatar_frame_vip1_4,
        R.mipmap.bie_admission_bg1_4
    ),
    Two(
        2, 400,
        R.mipmap.bie_level02,
        R.mipmap.bie_level_s02,
        R.mipmap.bie_avatar_frame1_4,
        R.mipmap.bie_avatar_frame_vip1_4,
        R.mipmap.bie_admission_bg1_4
    ),
    Three(
        3, 700,
        R.mipmap.bie_level03,
        R.mipmap.bie_level_s03,
        R.mipmap.bie_avatar_frame1_4,
        R.mipmap.bie_avatar_frame_vip1_4,
        R.mipmap.bie_admission_bg1_4
    ),
    Four(
        4, 1000,
        R.mipmap.bie_level04,
        R.mipmap.bie_level_s04,
        R.mipmap.bie_avatar_frame1_4,
        R.mipmap.bie_avatar_frame_vip1_4,
        R.mipmap.bie_admission_bg1_4
    ),
    /**
     * From here the thresholds repeat a 1, 4, 7, 10 pattern per power of ten, e.g. 4000, 7000,
     * 10000, 40000.
     */
    Five(
        5, 4000,
        R.mipmap.bie_level05,
        R.mipmap.bie_level_s05,
        R.mipmap.bie_avatar_frame5_8,
        R.mipmap.bie_avatar_frame_vip5_8,
        R.mipmap.bie_admission_bg5_8
    ),
    Six(
        6, 7000,
        R.mipmap.bie_level06,
        R.mipmap.bie_level_s06,
        R.mipmap.bie_avatar_frame5_8,
        R.mipmap.bie_avatar_frame_vip5_8,
        R.mipmap.bie_admission_bg5_8
    ),
    Seven(
        7, 10000,
        R.mipmap.bie_level07,
        R.mipmap.bie_level_s07,
        R.mipmap.bie_avatar_frame5_8,
        R.mipmap.bie_avatar_frame_vip5_8,
        R.mipmap.bie_admission_bg5_8
    ),
    Eight(
        8, 40000,
        R.mipmap.bie_level08,
        R.mipmap.bie_level_s08,
        R.mipmap.bie_avatar_frame5_8,
        R.mipmap.bie_avatar_frame_vip5_8,
        R.mipmap.bie_admission_bg5_8
    ),
    Nine(
        9, 70000,
        R.mipmap.bie_level09,
        R.mipmap.bie_level_s09,
        R.mipmap.bie_avatar_frame9_12,
        R.mipmap.bie_avatar_frame_vip9_12,
        R.mipmap.bie_admission_bg9_12
    ),
    Ten(
        10, 100000,
        R.mipmap.bie_level10,
        R.mipmap.bie_level_s10,
        R.mipmap.bie_avatar_frame9_12,
        R.mipmap.bie_avatar_frame_vip9_12,
        R.mipmap.bie_admission_bg9_12
    ),
    Eleven(
        11, 400000,
        R.mipmap.bie_level11,
        R.mipmap.bie_level_s11,
        R.mipmap.bie_avatar_frame9_12,
        R.mipmap.bie_avatar_frame_vip9_12,
        R.mipmap.bie_admission_bg9_12
    ),
    Twelve(
        12, 700000,
        R.mipmap.bie_level12,
        R.mipmap.bie_level_s12,
        R.mipmap.bie_avatar_frame9_12,
        R.mipmap.bie_avatar_frame_vip9_12,
        R.mipmap.bie_admission_bg9_12
    ),
    Thirteen(
        13, 1000000,
        R.mipmap.bie_level13,
        R.mipmap.bie_level_s13,
        R.mipmap.bie_avatar_frame13_16,
        R.mipmap.bie_avatar_frame_vip13_16,
        R.mipmap.bie_admission_bg13_16
    ),
    Fourteen(
        14, 4000000,
        R.mipmap.bie_level14,
        R.mipmap.bie_level_s14,
        R.mipmap.bie_avatar_frame13_16,
        R.mipmap.bie_avatar_frame_vip13_16,
        R.mipmap.bie_admission_bg13_16
    ),
    Fifteen(
        15, 7000000,
        R.mipmap.bie_level15,
        R.mipmap.bie_level_s15,
        R.mipmap.bie_avatar_frame13_16,
        R.mipmap.bie_avatar_frame_vip13_16,
        R.mipmap.bie_admission_bg13_16
    ),
    /**
     * Highest level; its threshold of 10,000,000 is the floor of the open-ended top range in the
     * diamond lookup.
     */
    Sixteen(
        16, 10000000,
        R.mipmap.bie_level16,
        R.mipmap.bie_level_s16,
        R.mipmap.bie_avatar_frame13_16,
        R.mipmap.bie_avatar_frame_vip13_16,
        R.mipmap.bie_admission_bg13_16
    );

    /**
     * Both lookups return a non-null entry for any Int input.
     */
    companion object {
        /**
         * 通过等级索引 ，返回等级实体类
         */
        fun getBieLevelEnumByIndex(userLevel: Int): LevelBieEnum {
            // Any value outside 0..16, negatives included, falls to else and returns Sixteen, e.g.
            // 20 → Sixteen and -1 → Sixteen.
            return when (userLevel) {
                0 -> Zero
                1 -> One
                2 -> Two
                3 -> Three
                4 -> Four
                5 -> Five
                6 -> Six
                7 -> Seven
                8 -> Eight
                9 -> Nine
                10 -> Ten
                11 -> Eleven
                12 -> Twelve
                13 -> Thirteen
                14 -> Fourteen
                15 -> Fifteen
                16 -> Sixteen
                else -> Sixteen
            }
        }


        /**
         * 通过钻石数 ，返回等级实体类
         */
        fun getBieLevelEnumBydDiamonds(diamonds: Int): LevelBieEnum {
            // Branches are checked top to bottom. No branch covers One's range [100, 400), so
            // those counts reach else and return One. Examples: 50 → Zero, 100 → One, 399 → One,
            // 400 → Two, 12,000,000 → Sixteen. Negative counts are below 100 and return Zero.
            return when {
                diamonds < One.diamonds -> Zero
                // Each until range starts at its own level's threshold and stops just before the
                // next one, e.g. 4000..6999 gives Five.
                diamonds in Two.diamonds until Three.diamonds -> Two
                diamonds in Three.diamonds until Four.diamonds -> Three
                diamonds in Four.diamonds until Five.diamonds -> Four
                diamonds in Five.diamonds until Six.diamonds -> Five
                diamonds in Six.diamonds until Seven.diamonds -> Six
                diamonds in Seven.diamonds until Eight.diamonds -> Seven
                diamonds in Eight.diamonds until Nine.diamonds -> Eight
                diamonds in Nine.diamonds until Ten.diamonds -> Nine
                diamonds in Ten.diamonds until Eleven.diamonds -> Ten
                diamonds in Eleven.diamonds until Twelve.diamonds -> Eleven
                diamonds in Twelve.diamonds until Thirteen.diamonds -> Twelve
                diamonds in Thirteen.diamonds until Fourteen.diamonds -> Thirteen
                diamonds in Fourteen.diamonds until Fifteen.diamonds -> Fourteen
                diamonds in Fifteen.diamonds until Sixteen.diamonds -> Fifteen
                // Catches every count at or above 10,000,000.
                diamonds >= Sixteen.diamonds -> Sixteen
                else -> One
            }
        }
    }
}
