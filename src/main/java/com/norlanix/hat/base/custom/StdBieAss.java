/*
 * Forwards four of JzvdStd's playback state changes to one optional callback. Each override calls
 * super first, so the player's own state is handled before the callback hears of it. The volume
 * methods set both channels directly on the current media interface.
 */
package com.norlanix.hat.base.custom;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video view: tells its StateBieCallBack when playback plays, pauses, completes or fails,
 * and turns its sound down or back up.
 */
public class StdBieAss extends JzvdStd {

    public interface StateBieCallBack {
        void stateBiePlaying();

        void onStateBiePause();

        void stateBieAutoComplete();

        void stateBieError();
    }

    /**
     * Null means no one is told. Only one callback is held at a time, and setting another replaces
     * it.
     */
    private StateBieCallBack stateCallBack;

    public StdBieAss(Context context) {
        super(context);
    }

    public StdBieAss(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateBieCallBack getStateCallBack() {
        return stateCallBack;
    }

    public void setStateCallBack(StateBieCallBack stateCallBack) {
        this.stateCallBack = stateCallBack;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (stateCallBack != null) {
            stateCallBack.stateBiePlaying();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (stateCallBack != null) {
            stateCallBack.onStateBiePause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (stateCallBack != null) {
            stateCallBack.stateBieAutoComplete();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (stateCallBack != null) {
            stateCallBack.stateBieError();
        }
    }

    /** Mutes the video. */
    public void audioMinBie() {
        // With no media interface yet, the call does nothing and isn't remembered, so a mute asked
        // for before then is lost.
        if (mediaInterface != null) {
            mediaInterface.setVolume(0f, 0f);
        }
    }

    /** Gives the video its sound back. */
    public void audioNormalBie() {
        // Full volume, 1, on both the left and right channels.
        if (mediaInterface != null) {
            mediaInterface.setVolume(1f, 1f);
        }
    }
}
