/*
 * Loads the face and hair choices and the saved selection into the avatar state. It clears them to
 * null first, so the state holds no parts while the request runs.
 */
package com.galdavex.android.ui.main.profile.avatar

import timber.log.Timber

internal suspend fun AvatarViewModel.fetchAvatarParts() {
    setState(
        publicState.value.copy(
            faces = null,
            hairs = null,
            selectedFaceId = null,
            selectedHairId = null,
        )
    )

    AvatarViewModel.runCatchingOrTimeout { useCase.getAvatarParts() }
        .onSuccess { parts ->
            val current = publicState.value
            val selected = parts.selected
            val available = parts.available
            // A missing selected part becomes id 0, and the pair is also kept as initialSelection.
            val selectedFaceId = selected?.face?.id ?: 0
            val selectedHairId = selected?.hair?.id ?: 0
            setState(
                current.copy(
                    faces = available?.faces.orEmpty(),
                    hairs = available?.hairs.orEmpty(),
                    selectedFaceId = selectedFaceId,
                    selectedHairId = selectedHairId,
                    initialSelection = selectedFaceId to selectedHairId,
                ),
            )
        }
        .onFailure {
            Timber.i(it)
            // Failure stores empty lists and ids of 0 rather than keeping the nulls set at the
            // start; initialSelection keeps its previous value.
            setState(
                publicState.value.copy(
                    faces = emptyList(),
                    hairs = emptyList(),
                    selectedFaceId = 0,
                    selectedHairId = 0,
                ),
            )
        }
}
