/*
 * Display content for spent points, where every field is optional.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage

/**
 * Each field defaults to null, so callers must handle any of them being absent.
 */
data class QuestsPointsSpentDetails(
    val image: ApiImage? = null,
    val upperTitle: String? = null,
    val title: String? = null,
    val description: String? = null,
    val button: ApiButton? = null,
    val optionId: Int? = null,
)
