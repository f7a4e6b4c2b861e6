/*
 * Carries the outcome of a qualification, serializable and parcelable so it can pass between
 * screens.
 */
package com.galdavex.android.dto

import android.os.Parcelable
import com.galdavex.android.dto.surveys.Survey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class QualificationResult(
    val isSuccessful: Boolean,
    val nextSurvey: Survey? = null,
) : Parcelable
