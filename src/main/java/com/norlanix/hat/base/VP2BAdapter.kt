/*
 * Data binding adapters that connect ViewPager2 to layout attributes. One adapter forwards page
 * callbacks to bound lambdas, one writes the current item and one reads it back. The listener on
 * currentItemAttrChanged triggers the read-back, which gives two-way binding of
 * bind_vp2_currentItem.
 */
package com.norlanix.hat.base

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager2.widget.ViewPager2
import com.norlanix.hat.base.ext.getCondition

/**
 * 职责：用于ViewPager2切换
 */
@BindingAdapter(
    value = [
        "android:bind_vp2_change_scrolled",
        "android:bind_vp2_change_selected",
        "android:bind_vp2_change_changed",
        "android:bind_vp2_currentItemAttrChanged",
    ], requireAll = false
)
fun setViewPager2PageChangeListenerBie(
    vp: ViewPager2,
    scrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)?,
    selected: ((position: Int) -> Unit)?,
    changed: ((state: Int) -> Unit)?,
    listener: InverseBindingListener?,
) {
    // Every call of this adapter registers another callback on the same ViewPager2.
    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected?.invoke(position)
            // Tells data binding that the page changed, so it calls getViewPager2CurrentItemBie
            // and writes the value back to the bound field.
            listener?.onChange()
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            scrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            changed?.invoke(state)
        }
    })
}

@InverseBindingAdapter(attribute = "android:bind_vp2_currentItem") //一定要加，不然ViewPager2的数据没法双向绑定
fun getViewPager2CurrentItemBie(vp: ViewPager2): Int {
    return vp.currentItem
}

@BindingAdapter(value = ["android:bind_vp2_currentItem" ,"android:bind_vp2_smoothScroll"], requireAll = false)
fun setViewPager2CurrentItemBie(vp: ViewPager2, currentItem: Int?, smoothScroll: Boolean?) {
    // A missing or null currentItem leaves the pager unchanged.
    if (currentItem == null) {
        return
    }
    // smoothScroll may be null, so it goes through getCondition before it reaches setCurrentItem.
    vp.setCurrentItem(currentItem, getCondition(smoothScroll))
}
