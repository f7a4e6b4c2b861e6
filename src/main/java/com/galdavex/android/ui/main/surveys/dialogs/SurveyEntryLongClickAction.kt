/*
 * Binds a survey entry to the long-click callback, which receives the entry's id converted to a
 * String each time this is invoked.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import com.galdavex.android.dto.surveys.SurveyEntry

private class SurveyEntryLongClickAction(
    private val onLongClickHistoryItem: (String) -> Unit,
    private val surveyEntry: SurveyEntry,
) : () -> Unit {
    override fun invoke() = onLongClickHistoryItem(surveyEntry.id.toString())
}
