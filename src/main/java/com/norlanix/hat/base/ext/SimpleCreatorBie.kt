/*
 * Supplies a page count and a fragment factory to a FragVpAdapterBie. Both must be set through
 * count and createFragment before they are requested, or the lateinit factory throws.
 */
package com.norlanix.hat.base.ext

import androidx.fragment.app.Fragment

open class SimpleCreatorBie : FragVpAdapterBie.Creator {
    private var mCount = 0
    private lateinit var createFragment: (Int) -> Fragment
    override fun getCount(): Int = mCount

    override fun createFragment(position: Int): Fragment {
        return createFragment.invoke(position)
    }

    fun count(count: Int) {
        this.mCount = count
    }

    fun createFragment(createFragment: (Int) -> Fragment) {
        this.createFragment = createFragment
    }
}
