/*
 * Callback for an item click that receives the clicked view and the bound item.
 */
package com.norlanix.hat.game.aadw

import android.view.View

interface ViewItemBieClickListener<T> {
    fun onItemClickBie(v: View, item: T)
}
