/*
 * Reports whether profiling succeeded, together with an optional next survey that defaults to null
 * when omitted; it can be serialized and passed as a Parcelable.
 */
package com.galdavex.android.dto.profiling

import android.os.Parcelable
import com.galdavex.android.dto.surveys.Survey
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfilingResult(
    val isSuccessful: Boolean,
    val nextSurvey: Survey? = null
): Parcelable
