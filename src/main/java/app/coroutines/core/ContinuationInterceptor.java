package app.coroutines.core;

/**
 * Being a JobHandle, an interceptor can be returned by CoroutineContext.get.
 */
public interface ContinuationInterceptor extends JobHandle {
    Continuation2 interceptContinuation(Continuation2 continuation);

    void releaseInterceptedContinuation(Continuation2 continuation);
}
