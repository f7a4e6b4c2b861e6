/*
 * Wraps a ThreadPoolExecutor as an ExecutorService that is also AutoCloseable, so it can be used
 * in try-with-resources. Each ExecutorService method forwards directly to the wrapped pool, so
 * queueing, rejection and thread handling are the pool's own. Only close adds behaviour: it shuts
 * the pool down and blocks until the pool terminates.
 */
package executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    public final ThreadPoolExecutor delegate;
    /**
     * Ten seconds expressed in milliseconds, 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);
    public static volatile int pendingCount = 0;

    @Override
    public List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public Future submit(Runnable runnable, Object obj) {
        return this.delegate.submit(runnable, obj);
    }

    @Override
    public Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    /**
     * The pool is stored as given, and close will shut it down.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate2) {
        this.delegate = delegate2;
    }

    @Override
    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public void close() {
        if (!((ExecutorService) this == ForkJoinPool.commonPool())) {
            ThreadPoolExecutor threadPoolExecutor = this.delegate;
            // A pool that has already terminated returns at once, so a second call to close has no
            // effect.
            boolean isTerminated = threadPoolExecutor.isTerminated();
            if (!isTerminated) {
                // Goes through this class's shutdown, which forwards to the pool: the pool accepts
                // no new tasks, but queued ones still run.
                shutdown();
                boolean interrupted = false;
                // Waits for termination; the first interrupt forces a shutdown and is re-raised at the end.
                while (!isTerminated) {
                    try {
                        // Each wait lasts up to a day, and the loop keeps waiting until the pool
                        // reports termination, so close can block indefinitely on a task that
                        // never ends.
                        isTerminated = threadPoolExecutor.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        // Only the first interrupt calls shutdownNow, which interrupts running
                        // workers and drops queued tasks. The list of dropped tasks is discarded,
                        // and later interrupts are swallowed while the wait continues.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status cleared by the caught exception, so code after
                // close still sees it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
