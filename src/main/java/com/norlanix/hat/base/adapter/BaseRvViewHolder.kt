/*
 * Base RecyclerView holder type; each subclass decides how one item of type E fills its view.
 */
package com.norlanix.hat.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvViewHolder<E>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * 将实体类的数据渲染绑定到View上
     */
    abstract fun bindData(entity: E)

}
