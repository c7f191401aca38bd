/*
 * Data holder with a single cancelable flag that defaults to false.
 */
package com.norlanix.hat.game

data class ProgressBieModel(
    val cancelable: Boolean = false
)
