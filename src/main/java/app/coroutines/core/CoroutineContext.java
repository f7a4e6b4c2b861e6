package app.coroutines.core;

import app.compose.Function2;

public interface CoroutineContext {
    /**
     * Entries are looked up and removed by ContextKey; plus combines two contexts.
     */
    Object fold(Object initial, Function2 operation);

    JobHandle get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
