/*
 * Names the four edges a card can leave by; HORIZONTAL, a read-only list of Left and Right, is the
 * default allowed set.
 */
package com.norlanix.hat.base.custom.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The way a card leaves the stack.
 */
public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
