package com.galdavex.android.usecase

import spin.PendingSpin

/**
 * Copies the claim response field by field into a PendingSpin; stores nothing.
 */
internal suspend fun SpinTheWheelUseCase.claimWheelSpin(itemId: Int): PendingSpin {
    val claimWheel = pawnsApi.claimWheel(itemId)
    return PendingSpin(
        image = claimWheel.image,
        upperTitle = claimWheel.upperTitle,
        title = claimWheel.title,
        description = claimWheel.description,
        button = claimWheel.button,
        optionId = claimWheel.optionId
    )
}
