/*
 * Runs a Callable or Runnable as a FutureTask whose get methods never throw InterruptedException.
 * When the waiting thread is interrupted, they set its interrupt flag again and return null.
 * ExecutionException, and TimeoutException from the timed form, still reach the caller. The _order
 * value fixed at construction decides only whether that interruption is logged: 0 writes a warning
 * naming the current thread, and any other value stays silent.
 */
package sentry;

import android.util.Log;

import app.data.CrashReporter;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoggingFuture extends FutureTask {
    /**
     * Chosen once in the constructor; the Runnable constructor always sets 1, so only futures
     * built from a Callable with 0 log interruptions.
     */
    public final int _order;

    public LoggingFuture(Callable callable, int kind) {
        super(callable);
        this._order = kind;
    }

    public LoggingFuture(Runnable runnable) {
        // The Runnable completes with a null result, so a null from get can mean either normal
        // completion or an interrupted wait.
        super(runnable, null);
        this._order = 1;
        new AtomicBoolean(false);
    }

    @Override
    public final void done() {
        switch(this._order) {
        }
    }

    @Override
    public final Object get() throws ExecutionException {
        switch(this._order) {
            case 0: {
                try {
                    return super.get();
                }
                catch(InterruptedException unused) {
                    Log.w("q", CrashReporter.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
                    // Catching InterruptedException clears the thread's interrupt status, so it is
                    // set again here for code further up the stack to notice.
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            default: {
                try {
                    return super.get();
                }
                catch(InterruptedException unused) {
                    Thread.currentThread().getName();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException, TimeoutException {
        switch(this._order) {
            case 0: {
                try {
                    return super.get(timeout, unit);
                }
                catch(InterruptedException unused) {
                    Log.w("q", CrashReporter.newBuilder("future.get() Interrupted on Thread ").append(Thread.currentThread().getName()).toString());
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            default: {
                try {
                    return super.get(timeout, unit);
                }
                catch(InterruptedException unused) {
                    Thread.currentThread().getName();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        }
    }

    private final void release() {
    }

    private final void reset() {
    }
}
