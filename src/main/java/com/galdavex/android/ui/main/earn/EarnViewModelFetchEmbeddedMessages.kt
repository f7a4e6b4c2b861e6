package com.galdavex.android.ui.main.earn

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun EarnViewModel.fetchEmbeddedMessages() {
    // Null marks the fetch as in progress, while an empty list means done with nothing to show.
    setState(state.value.copy(embeddedMessages = null))
    // Timeouts are reported as failures, any other cancellation is passed on.
    val result = try {
        Result.success(embeddedMessagesUseCase.execute())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { data ->
            setState(state.value.copy(embeddedMessages = data.messages ?: emptyList()))
        }
        .onFailure {
            // On error the list is shown as empty.
            setState(state.value.copy(embeddedMessages = emptyList()))
        }
}
