// Stand-in for Google Play services tasks (com.google.android.gms.tasks): the result of a finished
// call, or its failure.
package com.google.android.gms.tasks;

import android.app.Activity;

import com.norlanix.hat.standin.InProcess;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /** The result; a failure of the given type is thrown as it is. */
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (exception != null) {
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            // Play services throws RuntimeExecutionException here instead.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        // Ignores the activity; Play services unregisters the listener when that activity stops.
        InProcess.post(() -> listener.onComplete(this));
        return this;
    }
}
