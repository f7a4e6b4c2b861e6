package com.galdavex.android.ui.main.more.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Like [runCatching], but rethrows cancellation so that it reaches the coroutine.
 * Timeouts are still returned as failures.
 */
internal inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        // A failure from block returns a Result; a cancellation is rethrown instead.
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        // Caught before its supertype so a timeout becomes an ordinary failure.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrown so the coroutine can still be cancelled.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
