/*
 * Fetches the gem balance through the view model's use case and wraps the outcome in a Result.
 */
package com.galdavex.android.dialog.spinthewheel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

internal class PointsDeferredLoader(private val viewModel: SpinTheWheelViewModel) {
    // Timeouts are reported as failures; any other cancellation is propagated
    suspend fun load() = try {
        Result.success(viewModel.gemsUseCase.getGems())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
