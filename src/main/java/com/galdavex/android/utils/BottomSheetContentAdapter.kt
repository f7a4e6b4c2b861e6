/*
 * Supplies the composable content for a sheet. When invoked with the sheet, a Composer and a
 * change mask, it makes the sheet non-cancelable and renders one of two survey error layouts,
 * chosen by the variant code fixed at construction. Each layout is wired to dismiss the sheet with
 * state loss allowed.
 */
package com.galdavex.android.utils

import androidx.compose.runtime.Composer
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyFailureNotApplicableDialogLayout
import com.galdavex.android.ui.main.surveys.fill.dialog.SurveyUnknownErrorDialogLayout

class BottomSheetContentAdapter : Function3<gl.l, Composer?, Int, kotlin.Unit> {
    private val content : hl.a_2
    private val variant : Int

    constructor(content : hl.a_2, variant : Int) {
        this.content = content
        this.variant = variant
    }

    /**
     * Variant 0 picks the not-applicable layout. Every other value, for example 1, falls through
     * to the unknown-error layout.
     */
    override operator fun invoke(bottomSheet: gl.l, composer: Composer?, changed: Int) {
        when (variant) {
            Variant.FAILURE_NOT_APPLICABLE -> {
                bottomSheet.setCancelable(false)
                SurveyFailureNotApplicableDialogLayout(
                    dismissDialog = bottomSheet::dismissAllowingStateLoss,
                    content = content,
                    composer = composer,
                    changed = 0
                )
            }

            else -> {
                bottomSheet.setCancelable(false)
                SurveyUnknownErrorDialogLayout(
                    dismissDialog = bottomSheet::dismissAllowingStateLoss,
                    content = content,
                    composer = composer,
                    changed = 0
                )
            }
        }
    }

    object Variant {
        const val FAILURE_NOT_APPLICABLE = 0
    }
}
