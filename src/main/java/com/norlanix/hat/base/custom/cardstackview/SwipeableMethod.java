/*
 * Four permission levels, queried through canSwipeAutomatically and canSwipeManually; None allows
 * neither and AutomaticAndManual allows both.
 */
package com.norlanix.hat.base.custom.cardstackview;

/**
 * What may swipe a card: code (CardStackView.swipe) and/or the user's finger.
 */
public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None;

    public boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    public boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
