/*
 * Sets up a fragment state adapter with four pages built by BieTabFragmentFactory. The count must
 * match the factory's four positions.
 */
package com.norlanix.hat.bonnie.bon

import com.norlanix.hat.base.ext.SimpleFragmentStateAdapter

object BieFragmentAdapterConfig : (SimpleFragmentStateAdapter) -> Unit {
    override fun invoke(adapter: SimpleFragmentStateAdapter) {
        adapter.count(4)
        adapter.createFragment(BieTabFragmentFactory)
    }
}
