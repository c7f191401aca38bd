/*
 * Shared numeric and string settings: server response codes, paging start and size, timer and
 * request timeouts, a picture request code, and cache and interval limits. Units are in the names,
 * with _MS meaning milliseconds and _S seconds, so FIRST_RECHARGE_TIMING_BIE is 30*60*1000 =
 * 1,800,000 ms.
 */
package com.norlanix.hat.base.constants

/**
 * A String, while the admin uid bounds below are Ints running from 8888 to 9999.
 */
const val UID_OFFICIAL_BIE = "100001"

/**
 * mmkv id encryption key
 */
const val MMKV_ID_ENCRYPTION_BIE = "mmkv_id_encryption_bonnie"

/**
 * 管理员起始uid
 */
const val ADMIN_MIN_UID = 8888

/**
 * 管理员最大uid
 */
const val ADMIN_MAX_UID = 9999

/**
 * 成功返回值
 */
const val NET_RESPONSE_CODE_SUCCESS_BIE = 0

/**
 * 服务器繁忙返回值
 */
const val NET_RESPONSE_CODE_FAILED_BIE = -1

/**
 * Token过期或失效返回值
 */
const val NET_RESPONSE_CODE_TOKEN_INVALID_BIE = 5001

/**
 * 昵称重复返回值
 */
const val NET_RESPONSE_CODE_DUPLICATE_NICKNAME_BIE = 5103

/**
 *  分页初始页数
 */
const val NET_PAGE_START_BIE = 1

/**
 *  分页数量
 */
const val NET_PAGE_SIZE_BIE = 20

/**
 * 首次请求默认ID
 */
const val NET_PAGE_ID_START_BIE = 0L

/**
 * 计时间隔，单位毫秒
 */
const val TIMER_TRANSFORM_INTERVAL_MS_BIE = 1000L

/**
 * 接口请求超时时间，单位毫秒
 */
const val REQUEST_TIMEOUT_BIE = 60_000L

/**
 * 选择图片/拍照KEY
 */
const val REQUEST_CODE_PICTURE_BIE = 188

/**
 * 最大缓存Count
 */
const val USER_CACHE_MAX_COUNT_BIE = 500

/*
* AIB消息发送默认间隔时间/秒
*/
const val DEFAULT_AIB_INTERVAL_S_BIE = 45

/*
* 延迟回退数值
*/
const val ADD_BLACK_LIST_BACK_DELAY_MS_BIE = 300L

/**
 *  弹出首充框参考时间（30分钟）
 */
const val FIRST_RECHARGE_TIMING_BIE = 30 * 60 * 1000L

/*
* 设置 Http Header数据
*/
const val HTTP_X_PLATFORM_BON = "1216"

//----------------------------Adjust Bie------------------------------------------------

/*
 * 预设Token，代表支付成功上报
 */
const val ADJUST_KEY_PURCHASE_BIE = "YOUR_ADJUST_EVENT_TOKEN"

/**
 * Google渠道ID代码
 */
const val GOOGLE_MARKET_CODE_BIE = "google"
