/*
 * Pairs a region name with its id and adds two observable flags for the tab's state.
 */
package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean

/**
 * A region tab built from the region name and id arrays. selected and locked are outside the
 * constructor, so they are not compared or copied.
 */
data class RegionBieEntity(
    val name: String = "",
    val id: String = ""
) {
    /**
     * Each instance gets its own pair of flags, both starting false.
     */
    val selected = ObservableBoolean(false)
    val locked = ObservableBoolean(false)
}
