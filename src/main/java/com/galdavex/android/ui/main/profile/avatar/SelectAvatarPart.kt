/*
 * Handles a face or hair pick. It stores the new id and, if no other part is chosen yet, fills it
 * in from the first available item. It then requests the combined avatar for the pair, downloads
 * its dark or light image, and stores the result as the shown image. A failed request shows an
 * error dialog and leaves the image unchanged.
 */
package com.galdavex.android.ui.main.profile.avatar

import android.content.Context
import com.galdavex.android.dto.avatar.AvatarPartType
import com.galdavex.android.network.api.pawns.request.GetAvatarCombinedRequest
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import timber.log.Timber

internal suspend fun AvatarViewModel.selectAvatarPart(
    type: AvatarPartType,
    id: Int,
    context: Context,
    isDarkTheme: Boolean,
) {
    val current = publicState.value
    // When the other part is still 0, fall back to the first available one
    val updatedSelection = when (type) {
        AvatarPartType.FACE -> {
            // Example: picking face 5 with selectedHairId 0 and hairs [3, 7] stores face 5 and
            // hair 3. A null selectedHairId is kept, since only 0 triggers the fallback.
            val hairId = if (current.selectedHairId == 0) current.hairs?.firstOrNull()?.id else current.selectedHairId
            current.copy(selectedFaceId = id, selectedHairId = hairId)
        }
        AvatarPartType.HAIR -> {
            val faceId = if (current.selectedFaceId == 0) current.faces?.firstOrNull()?.id else current.selectedFaceId
            current.copy(selectedFaceId = faceId, selectedHairId = id)
        }
    }
    setState(updatedSelection)

    val result = AvatarViewModel.runCatchingOrTimeout {
        val newState = publicState.value
        when (type) {
            AvatarPartType.FACE -> useCase.getAvatarCombined(GetAvatarCombinedRequest(id, newState.selectedHairId))
            AvatarPartType.HAIR -> useCase.getAvatarCombined(GetAvatarCombinedRequest(newState.selectedFaceId, id))
        }
    }

    result.onFailure { error ->
        Timber.i(error)
        dialogManager.showDialog(
            dialog = avatarManager.errorDialog(error),
        )
    }.onSuccess { avatarCombined ->
        try {
            val downloadResult = ImageLoader.Builder(context)
                .build()
                .execute(
                    ImageRequest.Builder(context)
                        .data(if (isDarkTheme) avatarCombined?.dark else avatarCombined?.light)
                        .build(),
                )

            val latestState = publicState.value
            setState(
                latestState.copy(
                    image = if (downloadResult is SuccessResult) avatarCombined ?: latestState.image else latestState.image,
                ),
            )
        } catch (e: Exception) {
            // If the download throws, a non-null combined avatar is stored anyway.
            val latestState = publicState.value
            setState(latestState.copy(image = avatarCombined ?: latestState.image))
        }
    }
}
