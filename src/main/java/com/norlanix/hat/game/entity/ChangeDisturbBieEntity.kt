package com.norlanix.hat.game.entity

/**
 * Posted on "event_change_do_not_disturb_bie". type is the screen kind (0 call, 1 game) and status
 * 0 on entering, 1 on leaving, as the room's change-dontdisturb sends them.
 */
data class ChangeDisturbBieEntity(
    val type: Int = 0,
    val status: Int = 0
)
