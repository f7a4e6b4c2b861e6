package com.galdavex.android.ui.main

import com.galdavex.android.network.api.pawns.response.GetEmbeddedMessagesResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun EmbeddedMessagesViewModel.`fetchEmbeddedMessagesBody`() {
    // Existing messages stay visible while loading.
    setState(EmbeddedMessagesState(publicState.value.embeddedMessages, true))
    // Timeouts count as failures, any other cancellation is passed on
    val result: Result<GetEmbeddedMessagesResponse> = try {
        Result.success(embeddedMessagesUseCase.getEmbeddedMessages())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess {
        // A null data field becomes an empty list.
        setState(EmbeddedMessagesState(it.data ?: emptyList(), false))
    }
    // On failure, previously shown messages are kept and only the loading flag is cleared.
    if (result.isFailure) {
        setState(EmbeddedMessagesState(publicState.value.embeddedMessages, false))
    }
}
