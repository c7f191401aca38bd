// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, not served), the video-animation renderer: the
// config of the file being played.
package com.tencent.qgame.animplayer;

import java.io.File;

public class AnimConfig {
    /**
     * VAP's config also carries sizes, fps and frame count; this holds only the file.
     */
    public final File file;

    AnimConfig(File file) {
        this.file = file;
    }
}
