package ai.belnovio.sdk.data.remote.interceptors

import kotlinx.coroutines.delay

/**
 * Suspend function that waits for 5000 milliseconds before returning.
 */
internal suspend fun retryDelay() = delay(5000L)
