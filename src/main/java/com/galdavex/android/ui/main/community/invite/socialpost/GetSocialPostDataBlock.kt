package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.network.api.pawns.response.GetSocialPostDataResponse
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Calls socialPostUseCase.getSocialPostData(). On success, updates state with the keywords,
 * the images built from visuals that have a non-blank url, and the supported languages,
 * and clears loading. On failure, logs the error, clears all data from state, and shows an error.
 * Timeouts count as failures; other cancellations are rethrown.
 */
internal suspend fun InviteSocialPostViewModel.getSocialPostDataBlock() {
    // The timeout catch must stay above the CancellationException catch, since a timeout is a
    // CancellationException and would otherwise be rethrown.
    val result: Result<GetSocialPostDataResponse> = try {
        Result.success(socialPostUseCase.getSocialPostData())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate instead of being shown as a load error.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onSuccess { response: GetSocialPostDataResponse ->
        setState {
            copy(
                isLoading = false,
                keywords = response.keywords,
                socialPostImages = (response.visuals ?: emptyList())
                    .filter { !it.url.isNullOrBlank() }
                    .map { SocialPostImage(url = it.url ?: "", title = it.title) },
                languages = response.languages ?: emptyList()
            )
        }
    }.onFailure { error: Throwable ->
        Timber.e(error)

        // All three lists are emptied so no stale data from an earlier load stays visible.
        setState {
            copy(
                isLoading = false,
                socialPostImages = emptyList(),
                languages = emptyList(),
                keywords = emptyList()
            )
        }

        // Passing getSocialPostData lets the error handler retry the whole load.
        handleError(error, ::getSocialPostData)
    }
}
