/*
 * Fetches the layout without forcing a refresh. On success it stores the layout and snapshot,
 * clears the refreshing flag, then sets loading step 3. On failure it only clears the layout
 * loading flag.
 */
package com.galdavex.android.ui.main.earn

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

// Sets layout + earningsSnapshot in a single copy.
internal suspend fun EarnViewModel.fetchLayout() {
    // Timeouts are reported as failures, any other cancellation is passed on.
    val result = try {
        Result.success(layoutUseCase.execute(forceRefresh = false))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { (layout, snapshot) ->
            setState(
                state.value.copy(
                    isRefreshing = false,
                    layout = layout,
                    earningsSnapshot = snapshot,
                )
            )
            setLoadingStep(3)
        }
        .onFailure {
            // Layout, snapshot and isRefreshing keep their previous values here.
            setState(state.value.copy(isLayoutLoading = false))
        }
}
