/*
 * Top-level constants for list adapters: a click throttle interval in milliseconds and four
 * distinct view-type ids.
 */
package com.norlanix.hat.base.constants

/*
 * 界面视图和布局项的常量
 */
//adapter相关
const val DEFAULT_CLICK_THROTTLE_MS_BIE: Long = 1000L
const val VIEW_TYPE_HEADER = 1054033
const val VIEW_TYPE_FOOTER = 1054035
const val VIEW_TYPE_EMPTY = 1054036
const val VIEW_TYPE_NORMAL = 16848210
