package app.coroutines.sync;

import androidx.compose.foundation.u0_2;
import androidx.compose.foundation.text.p1_2;

import app.compose.Function3;
import app.coroutines.core.CoroutineContext;

import com.galdavex.android.usecase.DispatchingFunction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.e2_2;
import kotlinx.coroutines.k_2;
import kotlinx.coroutines.l;
import kotlinx.coroutines.y_2;

import lang.Unit;

import internal.Segment;

import symbols.Symbol;

/**
 * Forwards every call to continuation. Only the resume paths c and w also set the semaphore's h
 * field to null.
 */
public final class SemaphoreContinuation implements k_2, e2_2 {
    public final kotlinx.coroutines.sync.a_2 semaphore;
    public final l continuation;

    public SemaphoreContinuation(kotlinx.coroutines.sync.a_2 semaphoreCoroutine, l cancellableContinuation) {
        this.semaphore = semaphoreCoroutine;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean a(Throwable cause) {
        return this.continuation.a(cause);
    }

    @Override
    public final void b(Segment segment, int index) {
        this.continuation.b(segment, index);
    }

    @Override
    public final Symbol c(Object obj, Function3 function3) {
        // obj must be a Unit; anything else throws ClassCastException. The same holds in s.
        Unit unit = (Unit) obj;
        final kotlinx.coroutines.sync.a_2 outer = this.semaphore;
        p1_2 resumeFn = new p1_2(outer, this);
        Symbol marker = this.continuation.E(unit, resumeFn);
        // The field is cleared only for a non-null marker; a null marker is returned with the
        // field untouched.
        if (marker != null) {
            kotlinx.coroutines.sync.a_2.h.set(outer, null);
        }
        return marker;
    }

    @Override
    public final void e(Function1 function1) {
        this.continuation.e(function1);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.e;
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override
    public final void s(y_2 dispatcher, Object obj) {
        Unit unit = (Unit) obj;
        this.continuation.s(dispatcher, unit);
    }

    @Override
    public final void w(Object obj, Function3 function3) {
        // Cleared unconditionally and before C runs, unlike in c.
        kotlinx.coroutines.sync.a_2.h.set(this.semaphore, null);
        // The handler keeps both the semaphore and this wrapper, and reaches C wrapped in a u0_2
        // built with 14, along with the inner continuation's own c value.
        DispatchingFunction wrappedHandler = new DispatchingFunction(this.semaphore, this);
        l innerContinuation = this.continuation;
        int localId = innerContinuation.c;
        u0_2 wrappedLambda = new u0_2(wrappedHandler, 14);
        Unit result = Unit.INSTANCE;
        innerContinuation.C(result, localId, wrappedLambda);
    }

    @Override
    public final void z(Object obj) {
        this.continuation.z(obj);
    }
}
