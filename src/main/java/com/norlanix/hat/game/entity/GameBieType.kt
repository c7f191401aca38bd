/*
 * Mutable holder pairing two integer values with a game id string.
 */
package com.norlanix.hat.game.entity

data class GameBieType(
    var hat: Int,
    var payProduct: Int,
    var gameId: String
)
