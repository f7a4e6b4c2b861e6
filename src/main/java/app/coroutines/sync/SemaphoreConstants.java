package app.coroutines.sync;

import internal.SystemProps;

import symbols.Symbol;

public abstract class SemaphoreConstants {
    /**
     * Both values are read once, at class load, from the named system properties.
     */
    public static final int maxSpinCycles = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol permit = new Symbol("PERMIT", 2);
    public static final Symbol taken = new Symbol("TAKEN", 2);
    public static final Symbol broken = new Symbol("BROKEN", 2);
    public static final Symbol cancelled = new Symbol("CANCELLED", 2);
    /**
     * Fixes the cell count of every SemaphoreSegment for the process lifetime.
     */
    public static final int segmentSize = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
