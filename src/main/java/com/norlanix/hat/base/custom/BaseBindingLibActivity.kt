/*
 * A base activity that builds its screen through data binding. onCreate first runs
 * beforeBieOnCreate, then the platform onCreate, then stores the activity as mContext and calls
 * setContentView. The setContentView override inflates the layout into mBinding, binds vm and the
 * activity, lets subclasses observe in initBieObserve, and only then installs the binding root.
 * finish unbinds the binding and reports to AppBieManger.
 */
package com.norlanix.hat.base.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.transition.platform.MaterialSharedAxis
import com.norlanix.hat.base.BR
import com.norlanix.hat.base.BaseLibVM
import com.norlanix.hat.base.manger.AppBieManger

/**
 * @ClassName:      BaseBindingLibActivity
 * @Description:     java类作用描述 ：用于管理 Activity的生命周期和绑定数据
 */
abstract class BaseBindingLibActivity<VM : BaseLibVM, DB : ViewDataBinding> :
    AppCompatActivity() {

    lateinit var mBinding: DB
    lateinit var mContext: AppCompatActivity
    var firstLoad = true
        private set

    abstract val layoutResId: Int

    abstract val vm: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this hook runs ahead of
        // super.onCreate and setContentView.
        beforeBieOnCreate()
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because the override inflates with
        // LayoutInflater.from(mContext); reading the lateinit field earlier would throw.
        mContext = this
        setContentView(layoutResId)
    }

    open fun beforeBieOnCreate() {
        window.apply {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        }
    }

    override fun finish() {
        super.finish()
        // mBinding is lateinit, so calling finish before setContentView has run would throw here.
        mBinding.unbind()
        AppBieManger.getInstance().onBieDestroy(this)
    }

    open fun initBieView() {
        mBinding.setVariable(BR.viewModel, vm)
        mBinding.setVariable(BR.view, this)
    }

    override fun setContentView(layoutResID: Int) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResID, null, false)
        mBinding.lifecycleOwner = this
        initBieView()
        initBieObserve()
        super.setContentView(mBinding.root)
    }

    open fun initBieObserve() {

    }

    override fun onPause() {
        super.onPause()
        // Set to false at the first pause and never set back, so after the screen resumes,
        // subclasses can tell it is no longer the first visit.
        firstLoad = false
    }
}
