package app.coroutines.core;

public final class EmptyContext implements ContextKey {

    /**
     * One shared instance; the class holds no state of its own.
     */
    public static final EmptyContext instance = new EmptyContext();
}
