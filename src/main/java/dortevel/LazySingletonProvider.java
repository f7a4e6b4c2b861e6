/*
 * Caches the first value a wrapped provider returns and serves it on every later get, computing it
 * at most once across threads.
 */
package dortevel;

public final class LazySingletonProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ScopedProvider provider;

    public static LazySingletonProvider of(ScopedProvider provider) {
        if ((Object) provider instanceof LazySingletonProvider) {
            return (LazySingletonProvider) (Object) provider;
        }
        Object obj = new LazySingletonProvider();
        ((LazySingletonProvider)obj).instance = UNINITIALIZED;
        ((LazySingletonProvider)obj).provider = provider;
        return (LazySingletonProvider)obj;
    }

    @Override
    public final Object get() {
        Object result = instance;
        Object uninit = UNINITIALIZED;
        // Double-checked locking: once the value is set, the volatile read skips the lock, and the
        // second read inside the lock stops two threads from both calling the provider.
        if (result == uninit) {
            synchronized (this) {
                Object curr = instance;
                if (curr == uninit) {
                    Object newInstance = provider.get();
                    Object obj = instance;
                    // A reentrant get from inside provider.get can store a value first; a
                    // different result from that inner call means a dependency cycle.
                    if (obj != uninit && obj != newInstance) {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different results: "
                            + obj + " & " + newInstance + ". This is likely due to a circular dependency.");
                    }
                    instance = newInstance;
                    // Dropping the provider lets it be collected, since it is never called again.
                    provider = null;
                }
                result = instance;
            }
        }
        return result;
    }
}
