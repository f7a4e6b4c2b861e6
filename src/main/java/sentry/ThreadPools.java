/*
 * Builds shared executors once, on first class load: an I/O pool with one thread per processor
 * (eight on an eight-core device), a single-thread disk pool running tasks in submission order,
 * and a main-thread executor.
 */
package sentry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService ioExecutor;
    public static final ExecutorService diskExecutor;
    public static final MainThreadExecutor2 mainExecutor;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(processors, new NamedThreadFactory("io", 0));
        diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO", 0));
        Executors.newScheduledThreadPool(processors, new NamedThreadFactory("scheduled", 0));
        mainExecutor = new MainThreadExecutor2(0);
    }
}
