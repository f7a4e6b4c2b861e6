package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.dto.SocialPostScreenState
import com.galdavex.android.network.api.pawns.response.GenerateSocialPostResponse
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Sets isLoading=true in state. Resolves the language for the generate request from the
 * supported languages (case-insensitive match) with priority:
 * 1. locale.language, 2. locale.toLanguageTag(), 3. Locale.getDefault().language.
 * Gets link from selectedImage?.url (default ""), keywords from selectedKeyword?.text (default "").
 * Calls socialPostUseCase.generateSocialPost. On success, updates state with
 * screenState=GENERATED, caption and deepLink from the response, and clears loading.
 * On failure, clears loading and calls handleError.
 * Timeouts count as failures; other cancellations are rethrown.
 */
internal suspend fun InviteSocialPostViewModel.onGenerateClickBlock() {
    setState {
        copy(isLoading = true)
    }

    // The timeout catch must come before the CancellationException catch, because a timeout is a
    // CancellationException and would otherwise be rethrown.
    val result: Result<GenerateSocialPostResponse> = try {
        // The language is resolved inside the try, so a failure here is reported like a request
        // failure. With languages ["en", "pt-BR"] and a pt-BR locale, "pt" fails to match and the
        // tag "pt-BR" is chosen. The device default is used even if it is not in the list.
        val language: String = uiState.value.languages
            .firstOrNull { it.equals(uiState.value.locale.language, ignoreCase = true) }
            ?: uiState.value.languages
                .firstOrNull { it.equals(uiState.value.locale.toLanguageTag(), ignoreCase = true) }
            ?: Locale.getDefault().language

        // With no selection, an empty link or keyword string is sent, not null.
        val link: String = uiState.value.selectedImage?.url ?: ""
        val keywords: String = uiState.value.selectedKeyword?.text ?: ""

        Result.success(socialPostUseCase.generateSocialPost(link, keywords, language))
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onSuccess { response: GenerateSocialPostResponse ->
        setState {
            copy(
                isLoading = false,
                screenState = SocialPostScreenState.GENERATED,
                caption = response.caption,
                deepLink = response.deepLink
            )
        }
    }.onFailure { error: Throwable ->
        setState {
            copy(isLoading = false)
        }

        // Passing onGenerateClick lets the error handler retry generation.
        handleError(error, ::onGenerateClick)
    }
}
