/*
 * Draws the rating dialog from the RateState it is given and reports every edit back through the
 * callbacks, keeping no state of its own. Star picks go to onRatingChanged and review text to
 * onReviewChanged. Confirm hands closeDialog to submitFeedback, so whoever submits decides when
 * the dialog closes. Confirm stays disabled while rating is 0 and shows loading while isSubmitting
 * is true.
 */
package com.galdavex.android.dialog.rate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.widget.PawnsDialog
import com.galdavex.android.widget.PawnsTextFieldWithValue
import com.galdavex.android.widget.RatingBar

/**
 * Rating dialog (RateDialogKt.java's structure in Kotlin): stars, a review field for a low
 * rating, Confirm (enabled once a star is chosen) and Close.
 */
@Composable
fun RateDialog(
    state: RateState,
    onReviewChanged: (String) -> Unit,
    onRatingChanged: (Int) -> Unit,
    submitFeedback: (() -> Unit) -> Unit,
    closeDialog: () -> Unit,
) {
    // Rating 0 means no star has been chosen yet; any rating from 1 up enables Confirm.
    val isRatingSelected = state.rating > 0
    // Keyed on both callbacks, so the lambda is rebuilt only when one of them changes; otherwise
    // recomposition reuses it and the button keeps the same onClick.
    val onConfirm = remember(submitFeedback, closeDialog) { { submitFeedback(closeDialog) } }
    PawnsDialog(
        onDismiss = closeDialog,
        showCloseButton = true,
        image = PawnsImageSource.Drawable(R.drawable.il_rate),
        title = stringResource(R.string.dialog_rate_title),
        primaryButton = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.common_confirm),
            enabled = isRatingSelected,
            isLoading = state.isSubmitting,
            onClick = onConfirm,
        ),
        secondaryButton = PawnsButtonSource.Text(
            text = DialogText.Resource(R.string.common_close),
            onClick = closeDialog,
        ),
    ) {
        RatingBar(
            modifier = Modifier.padding(top = LocalDimensions.current.spacingLarge),
            onChange = onRatingChanged,
        )
        // The review field shows only for ratings 1 to 3.
        AnimatedVisibility(visible = state.rating != 0 && state.rating < 4) {
            // A rating of 4 or 5 hides the field but does not clear review in state, so going back
            // to 2 shows the text typed before; the field wraps over several lines, up to 5
            // visible.
            PawnsTextFieldWithValue(
                value = state.review,
                onValueChange = onReviewChanged,
                modifier = Modifier.padding(top = LocalDimensions.current.paddingExtraLarge),
                placeholder = stringResource(R.string.dialog_rate_review_placeholder),
                singleLine = false,
                maxLines = 5,
            )
        }
    }
}
