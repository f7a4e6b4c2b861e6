/*
 * Draws the survey's closing options as a selectable list. Each click writes the tapped option
 * into the shared selectedReason state, and that state marks which row is selected.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.galdavex.android.widget.ClosureOptionItem

internal class SurveyExitWithClosureOptionsContent(
    private val closureOptions: List<SurveyClosingOption>,
    private val selectedReason: MutableState<SurveyClosingOption?>
) {
    /**
     * Blank or null texts are filtered out first, so dividers follow visible rows only. For
     * example, options A("x"), B(" "), C("y") leave A and C, lastIndex is 1, and only A gets a
     * divider. An empty list draws nothing. Selection is matched by equality, and the empty-text
     * fallback is never reached after the filter.
     */
    val content: @Composable ColumnScope.(String) -> Unit = {
        // Options without text are not shown
        val visibleOptions = closureOptions
            .filter { !it.text.isNullOrBlank() }
        val lastItemIndex = visibleOptions.lastIndex

        visibleOptions
            .forEachIndexed { index, option ->
                ClosureOptionItem(
                    isSelected = (selectedReason.value == option),
                    text = option.text ?: "",
                    showDivider = (index != lastItemIndex),
                    onClick = { selectedReason.value = option }
                )
            }
    }
}
