/*
 * Wraps a failed call's cause with createPawnsException, logs the result at info level and throws
 * it, so it never returns.
 */
package com.galdavex.android.network.api

import io.ktor.client.request.HttpRequest
import timber.log.Timber

internal suspend fun ApiFactory.handleResponseFailure(e: Throwable, request: HttpRequest): Nothing {
    val exception = createPawnsException(e, request)

    Timber.i(exception)
    throw exception
}
