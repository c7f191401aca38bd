/*
 * A base DialogFragment built on data binding. onCreate applies STYLE_NO_TITLE with dialogTheme
 * and captures the host activity. onCreateView inflates the layout into mBinding, binds vm and the
 * fragment, then calls initObserveBie. onActivityCreated stretches the window to full screen and
 * centres it. Closing calls the optional listener from onDismiss. show(activity, tag) queues a
 * removal of this fragment before showing it, and only while the activity is alive.
 */
package com.norlanix.hat.base.custom

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.norlanix.hat.base.BR
import com.norlanix.hat.base.BaseLibVM
import com.norlanix.hat.base.R

/**
 * @ClassName:      BaseBindingLibDialog
 * @Description:     java类作用描述 ： 用于封装通用的Dialog Fragment功能
 */
abstract class BaseBindingLibDialog<VM : BaseLibVM, DB : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: DB
    @StyleRes
    open val dialogTheme = R.style.bie_dialog_theme
    lateinit var mContext: FragmentActivity
    abstract val layoutResId: Int
    abstract val vm: VM

    private var onDialogCancelListener: (() -> Unit)? = null
    var onDialogBieCancelListener: (() -> Unit)?
        get() = onDialogCancelListener
        /**
         * The JvmName renames this generated setter so that it does not clash, on the JVM, with
         * the explicit setOnDialogBieCancelListener function, which has the same signature. The
         * setter just forwards to that function.
         */
        @JvmName("setOnDialogBieCancelListenerBie") set(value) = setOnDialogBieCancelListener(value)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        // These are the window's live attributes. Writing them back through the attributes setter
        // makes the window apply the new width, height and gravity. If there is no dialog, every
        // step does nothing.
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
    }

    //get activity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect before the dialog is created, hence onCreate. Subclasses
        // change the theme by overriding dialogTheme.
        setStyle(STYLE_NO_TITLE, dialogTheme)
        // In onCreate the fragment is attached, so activity is non-null here; the cast would throw
        // if this ran while the fragment was detached.
        mContext = activity as FragmentActivity
    }

    fun setWindowAnimations(@StyleRes resId: Int) {
        dialog?.window?.setWindowAnimations(resId)
    }

    fun setWindowInputMode(mode: Int) {
        dialog?.window?.setSoftInputMode(mode)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Links outside-touch cancelling to cancelable. Before the dialog exists, dialog is null
        // and only the super call takes effect.
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    //create view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        // The fragment itself is the binding's lifecycle owner here, whereas
        // BaseBindingLibFragment uses viewLifecycleOwner.
        mBinding.lifecycleOwner = this
        initViewBie()
        initObserveBie()
        return mBinding.root
    }

    /**
     * Every close, a cancel included (a cancel also dismisses), reaches the listener once.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogCancelListener?.invoke()
    }

    fun show(activity: FragmentActivity, tag: String) {
        // On a finishing or destroyed activity the call does nothing at all, and the caller gets
        // no signal.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // This removal is committed before show commits its own add, so it is queued first. If
            // the fragment was not added, the removal has no effect.
            activity.supportFragmentManager.beginTransaction().remove(this).commit()
            show(activity.supportFragmentManager, tag)
        }
    }

    open fun initViewBie() {
        mBinding.setVariable(BR.viewModel, vm)
        mBinding.setVariable(BR.view, this)
    }

    open fun initObserveBie() {

    }

    fun setOnDialogBieCancelListener(listener: (() -> Unit)?) {
        onDialogCancelListener = listener
    }
}
