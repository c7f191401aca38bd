/*
 * Passes the Jzvd straight to JZMediaSystem and changes none of its playback behaviour.
 */
package com.norlanix.hat.base.custom;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Plays a clip from its URL (or the local caching proxy's URL) with the system media player.
 */
public class MediaBieExo extends JZMediaSystem {
    public MediaBieExo(Jzvd jzvd) {
        super(jzvd);
    }
}
