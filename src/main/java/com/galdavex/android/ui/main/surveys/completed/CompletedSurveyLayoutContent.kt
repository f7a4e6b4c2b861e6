/*
 * Stores one completed survey and its changed flags so CompletedSurveyLayout can be called again
 * with only a Composer. Incoming flags are ignored, and the stored ones, with the low bit set, go
 * through v0_2.f0.
 */
package com.galdavex.android.ui.main.surveys.completed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import com.galdavex.android.dto.CompletedSurvey

internal class CompletedSurveyLayoutContent(
    private val completedSurvey: CompletedSurvey,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        CompletedSurveyLayout(
            completedSurvey,
            composer,
            v0_2.f0(changed or 0x1),
        )
    }
}
