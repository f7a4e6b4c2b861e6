package app.usage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sentry.MainThreadExecutor2;
import sentry.NamedThreadFactory;

public final class AppExecutors {

    public static final ExecutorService ioExecutor;
    public static final ExecutorService diskExecutor;
    public static final MainThreadExecutor2 tracker;

    static {
        // ioExecutor gets one thread per available processor. diskExecutor runs one task at a time
        // in submission order.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        ioExecutor = Executors.newFixedThreadPool(availableProcessors, new NamedThreadFactory("io", 1));
        diskExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO", 1));
        Executors.newScheduledThreadPool(availableProcessors, new NamedThreadFactory("scheduled", 1));
        tracker = new MainThreadExecutor2(1);
    }

}
