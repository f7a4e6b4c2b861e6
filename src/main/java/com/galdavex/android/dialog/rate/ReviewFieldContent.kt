/*
 * Renders the review text field shown inside the rating sheet's AnimatedVisibility, bound to
 * state.review and reporting each edit through onReviewChanged.
 */
package com.galdavex.android.dialog.rate

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions as localDimensions
import com.galdavex.android.widget.PawnsTextField
import kotlin.jvm.functions.Function3

/**
* Extracted content slot for the rate form's review text field.
*/
internal class ReviewFieldContent(
    private val state: RateBottomSheetViewModel.UiState,
    private val onReviewChanged: (String) -> Unit,
    private val dirty: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The text always comes from state, so the field shows an edit only after the caller feeds
        // the new review back in a new UiState.
        val review = state.review
        val placeholder = stringResource(R.string.dialog_rate_review_placeholder, composer)
        // Top padding comes from the LocalDimensions composition local read through the composer,
        // giving the same medium spacing the sheet uses between its other blocks.
        PawnsTextField(
            review,
            onReviewChanged,
            Modifier.padding(top = composer.consume(localDimensions).spacingMedium),
            null,
            placeholder,
            false,
            false,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            null,
            5,
            null,
            null,
            composer,
            dirty and 112,
            199680,
            221160
        )
    }
}
