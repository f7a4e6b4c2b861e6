package app.coroutines.sync;

import symbols.Symbol;

public abstract class MutexFactory {
    public static final Symbol noOwner = new Symbol("NO_OWNER", 2);

    /**
     * Every call builds a new instance; nothing is shared between callers.
     */
    public static kotlinx.coroutines.sync.a_2 createSemaphore() {
        return new kotlinx.coroutines.sync.a_2(false);
    }
}
