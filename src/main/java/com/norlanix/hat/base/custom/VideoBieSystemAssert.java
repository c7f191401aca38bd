/*
 * Replaces JZMediaSystem.prepare so that the player reads from an asset file descriptor instead of
 * a URL; everything else is inherited. All player setup runs on a new media handler thread, and a
 * second handler is bound to the main looper.
 */
package com.norlanix.hat.base.custom;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * Plays a clip shipped in the app's assets, named by the data source's URL (e.g. "bie_start_bg.mp4"),
 * with the system media player.
 */
public class VideoBieSystemAssert extends JZMediaSystem {
    public VideoBieSystemAssert(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        // Player work runs on this new thread's handler, off the main thread.
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        handler = new Handler(Looper.getMainLooper());
        mMediaHandler.post(() -> {
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Looping follows the data source.
                mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                // This object receives every player event, because JZMediaSystem implements those
                // listeners.
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                // The URL string serves as the asset path, so "bie_start_bg.mp4" opens that file
                // in the assets folder. openFd throws for an asset stored compressed, which lands
                // in the catch.
                AssetFileDescriptor fd = jzvd.getContext().getAssets()
                        .openFd(jzvd.jzDataSource.getCurrentUrl().toString());
                // The offset and length are needed because an asset descriptor points into the
                // APK, not at a file of its own.
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // setDataSource has finished with the descriptor by the time it returns, so it can
                // be closed here.
                fd.close();
                // Prepared asynchronously, and this object's onPrepared runs when the player is
                // ready.
                mediaPlayer.prepareAsync();
                // A surface kept from earlier is attached at once, so frames have somewhere to go.
                if (SAVED_SURFACE != null) {
                    mediaPlayer.setSurface(new Surface(SAVED_SURFACE));
                }
            } catch (Exception e) {
                // Any failure here is printed to the log and goes no further.
                e.printStackTrace();
            }
        });
    }
}
