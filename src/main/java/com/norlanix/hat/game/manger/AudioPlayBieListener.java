/*
 * Callbacks for audio playback events; start, complete and stop receive the audio's Uri.
 */
package com.norlanix.hat.game.manger;

import android.net.Uri;

public interface AudioPlayBieListener {

    public void onStartBie(Uri audioUri);

    public void onCompleteBie(Uri audioUri);

    public void onStopBie(Uri audioUri);

    public void onErrorBie();

}
