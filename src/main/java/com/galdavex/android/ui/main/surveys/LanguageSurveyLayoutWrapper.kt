/*
 * Captures one language row's item, refresh and loading flags and click handler, and calls
 * LanguageSurveyLayout again with them when invoked with a composer.
 */
package com.galdavex.android.ui.main.surveys

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.galdavex.android.dto.SurveyLanguage

private class LanguageSurveyLayoutWrapper(
    private val item: SurveyLanguage,
    private val isRefreshing: Boolean,
    private val isLoading: Boolean,
    private val isLoadingThisItem: Boolean,
    private val onClick: (SurveyLanguage) -> Unit,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed1: Int) {
        // All captured values pass straight through, and only the changed flags are altered, with
        // the lowest bit set before updateChangedFlags.
        LanguageSurveyLayout(
            item = item,
            isRefreshing = isRefreshing,
            isLoading = isLoading,
            isLoadingThisItem = isLoadingThisItem,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0b0001),
        )
    }
}
