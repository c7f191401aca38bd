/*
 * A base fragment built on data binding. onCreate captures the host activity as mContext.
 * onCreateView inflates the layout into mBinding, binds vm and the fragment, runs initObserveBie,
 * and returns the root. firstLoad turns false at the first pause and then stays false.
 */
package com.norlanix.hat.base.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.norlanix.hat.base.BR
import com.norlanix.hat.base.BaseLibVM

/**
 * @ClassName:   BaseBindingLibFragment
 * @Description: java类作用描述 ：用于Fragment的生命周期
 */
abstract class BaseBindingLibFragment<VM : BaseLibVM, DB : ViewDataBinding> : Fragment() {

    lateinit var mBinding: DB
    lateinit var mContext: FragmentActivity
    var firstLoad = true
        private set

    abstract val layoutResId: Int

    abstract val vm: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // viewLifecycleOwner ties binding observation to the view, so observing stops when the
        // view is destroyed, even if the fragment itself stays alive.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initViewBie()
        initObserveBie()
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is unattached; it is attached in onCreate, and
        // onCreateView, which runs later, can then use mContext.
        mContext = requireActivity()
    }

    open fun initViewBie() {
        mBinding.setVariable(BR.viewModel, vm)
        mBinding.setVariable(BR.view, this)
    }

    open fun initObserveBie() {

    }

    override fun onPause() {
        super.onPause()
        firstLoad = false
    }
}
