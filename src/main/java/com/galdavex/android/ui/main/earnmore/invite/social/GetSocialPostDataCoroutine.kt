/*
 * Loads the screen's languages, visuals and texts from the use case and copies them into the view
 * model's UI state. Visuals without a usable id are dropped, and the rest are rebuilt with h from
 * their id and image URL. On any failure except plain cancellation, all three lists are emptied
 * and the error goes to handleError. Its retry callback empties them again and launches a new
 * instance of this class.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.La.h
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

class GetSocialPostDataCoroutine(private val viewModel: ReferSocialViewModel) {

    suspend fun run() {
        try {
            val result = viewModel.useCase.getSocialMediaPostData()
            val state = viewModel.uiState.value
            // Null languages or visuals from the result become empty lists, while texts is copied
            // as it is.
            viewModel.setState(
                state.copy(
                    languages = result.languages ?: emptyList(),
                    visuals = result.visuals
                        ?.filter { visual ->
                            visual.id != null &&
                                visual.id.isNotBlank()
                        }
                        ?.map { visual ->
                            h(
                                visual.id ?: "",
                                visual.imageUrl,
                            )
                        } ?: emptyList(),
                    texts = result.texts,
                ),
            )
        } catch (e: TimeoutCancellationException) {
            // A timeout is handled like any other error. This clause must come before the
            // CancellationException clause, which would otherwise catch it first.
            handleFailure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            handleFailure(e)
        }
    }

    private fun handleFailure(e: Throwable) {
        com.microsoft.clarity.R6.a.j()
        val state = viewModel.uiState.value
        viewModel.setState(
            state.copy(
                languages = emptyList(),
                visuals = emptyList(),
                texts = emptyList(),
            ),
        )
        viewModel.handleError(
            throwable = e,
            onTryAgainPressed = {
                val state = viewModel.uiState.value
                viewModel.setState(
                    state.copy(
                        languages = emptyList(),
                        visuals = emptyList(),
                        texts = emptyList(),
                    ),
                )
                viewModel.viewModelScope.launch {
                    GetSocialPostDataCoroutine(viewModel).run()
                }
            },
        )
    }
}
