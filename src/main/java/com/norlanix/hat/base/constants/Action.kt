package com.norlanix.hat.base.constants

/**
 * 界面触发的事件Key
 */
const val ACTION_EVENT_PARAM = "action_event_bie_param"

/**
 * 界面触发的事件相关多个数据Key
 */
const val ACTION_EVENT_PARAMS = "action_event_bie_params"

/**
 * DialogFragment界面触发的事件Key
 */
const val DIALOG_ACTION_EVENT_PARAM = "dialog_action_event_bie_param"

/**
 * DialogFragment界面触发的事件相关多个数据Key
 */
const val DIALOG_ACTION_EVENT_PARAMS = "dialog_action_event_bie_params"
