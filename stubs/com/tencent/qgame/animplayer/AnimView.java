// Stand-in for Tencent VAP (com.tencent.qgame.animplayer, not served), the video-animation view: it draws
// nothing; playing a file reports config, start, one rendered frame and completion to the listener
// (posted to the main Looper), or a failure when the file is missing. stopPlay drops a pending play.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norlanix.hat.standin.InProcess;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    public static final int ERROR_FILE_NOT_FOUND = 1;

    private IAnimListener listener;
    private ScaleType scaleType = ScaleType.CENTER_CROP;
    private boolean mute;
    private boolean running;
    private int play;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    /**
     * Only stored and never read here, while VAP scales the drawn video by it.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Only stored and never read, since nothing here plays sound; VAP mutes the file's audio with
     * it.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        int current = ++play;
        if (file == null || !file.isFile()) {
            running = false;
            InProcess.post(() -> {
                if (current == play && listener != null) listener.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file);
            });
            return;
        }
        running = true;
        InProcess.post(() -> {
            if (current != play) return;
            AnimConfig config = new AnimConfig(file);
            if (listener != null && !listener.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            if (listener != null) {
                listener.onVideoStart();
                listener.onVideoRender(0, config);
            }
            running = false;
            if (listener != null) listener.onVideoComplete();
        });
    }

    public void stopPlay() {
        play++;
        running = false;
    }
}
