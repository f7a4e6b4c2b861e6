package com.galdavex.android.extensions

import kotlinx.coroutines.delay
import qh.a_2

// Runs block up to `times` times, waiting with an exponentially growing delay (capped at maxDelay) between failed attempts.
suspend fun <T> retry(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    block: suspend () -> T
): T {
    var currentDelay = initialDelay
    // Only times - 1 attempts are caught here, so the last call below lets its exception reach the
    // caller. When times is 1 or less, the loop is skipped and block runs once.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            a_2.a.c("Call failed with ${e.message}, will retry")
        }
        delay(currentDelay)
        // For example, initialDelay 100, factor 2.0 and maxDelay 300 give waits of 100, 200, 300,
        // 300.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }

    return block()
}
