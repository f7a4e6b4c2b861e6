/*
 * UI state of the avatar picker. The derived properties choose the list and the id for the
 * selected type and decide whether a save is due.
 */
package com.galdavex.android.ui.main.profile.avatar

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.avatar.AvatarPart
import com.galdavex.android.dto.avatar.AvatarPartType

data class State(
    val image: ApiImage?,
    val faces: List<AvatarPart>?,
    val hairs: List<AvatarPart>?,
    val selectedType: AvatarPartType,
    val selectedFaceId: Int?,
    val selectedHairId: Int?,
    val initialSelection: Pair<Int?, Int?>,
    val isSaveLoading: Boolean
) {
    /**
     * Declared in the body, so it is not part of equals, copy or toString.
     */
    val columnCount: Int = 3

    val hasChanges: Boolean
        get() {
            val currentFaceId = selectedFaceId ?: 0
            val currentHairId = selectedHairId ?: 0
            // A missing or 0 id counts as incomplete: (3, null) gives false. An initial (3, 5)
            // with a current (3, 7) gives true.
            if (currentFaceId == 0 || currentHairId == 0) return false
            return initialSelection != Pair(
                selectedFaceId, selectedHairId
            )
        }

    val visibleParts: List<AvatarPart>?
        get() = when (selectedType) {
            AvatarPartType.FACE -> faces
            AvatarPartType.HAIR -> hairs
        }

    val selectedId: Int?
        get() = when (selectedType) {
            AvatarPartType.FACE -> selectedFaceId
            AvatarPartType.HAIR -> selectedHairId
        }
}
