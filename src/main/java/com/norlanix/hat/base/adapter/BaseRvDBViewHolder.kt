/*
 * View holder that pushes each bound item into its data binding's item variable and runs pending
 * bindings at once; only the binding constructor sets mBinding, so bindData needs that path.
 */
package com.norlanix.hat.base.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.norlanix.hat.base.BR

open class BaseRvDBViewHolder<DB : ViewDataBinding, E> : BaseRvViewHolder<E> {

    lateinit var mBinding: DB

    constructor(view: View) : super(view)

    constructor(binding: DB) : this(binding.root) {
        mBinding = binding
    }

    override fun bindData(entity: E) {
        mBinding.setVariable(BR.item, entity)
        mBinding.executePendingBindings()
    }

}
