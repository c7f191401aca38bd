/*
 * Puts every timer of the app on Robolectric's main-looper clock, so a test moves time only by
 * running the looper. install sets the wall clock, hands RxJava the ON_LOOPER scheduler in place
 * of the computation scheduler, and installs an instance as kotlinx.coroutines' time source. All
 * three read SystemClock.uptimeMillis, so an Rx interval, a coroutine ticker and a looper post
 * agree on how much time has passed.
 */
package com.norlanix.hat.bonnie;

import android.os.Looper;
import android.os.SystemClock;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

/**
 * The host's part: the phone's clock. On a phone the app's timers run in real time; here they run on the main
 * looper's clock, which AppHost moves on: RxJava's computation scheduler (intervals and timers) posts to the main
 * looper, and kotlinx.coroutines reads that clock for its tickers (its delays go to the main looper through
 * -Dkotlinx.coroutines.main.delay=true in surefire's argLine). The app's own calls to System.currentTimeMillis
 * read the same clock (instrumentedPackages in robolectric.properties).
 */
final class LooperClock extends AbstractTimeSource {
    private LooperClock() {
    }

    /** Sets the clock to the real date and time and puts the app's timers on it. */
    static void install(long realNow) {
        SystemClock.setCurrentTimeMillis(realNow);
        // The handler ignores the default scheduler s and answers every computation lookup with
        // ON_LOOPER; code that fetched the scheduler before install still holds the default one.
        RxJavaPlugins.setComputationSchedulerHandler(s -> ON_LOOPER);
        AbstractTimeSourceKt.mockTimeSource(new LooperClock());
    }

    private static final Scheduler ON_LOOPER = new Scheduler() {
        @Override
        public long now(TimeUnit unit) {
            // Converts looper uptime to the caller's unit, e.g. 5 000 ms as TimeUnit.SECONDS is 5,
            // so the delays Rx works out from now() match the looper's clock.
            return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public Worker createWorker() {
            // Each worker wraps its own main-looper worker, so disposing one cancels only the
            // tasks posted through it.
            Worker main = AndroidSchedulers.from(Looper.getMainLooper()).createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return main.schedule(run, delay, unit);
                }

                @Override
                public long now(TimeUnit unit) {
                    return ON_LOOPER.now(unit);
                }

                @Override
                public void dispose() {
                    main.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return main.isDisposed();
                }
            };
        }
    };

    @Override
    public long currentTimeMillis() {
        // Uptime, not the wall time set in install, so coroutine tickers count the same
        // milliseconds the looper is moved by.
        return SystemClock.uptimeMillis();
    }

    @Override
    public long nanoTime() {
        // Millisecond resolution only: 1 500 ms reads as 1 500 000 000 ns.
        return SystemClock.uptimeMillis() * 1_000_000;
    }

    @Override
    public Runnable wrapTask(Runnable block) {
        return block;
    }

    /**
     * This and the three hooks after it do nothing; the clock keeps no record of tasks or
     * time-loop threads.
     */
    @Override
    public void trackTask() {
    }

    @Override
    public void unTrackTask() {
    }

    @Override
    public void registerTimeLoopThread() {
    }

    @Override
    public void unregisterTimeLoopThread() {
    }

    @Override
    public void parkNanos(Object blocker, long nanos) {
        // Parking still waits in real time; only the clock reads above follow the looper.
        LockSupport.parkNanos(blocker, nanos);
    }

    @Override
    public void unpark(Thread thread) {
        LockSupport.unpark(thread);
    }
}
