/*
 * Tags naming each dialog, such as gift, pay, report, match, game and live dialogs. Every value is
 * unique, so one tag picks one dialog. String matching is case sensitive: most live tags spell
 * Live with a capital letter while DIALOG_LIVE_EXIT uses lowercase live, so code that compares
 * tags must copy the exact text, not the constant name.
 */
package com.norlanix.hat.base.constants

/**
 * 礼物弹框
 */
const val DIALOG_GIFT = "dialog_gift_bie"

/**
 * 支付弹框
 */
const val DIALOG_PAY = "dialog_pay_bie"

/**
 * 充值弹框
 * 不要和 [DIALOG_VIP] = vip充值弹框 搞混了
 */
const val DIALOG_RECHARGE = "dialog_recharge_bie"

/**
 * 举报弹框
 */
const val DIALOG_REPORT = "dialog_report_bie"

/**
 * 拉黑弹框
 */
const val DIALOG_PULL_BLACK = "dialog_pull_black_bie"

/**
 * 取消拉黑弹框
 */
const val DIALOG_CANCEL_BLACK = "dialog_cancel_black_bie"

/**
 * 举报结果弹框
 */
const val DIALOG_RESULT_REPORT = "dialog_result_report_bie"

/**
 * 普通弹框
 */
const val DIALOG_NORMAL = "dialog_normal_bie"

/**
 *  更多弹框
 */
const val DIALOG_MORE = "dialog_more_bie"

/**
 * 上传图片弹框
 */
const val DIALOG_PHOTO = "dialog_photo_bie"

/**
 * A different value from DIALOG_DELETE_ACC below, so the two tags name two separate dialogs.
 */
const val DIALOG_ACC = "dialog_acc_bie"

/**
 * 删除账号弹框
 */
const val DIALOG_DELETE_ACC = "dialog_delete_acc_bie"

/**
 * 评分弹框
 */
const val DIALOG_SCORE = "dialog_score_bie"

/**
 * Token失效时
 */
const val DIALOG_TOKEN_INVALID = "dialog_token_invalid_bie"

/**
 * 匹配结果弹框
 */
const val DIALOG_MATCH_RESULT = "dialog_match_result_bie"

/**
 * 匹配失败弹框
 */
const val DIALOG_MATCH_FAIL = "dialog_match_fail_bie"

/**
 * Live incoming tag ending in _aib_bie; like every tag here it must stay unique.
 */
const val DIALOG_LIVING_INCOMING_AIB = "dialog_living_incoming_aib_bie"


/**
 * 游戏结果弹框
 */
const val DIALOG_GAME_RESULT = "dialog_game_result_bie"

/**
 * 游戏历史弹框
 */
const val DIALOG_GAME_HISTORY = "dialog_game_history_bie"

/**
 * 游戏规则弹框
 */
const val DIALOG_GAME_RULE = "dialog_game_rule_bie"

/**
 * 游戏弹框
 */
const val DIALOG_GAME = "dialog_game_bie"

/**
 * VIP充值弹框
 * 不要和 [DIALOG_RECHARGE] = 充值弹框 搞混了
 */
const val DIALOG_VIP = "dialog_vip_bie"

/**
 * 直播主播详情弹框
 */
const val DIALOG_LIVE_ANCHOR_DETAILS = "dialog_Live_anchor_details_bie"

/**
 * 直播用户详情弹框
 */
const val DIALOG_LIVE_USER_DETAILS = "dialog_Live_user_details_bie"


/**
 * 直播礼物中奖弹框
 */
const val DIALOG_LIVE_GIFT_WINNING = "dialog_Live_gift_winning_bie"

/**
 * 直播提示弹框
 */
const val DIALOG_LIVE_TIP = "dialog_Live_tip_bie"


/**
 * 直播支付弹框
 */
const val DIALOG_LIVE_PAY = "dialog_Live_pay_bie"


/**
 * 退出直播弹框
 */
const val DIALOG_LIVE_EXIT = "dialog_live_exit_bie"
