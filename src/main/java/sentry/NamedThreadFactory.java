/*
 * Creates threads through the JDK default thread factory and renames each one as the prefix,
 * "-th-", and a per-factory counter, so a pool built with prefix "io" gets threads io-th-1,
 * io-th-2 and so on. The AtomicInteger is incremented before use, so numbering starts at 1 and
 * stays unique even when several threads are created at once. Both kind branches behave the same.
 */
package sentry;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory factory;
    public final AtomicInteger counter;
    public final int kind;
    public final String prefix;

    public NamedThreadFactory(String prefix, int kind) {
        super();
        this.kind = kind;
        switch(kind) {
            case 1: {
                this.prefix = prefix;
                this.factory = Executors.defaultThreadFactory();
                this.counter = new AtomicInteger(0);
                break;
            }
            default: {
                this.prefix = prefix;
                this.factory = Executors.defaultThreadFactory();
                this.counter = new AtomicInteger(0);
            }
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch(this.kind) {
            case 0: {
                Thread thread = this.factory.newThread(runnable);
                thread.setName(this.prefix + "-th-" + this.counter.incrementAndGet());
                return thread;
            }
            default: {
                Thread thread = this.factory.newThread(runnable);
                thread.setName(this.prefix + "-th-" + this.counter.incrementAndGet());
                return thread;
            }
        }
    }
}
