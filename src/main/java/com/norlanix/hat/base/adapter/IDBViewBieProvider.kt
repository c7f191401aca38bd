/*
 * Provider base that builds an item's view by inflating the layout a subclass returns from
 * getLayoutResID, typed to the binding class DB.
 */
package com.norlanix.hat.base.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class IDBViewBieProvider<DB : ViewDataBinding, E> : IViewBieProvider<E> {

    override fun onCreateViewDataBindingBie(context: Context, v: AppCompatActivity, e: E): ViewDataBinding {
        // Each call inflates a fresh binding from the subclass layout with no parent and without
        // attaching it.
        return DataBindingUtil.inflate<DB>(LayoutInflater.from(context), getLayoutResID(), null, false)
    }

    @LayoutRes
    abstract fun getLayoutResID(): Int

}
