package com.galdavex.android.usecase

import timber.log.Timber

/**
 * One backend call of a use case, as configureBLock builds it: a name for the log, the request,
 * and what to do with its result.
 */
internal class ServiceCall<T> {
    var serviceName: String? = null
    var request: (suspend () -> T)? = null
    var onSuccess: (suspend (T) -> Unit)? = null
}

/**
 * Sends the configured request and runs onSuccess with its result; a failure is logged under the
 * service name and thrown on to the caller.
 */
internal suspend fun <T> configureBLock(block: ServiceCall<T>.() -> Unit): T {
    val call = ServiceCall<T>().apply(block)
    val result = try {
        call.request!!.invoke()
    } catch (e: Throwable) {
        Timber.tag(call.serviceName.orEmpty()).i(e)
        throw e
    }
    call.onSuccess?.invoke(result)
    return result
}
