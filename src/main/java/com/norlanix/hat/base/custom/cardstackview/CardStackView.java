/*
 * Starts an automatic swipe by asking the card stack manager to scroll to the position after the
 * top card, which that manager treats as a throw of the top card.
 */
package com.norlanix.hat.base.custom.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norlanix.hat.base.custom.cardstackview.internal.CardStackSnapHelper;

/**
 * A RecyclerView for a CardStackLayoutManager. Its snap helper ends each release of a dragged card
 * in a swipe or a return to rest.
 */
public class CardStackView extends RecyclerView {

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attached once per instance, in the constructor.
        new CardStackSnapHelper().attachToRecyclerView(this);
    }

    /**
     * Throws the top card out in the direction of the manager's swipe animation setting.
     */
    public void swipe() {
        if (getLayoutManager() instanceof CardStackLayoutManager) {
            // Does nothing with any other layout manager, and the manager itself ignores the
            // request unless it is idle.
            smoothScrollToPosition(((CardStackLayoutManager) getLayoutManager()).getTopPosition() + 1);
        }
    }
}
