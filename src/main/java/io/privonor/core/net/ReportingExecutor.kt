package io.privonor.core.net

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A [ScheduledThreadPoolExecutor] that can pass errors of finished tasks to an error handler.
 *
 * @param corePoolSize determines the number of threads available in the pool
 * @param reportErrors determines whether errors thrown by executed tasks are passed to the error handler
 */
open class ReportingExecutor(
    corePoolSize: Int = 1,
    private val reportErrors: Boolean = true,
) : ScheduledThreadPoolExecutor(corePoolSize), AutoCloseable {
    private val errorHandler: (Throwable) -> Unit = NoOpErrorHandler

    override fun afterExecute(runnable: Runnable, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)

        if (reportErrors) {
            var actualThrowable = throwable
            // Tasks from submit or schedule are wrapped in a Future that holds their exception, so
            // throwable arrives null and the error is read back from the Future.
            if (actualThrowable == null && runnable is Future<*>) {
                try {
                    // A periodic task is not done after each run, so checking first keeps get from
                    // blocking the pool thread.
                    if (runnable.isDone) {
                        runnable.get()
                    }
                } catch (e: CancellationException) {
                    actualThrowable = e
                } catch (e: ExecutionException) {
                    // Report the task's own exception, not the wrapper.
                    actualThrowable = e.cause
                } catch (e: InterruptedException) {
                    // restore the interrupted state
                    Thread.currentThread().interrupt()
                }
            }

            if (actualThrowable != null) {
                errorHandler(actualThrowable)
            }
        }
    }

    override fun close() {
        // the common pool is never shut down
        if (this == ForkJoinPool.commonPool()) return
        
        var terminated = isTerminated
        if (terminated) return

        shutdown()

        var interrupted = false
        // Loops until termination, so close can block for as long as tasks keep running.
        while (!terminated) {
            try {
                terminated = awaitTermination(1, TimeUnit.DAYS)
            } catch (e: InterruptedException) {
                // on the first interruption, cancel all pending work and keep waiting
                if (!interrupted) {
                    shutdownNow()
                    interrupted = true
                }
            }
        }

        if (interrupted) {
            // restore the interrupted state
            Thread.currentThread().interrupt()
        }
    }
}
