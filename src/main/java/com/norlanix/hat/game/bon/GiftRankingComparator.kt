/*
 * Sorts gift ranking entries by giftDiamonds in descending order by comparing p1 before p0.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.game.entity.GiftRankingBieEntity

class GiftRankingComparator<T>: Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        return compareValues((p1 as GiftRankingBieEntity).giftDiamonds, (p0 as GiftRankingBieEntity).giftDiamonds)
    }

}
