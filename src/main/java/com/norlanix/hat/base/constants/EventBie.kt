/*
 * Event keys, each a distinct string ending in _bie, used to tell events apart; the values, not
 * the constant names, are what must stay unique.
 */
package com.norlanix.hat.base.constants

const val EVENT_GET_USER_INFO = "event_key_get_user_info_bie"

const val EVENT_PAYMENT_SUCCESSFUL = "event_payment_successful_bie"

const val EVENT_SEND_GOOGLE_PAYMENT_TO_SERVER = "event_send_google_payment_to_server_bie"

const val EVENT_INIT_GOOGLE_PAY = "event_init_google_pay_bie"

const val EVENT_MOCK_VIDEO_PLAY = "event_mock_video_play_bie"

const val EVENT_AGORA_LOGIN_FAILURE = "event_agora_login_failure_bie"

const val EVENT_CHAT_MESSAGE_ANSWERED = "event_chat_message_answered_bie"

const val EVENT_ADD_BLACKLIST_REFRESH = "event_add_blacklist_refresh_bie"

const val EVENT_CHANGE_DO_NOT_DISTURB = "event_change_do_not_disturb_bie"

const val EVENT_FOLLOW_CHANGE = "event_follow_change_bie"

const val EVENT_SVG_DOWN_LOAD_SUCCESS = "event_svg_down_load_success_bie"

const val EVENT_LIVE_EDIT = "event_live_edit_bie"

const val EVENT_LIVE_CLOSE_DIA = "event_live_close_dia_bie"

const val EVENT_INCOMING_CALL = "event_incoming_call_bie"

/**
 * Its value is event_mock_video_bie, unlike EVENT_MOCK_VIDEO_PLAY's event_mock_video_play_bie, so
 * the two keys never match.
 */
const val EVENT_AIA_VIDEO = "event_mock_video_bie"

const val EVENT_AF_FB_REPORTED = "event_af_fb_reported_bie" // AF/FB 上报事件
