/*
 * Adapts a Creator to FragmentStatePagerAdapter, which saves the state of pages that move away and
 * rebuilds their fragments from it; only the current page is resumed. The adapter asks the Creator
 * for the page count and for each page it must instantiate. The Builder holds both parts until
 * build(), which fails when either is missing.
 */
package com.norlanix.hat.base.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of a ViewPager, made by a [Creator]; built with newBuilder().manager(fm).creator(c).build().
 */
class FragVpAdapterBie private constructor(manager: FragmentManager, private val creator: Creator) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Read on every adapter update; it must cover every position that createFragment is asked for.
     */
    override fun getCount(): Int = creator.getCount()

    /**
     * FragmentStatePagerAdapter calls this whenever it instantiates a page whose fragment it does
     * not hold, so each call is expected to yield a new fragment.
     */
    override fun getItem(position: Int): Fragment = creator.createFragment(position)

    interface Creator {
        fun getCount(): Int
        fun createFragment(position: Int): Fragment
    }

    /**
     * Calling a setter twice keeps the last value.
     */
    class Builder {
        private var manager: FragmentManager? = null
        private var creator: Creator? = null

        fun manager(manager: FragmentManager): Builder = apply { this.manager = manager }

        fun creator(creator: Creator): Builder = apply { this.creator = creator }

        /**
         * checkNotNull throws IllegalStateException with the given message: build() without a
         * creator fails with "creator not set".
         */
        fun build(): FragVpAdapterBie = FragVpAdapterBie(
            checkNotNull(manager) { "manager not set" },
            checkNotNull(creator) { "creator not set" }
        )
    }

    companion object {
        fun newBuilder(): Builder = Builder()
    }
}
