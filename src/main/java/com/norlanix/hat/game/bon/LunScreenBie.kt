/*
 * Two orientation values; HORIZONTAL_SCREEN has ordinal 0 and VERTICAL_SCREEN ordinal 1.
 */
package com.norlanix.hat.game.bon

/**
 * 横屏 / 竖屏
 */
enum class LunScreenBie {
    HORIZONTAL_SCREEN,
    VERTICAL_SCREEN
}
