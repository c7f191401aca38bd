/*
 * Callback for a view click bound through bind_onClick in VBAdapterKt.
 */
package com.norlanix.hat.game.aadw

import android.view.View

interface ViewBieClickListener {
    fun onClickBie(v: View)
}
