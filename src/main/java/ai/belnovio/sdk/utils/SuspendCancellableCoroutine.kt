/*
 * Turns a callback API into a suspending call. The first callback to fire resumes the caller with
 * a value or an exception, and withTimeout throws TimeoutCancellationException if neither fires in
 * time.
 */
package ai.belnovio.sdk.utils

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

// Runs a callback-style block as a suspending call, bounded by the given timeout.
internal suspend inline fun suspendWithTimeout(
    timeoutMillis: Long,
    crossinline block: (
        onResume: (Any?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) -> Unit
): Any? = withTimeout(timeoutMillis) {
    // The isActive guards turn repeated or late callbacks into no-ops, because resuming a
    // continuation twice throws.
    suspendCancellableCoroutine { continuation ->
        block(
            { resume -> if (continuation.isActive) continuation.resume(resume) },
            { error ->
                if (continuation.isActive) continuation.resumeWithException(error)
            }
        )
    }
}
