// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, not served): how the animation fills the view.
package com.tencent.qgame.animplayer.util;

/**
 * Only CENTER_CROP is defined here, while VAP's ScaleType has more values.
 */
public enum ScaleType {
    CENTER_CROP
}
