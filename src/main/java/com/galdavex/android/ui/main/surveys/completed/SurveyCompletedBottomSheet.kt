/*
 * Shows the completed surveys sheet by reading the surveys from the fragment arguments and handing
 * them, with a dismiss action, to SurveyCompletedScreen. GetContent wraps this in a restart group
 * and skips it when the sheet itself is unchanged. It also registers itself to run again when its
 * scope restarts.
 */
package com.galdavex.android.ui.main.surveys.completed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import com.galdavex.android.dto.CompletedSurvey

class SurveyCompletedBottomSheet : BaseCompletedSurveyBottomSheet() {

    @Suppress("UNCHECKED_CAST")
    override fun GetContent(parent: Composer, changed: Int) {
        val composer = parent.startRestartGroup(770392336)
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(this)) 4 else 2) or changed
        }
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The arguments must hold a parcelable array under completed_surveys, and the cast
            // assumes every element is a CompletedSurvey.
            val surveys = requireArguments().getParcelableArray(
                "completed_surveys",
            ) as Array<CompletedSurvey>
            composer.startReplaceableGroup(1157296644)
            val sheetChanged = composer.changed(this)
            var dismissDialog = composer.rememberedValue()
            // The dismiss reference is rebuilt only for a new sheet instance or on first
            // composition; later passes reuse the remembered one.
            if (sheetChanged || dismissDialog == Composer.Empty) {
                dismissDialog = this::dismissAllowingStateLoss
                composer.updateRememberedValue(dismissDialog)
            }
            composer.endReplaceableGroup()
            SurveyCompletedScreen(surveys, dismissDialog as () -> Unit, composer, 8)
        }
        composer.endRestartGroup()?.updateScope { nextComposer, _ ->
            GetContent(nextComposer, v0_2.f0(changed or 1))
        }
    }

    companion object
}
