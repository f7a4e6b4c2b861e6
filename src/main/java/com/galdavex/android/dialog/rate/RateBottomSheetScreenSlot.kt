/*
 * Re-runs RateBottomSheetScreen with the same captured arguments when the composer restarts that
 * part of the tree.
 */
package com.galdavex.android.dialog.rate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

internal class RateBottomSheetScreenSlot(
    private val state: RateBottomSheetViewModel.UiState,
    private val onReviewChanged: (String) -> Unit,
    private val onRatingChanged: (Int) -> Unit,
    private val onSubmit: ((() -> Unit) -> Unit),
    private val onDismiss: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the stored changed flags get their lowest bit set before
        // updateChangedFlags adjusts them for this call.
        RateBottomSheetScreen(
            state,
            onReviewChanged,
            onRatingChanged,
            onSubmit,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
