/*
 * Passes the chosen text, visual and language, positionally, in one request to
 * api.generateSocialPost and returns its result.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.request.GenerateSocialPostRequest

internal suspend fun InviteSocialPostUseCase.generateImage(
    selectedText: String,
    selectedVisual: String,
    language: String,
) = api.generateSocialPost(
    GenerateSocialPostRequest(
        selectedText,
        selectedVisual,
        language,
    )
)
