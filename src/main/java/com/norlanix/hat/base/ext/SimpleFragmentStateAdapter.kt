/*
 * ViewPager2 adapter whose page count and per-position fragment factory are set after construction
 * rather than by subclassing.
 */
package com.norlanix.hat.base.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

open class SimpleFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * JvmField lets Java code read and write the count directly, without accessors.
     */
    @JvmField
    var itemCount: Int = 0
    private lateinit var createFragment: (Int) -> Fragment
    override fun getItemCount(): Int = itemCount

    override fun createFragment(position: Int): Fragment {
        // Throws UninitializedPropertyAccessException if no factory was set through createFragment
        // before ViewPager2 asks for a page.
        return createFragment.invoke(position)
    }

    fun count(count: Int) {
        this.itemCount = count
    }

    fun createFragment(createFragment: (Int) -> Fragment) {
        this.createFragment = createFragment
    }
}
