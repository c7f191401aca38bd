/*
 * Sorts RoomUserInfoBieEntity items by giftDiamonds, largest first, because the arguments are
 * compared in swapped order.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.entity.RoomUserInfoBieEntity

class BieObserveGiftComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // Any T that is not RoomUserInfoBieEntity throws on these casts.
        return compareValues(
            (p1 as RoomUserInfoBieEntity).giftDiamonds,
            (p0 as RoomUserInfoBieEntity).giftDiamonds
        )
    }
}
