/*
 * A single generic RecyclerView adapter built on BaseRvDBAdapter, driven by a layout id given at
 * construction and bound through a generic ViewDataBinding. The base class asks it for the layout
 * and the view holder class, and it finds that class by reflection.
 */
package com.norlanix.hat.base

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import java.lang.reflect.ParameterizedType

/**
 * 职责：统一列表容器
 */
class SimpleRvBieAdapter<E>(@JvmField @LayoutRes val layoutResID: Int) :
    BaseRvDBAdapter<SimpleRvBieAdapter.ViewHolder<E>, ViewDataBinding, Any, E>() {

    @LayoutRes
    override fun getLayoutResID(): Int = layoutResID

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolderClass(): Class<BaseRvViewHolder<E>> {
        // Takes the first entry of actualTypeList. It must be a ParameterizedType, or the cast
        // throws ClassCastException, and its raw class is returned with the type argument erased.
        val actualTypeArguments = actualTypeList[0]
        val type = actualTypeArguments as ParameterizedType
        return type.rawType as Class<BaseRvViewHolder<E>>
    }

    /**
     * The view holder used by this adapter, with one constructor taking a plain view and one
     * taking a binding.
     */
    class ViewHolder<E> : BaseRvDBViewHolder<ViewDataBinding, E> {
        constructor(view: View) : super(view)
        constructor(binding: ViewDataBinding) : super(binding)
    }
}
