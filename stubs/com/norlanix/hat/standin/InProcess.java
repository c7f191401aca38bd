// Not a stand-in itself: what the stand-ins in stubs/ that work in process share. Their callbacks are
// posted to the main Looper, as they come from the SDKs' own threads; their shared state belongs to one
// run of the app and starts empty when the current Application changes (each Robolectric test).
package com.norlanix.hat.standin;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

public final class InProcess {
    private InProcess() {
    }

    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** The phone's time in milliseconds, as the app reads it (under the test host, the host's clock). */
    public static long now() {
        return System.currentTimeMillis();
    }

    /** The run of the app one stand-in's shared state belongs to. */
    public static final class Run {
        private Object app;

        /** True when the app runs anew (another Application than at the last call): the shared state starts empty. */
        public synchronized boolean isNew() {
            Object current = ActivityThread.currentApplication();
            boolean changed = current != app;
            app = current;
            return changed;
        }
    }
}
