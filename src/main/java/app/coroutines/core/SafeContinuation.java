package app.coroutines.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import debug.CoroutineStackFrame;

// SafeContinuation is a wrapper for a continuation. Its main function is to prevent double resumption after the Coroutine completes
public final class SafeContinuation implements Continuation2, CoroutineStackFrame {
    /**
     * newUpdater finds the field by the name "result"; renaming it breaks class initialization.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater;
    private volatile Object result;
    public final Continuation2 delegate;

    static {
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
        resultUpdater = newUpdater;
    }

    public SafeContinuation(Continuation2 delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }

    /**
     * Lets the caller choose the starting state instead of UNDECIDED.
     */
    public SafeContinuation(Continuation2 delegate, CoroutineSingletons coroutineSingletons) {
        this.delegate = delegate;
        this.result = coroutineSingletons;
    }

    public final Object awaitResult() {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        Object result = this.result;

        // Still undecided: marking it suspended makes a later resumeWith go through delegate.
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = resultUpdater;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

            // Retries only while still UNDECIDED; if resumeWith got there first, its value is read
            // below.
            do {
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return suspended;
                }
            } while (updater.get(this) == undecided);

            result = this.result;
        }

        // The value already went to delegate, so this caller must suspend too.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        // A failure is rethrown to the caller rather than returned.
        if (result instanceof Result.Failure) {
            Throwable exception = ((Result.Failure) result).exception;
            throw sneakyThrow(exception);
        }

        return result;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation2 cont = this.delegate;
        return cont instanceof CoroutineStackFrame ? (CoroutineStackFrame) cont : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        // Rereads the state whenever a compareAndSet lost to a concurrent change.
        while (true) {
            Object cur = this.result;
            CoroutineSingletons pending = CoroutineSingletons.UNDECIDED;
            // Resumed before awaitResult suspended: the value is stored and awaitResult returns it
            // directly.
            if (cur == pending) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                do {
                    if (updater.compareAndSet(this, pending, result)) {
                        return; // completed atomically
                    }
                } while (updater.get(this) == pending);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a second resume.
                if (cur != suspended) {
                    throw new IllegalStateException("Already resumed");
                }

                AtomicReferenceFieldUpdater updater = resultUpdater;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Switching to RESUMED before calling delegate makes any later resume throw.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
