/*
 * Serializable country entry whose selected flag can be observed by UI bindings.
 */
package com.norlanix.hat.game.entity

import androidx.databinding.ObservableBoolean
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Selected is never serialized, so every decoded entry starts unselected.
 */
@Serializable
data class CountryBieEntity(
    val name: String = "",
    val nameStr: String = "",
    val iconUrl: String = "",
    @Transient
    val selected: ObservableBoolean = ObservableBoolean(false)
)
