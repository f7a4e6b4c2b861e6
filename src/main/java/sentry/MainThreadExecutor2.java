/*
 * Runs every submitted task on the Android main thread by posting it to a Handler bound to the
 * main Looper. AbstractExecutorService builds submit and invokeAll on top of execute, so those
 * tasks are posted too. The lifecycle is fixed: isShutdown, isTerminated and awaitTermination
 * always return false, shutdown does nothing and shutdownNow returns an empty list. As a result
 * the executor cannot be stopped and keeps accepting tasks. The _order value picks a switch branch
 * in each method, but both branches of every method do the same thing.
 */
package sentry;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class MainThreadExecutor2 extends AbstractExecutorService implements AutoCloseable {
    public final int _order;
    /**
     * Given the main Looper explicitly, so the executor can be built on any thread, including one
     * without its own Looper.
     */
    public final Handler handler;

    public MainThreadExecutor2(int kind) {
        super();
        this._order = kind;
        switch(kind) {
            case 1: {
                this.handler = new Handler(Looper.getMainLooper());
                break;
            }
            default: {
                this.handler = new Handler(Looper.getMainLooper());
            }
        }
    }

    private final void noopShutdown() {
    }

    private final void noopClose() {
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        switch(this._order) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void close() {
        switch(this._order) {
            case 0: {
                // Returns at once when this executor is the common pool or is not shut down.
                if(((ExecutorService)this) == ForkJoinPool.commonPool() || !this.isShutdown()) {
                    return;
                }

                int interrupted = 0;
                // awaitTermination never reports termination, so this keeps waiting
                while(true) {
                    try {
                        if(((ExecutorService)this).awaitTermination(1L, TimeUnit.DAYS)) {
                            return;
                        }
                    }
                    catch(InterruptedException unused) {
                        // Only the first interrupt calls shutdownNow; later interrupts just
                        // continue the loop.
                        if(interrupted == 0) {
                            this.shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
            }
            default: {
                // isShutdown always returns false, so this branch, like case 0, returns here on
                // every call and the loop below is never reached.
                if(((ExecutorService)this) == ForkJoinPool.commonPool() || !this.isShutdown()) {
                    return;
                }

                int interrupted = 0;
                while(true) {
                    try {
                        if(((ExecutorService)this).awaitTermination(1L, TimeUnit.DAYS)) {
                            return;
                        }
                    }
                    catch(InterruptedException unused) {
                        if(interrupted == 0) {
                            this.shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(this._order) {
            case 0: {
                // post appends the runnable to the main thread's message queue and returns at
                // once, so later posts run after earlier ones; post's boolean result is ignored.
                this.handler.post(runnable);
                return;
            }
            default: {
                this.handler.post(runnable);
            }
        }
    }

    @Override
    public final boolean isShutdown() {
        switch(this._order) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean isTerminated() {
        switch(this._order) {
            case 0: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void shutdown() {
        switch(this._order) {
        }
    }

    @Override
    public final List shutdownNow() {
        switch(this._order) {
            case 0: {
                return Collections.emptyList();
            }
            default: {
                return Collections.emptyList();
            }
        }
    }
}
