/*
 * Contract for one kind of item view: it says which items it accepts and builds their binding.
 */
package com.norlanix.hat.base.adapter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

interface IViewBieProvider<E> {

    fun onCreateViewDataBindingBie(context: Context, v: AppCompatActivity, e: E): ViewDataBinding

    fun isItemViewTypeBie(item: E): Boolean

}
