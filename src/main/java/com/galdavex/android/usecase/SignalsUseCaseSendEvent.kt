/*
 * Sends a signal event to the API on the IO dispatcher and returns the outcome as a Result instead
 * of throwing. Errors and timeouts become failures, and other cancellations propagate.
 */
package com.galdavex.android.usecase

import android.os.Build
import com.galdavex.android.network.api.signals.request.SignalEventRequest
import events.SignalEvent
import events.SignalEventWithData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

suspend fun SignalsUseCase.sendEvent(event: SignalEvent): Result<Unit> = withContext(Dispatchers.IO) {
    // Timeouts count as failures, any other cancellation is passed on.
    val result: Result<Unit> = try {
        yt.a_2.a.f("Sending event $event")
        signalsApi.send(
            SignalEventRequest(
                event.type,
                (event as? SignalEventWithData)?.data,
                Build.VERSION.SDK_INT.toString()
            )
        )
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    // onFailure returns the same Result, so that Result becomes the function's return value.
    result.onFailure {
        yt.a_2.a.g("Failed to send event $event")
    }
}
