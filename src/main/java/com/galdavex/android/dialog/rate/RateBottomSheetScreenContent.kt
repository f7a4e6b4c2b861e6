/*
 * Draws the body of the rating bottom sheet inside a column: an illustration, a title, a star bar,
 * a hint line, a review field, a submit button and a dismiss text button, spaced with theme
 * padding. Every value shown comes from the captured UiState, and user input leaves only through
 * the callbacks. The review field is a separate ReviewFieldContent slot that animates in for low
 * ratings. The submit click runs a remembered SubmitButtonAction that hands onDismiss to onSubmit.
 */
package com.galdavex.android.dialog.rate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonText
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.RatingBar
import theming.ViewModelScopeKt
import kotlin.jvm.functions.Function3

/**
* Extracted content lambda for the rate review bottom sheet.
*/
internal class RateBottomSheetScreenContent(
    private val state: RateBottomSheetViewModel.UiState,
    private val onRatingChanged: (Int) -> Unit,
    private val onReviewChanged: (String) -> Unit,
    private val onSubmit: ((() -> Unit) -> Unit),
    private val onDismiss: () -> Unit,
    private val dirty: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Decides from the change flags whether anything it depends on differs, then either skips the
     * whole group or emits all children; the composer matches groups by position, so the emit
     * order below must stay the same between runs.
     */
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        var flags = changed
        if ((changed and 14) == 0) {
            // When the caller left the column bits under mask 14 at zero, the composer is asked
            // directly, recording 4 if column changed and 2 if not.
            flags = flags or (if (composer.changed(column)) 4 else 2)
        }
        // Skipping needs the masked flags to equal exactly 18 and the composer to allow it: flags
        // 18 skip, while 20, with column changed, masks to 16 and redraws.
        if ((flags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Image(
                painterResource(R.drawable.il_rate, composer),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
            // Each block below sits under the previous one through top padding taken from the
            // theme dimensions.
            val spacingMedium = ViewModelScopeKt.dimensions(composer).spacingMedium
            val textModifier = Modifier.padding(top = spacingMedium)

            val title = stringResource(R.string.dialog_rate_title, composer)
            val mediumTextStyle = ViewModelScopeKt.typography(composer).medium
            PawnsText(
                title,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                mediumTextStyle,
                null,
                null,
                false,
                composer,
                0,
                0,
                245244
            )

            val spacingLarge = ViewModelScopeKt.dimensions(composer).spacingLarge
            // Star taps leave only through onRatingChanged; this class reads the outcome back as
            // state.rating on a later composition.
            RatingBar(
                Modifier.padding(top = spacingLarge),
                0,
                0,
                onRatingChanged,
                0.0f,
                0,
                0,
                composer,
                dirty shl 3 and 7168,
                118
            )

            val textModifier2 = Modifier.padding(top = ViewModelScopeKt.dimensions(composer).spacingMedium)
            val tapToRate = stringResource(R.string.dialog_rate_tap_stars, composer)
            val textColor = ViewModelScopeKt.colors(composer).textSecondary()
            val smallTextStyle = ViewModelScopeKt.typography(composer).small
            // The hint under the stars uses the secondary text color and the small style.
            PawnsText(
                tapToRate,
                textModifier2,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                smallTextStyle,
                null,
                null,
                false,
                composer,
                0,
                0,
                245240
            )

            val rating = state.rating
            // The review field shows only for ratings 1 to 3: 0 means no star is chosen and 4 or
            // more hides it, so rating 2 shows the field and rating 5 hides it.
            val visible = rating != 0 && rating < 4
            val reviewSlot = ReviewFieldContent(state, onReviewChanged, dirty)
            // The slot is wrapped in a composable lambda under a fixed key so its identity holds
            // across recompositions, and AnimatedVisibility animates it in or out whenever visible
            // flips.
            column.AnimatedVisibility(
                visible,
                null,
                null,
                null,
                null,
                composableLambda(composer, -1354383659, true, reviewSlot),
                composer,
                (flags and 14) or 1572864,
                30
            )

            val spacingLarge2 = ViewModelScopeKt.dimensions(composer).spacingLarge
            val submitModifier = Modifier.padding(top = spacingLarge2)
            val submitText = stringResource(R.string.dialog_rate_submit, composer)
            // Submit stays disabled until at least one star is chosen.
            val submitEnabled = state.rating > 0
            val isSubmitting = state.isSubmitting

            // The click handler is kept in the composer's slot table and rebuilt only when
            // onSubmit or onDismiss differs from the previous composition or nothing is stored
            // yet; the non-short-circuit or makes both changed calls run, so each callback's
            // stored value is refreshed every time.
            composer.startReplaceableGroup(511388516)
            val keyChanged = composer.changed(onSubmit) or composer.changed(onDismiss)
            var then = composer.rememberedValue()
            if (keyChanged || then === Composer.Empty) {
                then = SubmitButtonAction(onSubmit, onDismiss)
                composer.updateRememberedValue(then)
            }
            composer.endReplaceableGroup()

            // A click runs the remembered handler, which calls onSubmit with onDismiss as its
            // argument.
            PawnsButtonPrimary(
                0,
                0,
                3768,
                0L,
                0L,
                null,
                null,
                composer,
                submitModifier,
                null,
                submitText,
                then as (() -> Unit),
                false,
                false,
                submitEnabled,
                isSubmitting
            )

            val dismissModifier = Modifier.padding(top = ViewModelScopeKt.dimensions(composer).spacingMedium)
            val dismiss = stringResource(R.string.dialog_rate_dismiss, composer)
            // Dismiss calls onDismiss directly, bypassing onSubmit.
            PawnsButtonText(
                dismiss,
                onDismiss,
                dismissModifier,
                false,
                false,
                false,
                false,
                null,
                0L,
                null,
                null,
                false,
                composer,
                dirty shr 9 and 112,
                0,
                4088
            )
        }
    }
}
