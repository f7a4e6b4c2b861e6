package com.galdavex.android.dto.wheel

import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage

/**
 * The result of a wheel claim while the wheel still spins towards it: optionId is the segment the
 * wheel stops on, the texts are shown once it has stopped.
 */
data class PendingSpin(
    val image: ApiImage?,
    val upperTitle: String?,
    val title: String?,
    val description: String?,
    val button: ApiButton?,
    val optionId: Int?,
)
