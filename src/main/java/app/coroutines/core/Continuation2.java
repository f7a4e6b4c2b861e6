package app.coroutines.core;

public interface Continuation2 {

    CoroutineContext getContext();

    /**
     * SafeContinuation rethrows a Result.Failure value instead of returning it.
     */
    void resumeWith(Object result);
}
