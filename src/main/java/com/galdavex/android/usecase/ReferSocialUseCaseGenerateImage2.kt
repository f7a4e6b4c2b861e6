/*
 * Calling the instance sends the stored text, visual and language as a
 * GenerateSocialMediaPostRequest through the api of the given ReferSocialUseCase and returns that
 * call's result.
 */
package com.galdavex.android.usecase

import com.galdavex.android.network.api.pawns.request.GenerateSocialMediaPostRequest

internal class ReferSocialUseCaseGenerateImage2(
    private val useCase: ReferSocialUseCase,
    private val selectedText: String,
    private val selectedVisual: String,
    private val language: String
) {
    suspend operator fun invoke() = useCase.api.generateSocialMediaPost(
        GenerateSocialMediaPostRequest(
            selectedText,
            selectedVisual,
            language
        )
    )
}
