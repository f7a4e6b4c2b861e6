/*
 * Builds survey and registration bundle events. The integer type chooses among four survey event
 * names, and the provider name is lowercased so parameter values stay uniform.
 */
package com.galdavex.android.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

class SurveyEvent : BundleEvent {
    constructor(name: String, extras: Bundle?) : super(name, extras)

    /**
     * A null survey id is still stored under "survey_id" as a null value.
     */
    constructor(surveyProvider: String, surveyId: String?, type: Int) : super(
        surveyEventName(type),
        bundleOf(
            "survey_provider" to surveyProvider.lowercase(),
            "survey_id" to surveyId,
        )
    )

    constructor(userId: String) : super("user_registered", bundleOf("user_id" to userId))

    companion object {
        // Types 5, 6 and 8 have their own names. Every other value, including 7, maps to
        // "survey_finished_successfully_qualification".
        private fun surveyEventName(type: Int): String = when (type) {
            5 -> "survey_finished_unsuccessfully_qualification"
            6 -> "survey_initiated"
            8 -> "survey_initiated_qualification"
            else -> "survey_finished_successfully_qualification"
        }
    }
}
