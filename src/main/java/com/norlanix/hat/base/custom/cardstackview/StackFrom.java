/*
 * Picks the stacking layout; CardStackSetting.stackFrom defaults to None.
 */
package com.norlanix.hat.base.custom.cardstackview;

/**
 * Edge behind which the cards under the top one show: None stacks them straight behind it.
 */
public enum StackFrom {
    None,
    Bottom
}
