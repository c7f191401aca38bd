/*
 * Mutable result code, 0 by default, and an optional result Intent, null by default.
 */
package com.norlanix.hat.game

import android.content.Intent

data class UiCloseBieModel(
    var resultCode: Int = 0,
    var result: Intent? = null
)
