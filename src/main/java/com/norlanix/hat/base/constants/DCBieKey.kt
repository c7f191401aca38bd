/*
 * Key names for locally cached values: login data, lists fetched from the server, counts of how
 * often tips and guides were shown, and flags. Every value is a distinct lowercase string ending
 * in _bie, so each key addresses its own entry; changing a value means entries written under the
 * old string are no longer found.
 */
package com.norlanix.hat.base.constants

//-----------------------服务器返回数据数留缓存数据key-------------------------------------

/**
 * 登录-用户信息
 */
const val DATA_CACHE_KEY_USER_INFO = "data_cache_key_user_info_bie"

/**
 * 登录-Token
 */
const val DATA_CACHE_KEY_TOKEN = "data_cache_key_token_bie"

/**
 * 缓存-黑名单
 */
const val DATA_CACHE_BLACKLIST = "data_cache_blacklist_bie"

/**
 * 缓存-卡片
 */
const val DATA_CACHE_KEY_CARD = "data_cache_key_card_bie"

/**
 * 缓存-基础信息
 */
const val DATA_CACHE_KEY_BASIC = "data_cache_key_basic_bie"

/**
 * 缓存-国家列表
 */
const val DATA_CACHE_KEY_COUNTRY = "data_cache_key_country_bie"

/**
 * 缓存-商品列表
 */
const val DATA_CACHE_KEY_PRODUCT = "data_cache_key_product_bie"

/**
 * 缓存-横幅列表
 */
const val DATA_CACHE_KEY_BANNER = "data_cache_key_banner_bie"

/**
 * 聊天提示
 */
const val DATA_CACHE_CHAT_TIP = "data_cache_chat_tip_bie"

/**
 * 匹配引导
 */
const val DATA_CACHE_MATCH_TIP_NUM = "data_cache_match_tip_num_bie"

/**
 * 卡片提示次数
 */
const val DATA_CACHE_CARD_TIP_NUM = "data_cache_card_tip_num_bie"

/**
 * 礼物引导
 */
const val DATA_CACHE_GIFT_GUIDE_NUM = "data_cache_gift_guide_num_bie"

/* 首充信息 */
const val DATA_CACHE_FIRST_RECHARGE = "data_cache_first_recharge_bie"
/**
 * Second key under the first-recharge heading, stored apart from DATA_CACHE_FIRST_RECHARGE.
 */
const val DATA_CACHE_FIRST_RECHARGE_TIMING = "data_cache_first_recharge_timing_bie"


/*登录列表*/
const val DATA_CACHE_LOGIN_List = "data_cache_login_list_bie"

/* 评分信息 */
const val DATA_CACHE_DIALOG_SCORE = "data_cache_dialog_score_bie"
/**
 * Companion key with a today suffix, kept apart from DATA_CACHE_DIALOG_SCORE.
 */
const val DATA_CACHE_DIALOG_SCORE_TODAY = "data_cache_dialog_score_today_bie"

/* 检查关注 */
const val DATA_CACHE_CHECK_FOLLOW = "data_cache_check_follow_bie"

/* OSS配置桶 */
const val DATA_CACHE_OSS_KEY_ENDPOINT = "data_cache_oss_key_endpoint_bie"
/**
 * The bucket settings are four independent entries, so each one is read and written on its own.
 */
const val DATA_CACHE_OSS_KEY_BASE_URL = "data_cache_oss_key_base_url_bie"
const val DATA_CACHE_OSS_KEY_BUCKET = "data_cache_oss_key_bucket_bie"
const val DATA_CACHE_OSS_KEY_TOKEN = "data_cache_oss_key_token_bie"

/* 是否充值过 */
const val DATA_CACHE_IS_RECHARGE = "data_cache_is_recharge_bie"

/* AIB间隔 */
const val DATA_CACHE_AIB_INTERVAL = "data_cache_aib_interval_bie"

/* 只显示一次的提示 */
const val DATA_CACHE_SHOW_ONCE_WARN = "data_cache_key_show_once_warn_bie"
