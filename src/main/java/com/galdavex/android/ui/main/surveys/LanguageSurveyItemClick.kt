/*
 * Binds a SurveyLanguage to a click handler, giving a no-argument callback that reports that item.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.SurveyLanguage

private class LanguageSurveyItemClick(
    private val onClick: (SurveyLanguage) -> Unit,
    private val item: SurveyLanguage
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
