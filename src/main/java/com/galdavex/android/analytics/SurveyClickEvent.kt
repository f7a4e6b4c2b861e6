package com.galdavex.android.analytics

import androidx.core.os.bundleOf

/**
 * A tap on a survey offered somewhere (SurveyFillCloseAction: the next survey offered after one
 * ends, with its source as [type]). The event carries the survey's id and
 * the source.
 */
class SurveyClickEvent(surveyId: String, type: Int) : BundleEvent(
    "survey_clicked",
    bundleOf("survey_id" to surveyId, "source" to type),
)
