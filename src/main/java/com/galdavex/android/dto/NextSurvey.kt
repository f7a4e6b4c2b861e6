/*
 * A survey with its click handler and extra points, which default to zero.
 */
package com.galdavex.android.dto

import androidx.compose.runtime.Immutable
import com.galdavex.android.dto.surveys.Survey

@Immutable
data class NextSurvey(
    val survey: Survey,
    val onClick: () -> Unit,
    val extraPoints: Int = 0
)
