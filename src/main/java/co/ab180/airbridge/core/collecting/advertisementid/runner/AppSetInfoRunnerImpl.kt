/*
 * Asks the Google Play services AppSet client for the app set ID inside a suspending call bounded
 * by a ten-second timeout. The task's success listener maps the result into an AppSetInfoDto.
 * Cancellation, failure or an exception thrown while starting the request all resume with null.
 * close does nothing because the class holds no resources of its own.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.common.coroutine.resume
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class AppSetInfoRunnerImpl(
    private val context: Context
) : AppSetInfoRunner {

    companion object {
        private const val REQUEST_TIMEOUT_MILLIS: Long = 10 * 1000 // 10 seconds
    }

    override fun close() = Unit

    override suspend fun request(): AppSetInfoDto? {
        // If no listener resumes within 10 000 ms, withTimeoutOrNull cancels the suspended block
        // and request returns null.
        return withTimeoutOrNull(REQUEST_TIMEOUT_MILLIS) {
            suspendCancellableCoroutine { cont ->
                runCatching {
                    AppSet.getClient(context.applicationContext).appSetIdInfo
                        .addOnSuccessListener {
                            cont.resume(
                                AppSetInfoDto(
                                    appSetIDScope = it.scope,
                                    appSetID = it.id
                                )
                            )
                        }
                        .addOnCanceledListener {
                            cont.resume(null)
                        }
                        .addOnFailureListener {
                            cont.resume(null)
                        }
                }.onFailure {
                    cont.resume(null)
                }
            }
        }
    }
}
