/*
 * Runs one social-post generation. It sets isLoading, asks the view model's use case for a post in
 * a chosen language, then downloads the returned image on the IO dispatcher and stores it with the
 * referral link in the UI state. Failures clear isLoading and go to the view model's handleError,
 * with a retry callback that calls retryGenerate. Cancellation other than a timeout is rethrown so
 * the calling scope can stop.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import android.graphics.BitmapFactory
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class GenerateClickCoroutine(private val viewModel: ReferSocialViewModel) {

    suspend fun run() {
        viewModel.setState(viewModel.uiState.value.copy(isLoading = true))
        val result = try {
            val languages = viewModel.uiState.value.languages
            // The language is chosen in this order: first an entry of languages equal to the
            // locale's bare language code, ignoring case; then one equal to the full language tag;
            // otherwise the device default language. For example, with locale pt-BR and languages
            // [pt-BR, en], "pt" matches nothing, so the second search yields "pt-BR". An empty
            // list falls through to Locale.getDefault().
            val language = languages.firstOrNull { lang ->
                lang.equals(viewModel.uiState.value.locale.language, ignoreCase = true)
            } ?: languages.firstOrNull { lang ->
                lang.equals(
                    viewModel.uiState.value.locale.toLanguageTag(),
                    ignoreCase = true,
                )
            } ?: Locale.getDefault().language
            // A null title or description is sent as an empty string.
            val state = viewModel.uiState.value
            viewModel.useCase.generateSocialMediaPost(
                title = state.title ?: "",
                body = state.description ?: "",
                languageCode = language,
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this clause
            // must stay before the next one. If it came after, timeouts would be rethrown instead
            // of shown as errors.
            handleFailure(e)
            // Each catch returns or throws, so result below always holds the use case's value.
            return
        } catch (e: CancellationException) {
            // Real cancellation is rethrown so the coroutine stops without showing an error.
            throw e
        } catch (e: Throwable) {
            handleFailure(e)
            return
        }
        val url = result.imageUrl
        try {
            // The generated image is downloaded off the main thread
            withContext(Dispatchers.IO) {
                // decodeStream returns null when the bytes cannot be decoded. That null is still
                // stored, and the screen still switches to GENERATED.
                val bitmap = BitmapFactory.decodeStream(
                    URL(url).openConnection().getInputStream(),
                )
                viewModel.setState(
                    viewModel.uiState.value.copy(
                        screenState = ReferSocialScreenState.GENERATED,
                        bitmap = bitmap,
                        referralLink = result.referralLink,
                        isLoading = false,
                    ),
                )
            }
        } catch (e: IOException) {
            println(e)
            // Only an IOException is handled here, and this path resets isLoading. Other
            // exceptions from the download propagate to the caller.
            viewModel.setState(viewModel.uiState.value.copy(isLoading = false))
            viewModel.handleError(
                throwable = e,
                onTryAgainPressed = {
                    viewModel.retryGenerate()
                },
            )
        }
    }

    /**
     * Only isLoading is reset and every other field is kept, so a retry through retryGenerate
     * starts from the same title, description and locale.
     */
    private fun handleFailure(e: Throwable) {
        viewModel.setState(
            viewModel.uiState.value.copy(
                isLoading = false,
            ),
        )
        viewModel.handleError(
            throwable = e,
            onTryAgainPressed = {
                viewModel.retryGenerate()
            },
        )
    }
}
