/*
 * Called by CardStackLayoutManager on each drag step, when a throw settles as a swipe, when a
 * return settles as a cancel, and when a new card becomes the top.
 */
package com.norlanix.hat.base.custom.cardstackview;

import android.view.View;

/**
 * Events of the top card. ratio is the drag as a share of the card size, 0 to 1.
 */
public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
