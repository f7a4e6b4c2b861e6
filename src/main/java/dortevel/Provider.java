package dortevel;

/**
 * LazySingletonProvider calls get() on its delegate only until a value is cached.
 */
public interface Provider {
    // Represents a factory which provides instances.
    // 'get()' returns the provided instance.
    Object get();
}
