/*
 * Captures the surveys and dismiss action of one SurveyCompletedScreen call so it can run again
 * from a Composer. Incoming flags are ignored, and the stored changed value, with its low bit set,
 * goes through v0_2.f0.
 */
package com.galdavex.android.ui.main.surveys.completed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import com.galdavex.android.dto.CompletedSurvey

internal class SurveyCompletedScreenComposable(
    private val surveys: Array<CompletedSurvey>,
    private val dismissDialog: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        SurveyCompletedScreen(
            surveys,
            dismissDialog,
            composer,
            v0_2.f0(changed or 0x1),
        )
    }
}
