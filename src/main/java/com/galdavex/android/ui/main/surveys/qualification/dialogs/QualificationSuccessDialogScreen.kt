/*
 * Shows a bottom-sheet confirmation for a completed survey qualification. It stacks an
 * illustration, a headline, the earned amount, body text and a start button. The caller supplies
 * the amount and the dismiss callback. The button only invokes that callback, so closing the sheet
 * and anything that follows are up to the caller.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galdavex.android.R
import com.galdavex.android.widget.PawnsBottomSheetScreen
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsText

import format.CurrencyFormat
import theme.PawnsTheme

@Composable
fun QualificationSuccessDialogScreen(
    dismissBottomSheet: () -> Unit,
    earnedAmount: Double,
) {
    PawnsBottomSheetScreen {
        // A null content description keeps the illustration out of accessibility announcements;
        // the headline carries the meaning.
        Image(
            painter = painterResource(R.drawable.il_qualifcation_success),
            contentDescription = null
        )
        PawnsText(
            modifier = Modifier.padding(top = PawnsTheme.dimens.headlineSpacing),
            text = stringResource(R.string.surveys_qualification_completed_modal_headline),
            textStyle = PawnsTheme.typography.h3,
            textAlign = TextAlign.Center
        )
        // The amount passes through two resources: CurrencyFormat formats it, the money string
        // wraps it, and the earned-amount string wraps that, so each template expects one
        // argument.
        PawnsText(
            modifier = Modifier.padding(top = PawnsTheme.dimens.bodySpacing),
            text = stringResource(R.string.surveys_qualification_completed_modal_earned_amount, stringResource(R.string.money, CurrencyFormat.format(2, earnedAmount))),
            textStyle = PawnsTheme.typography.body1,
            color = PawnsTheme.colors.highlight,
            textAlign = TextAlign.Center
        )
        PawnsText(
            modifier = Modifier.padding(top = PawnsTheme.dimens.bodySpacing),
            text = stringResource(R.string.surveys_qualification_completed_modal_body),
            textStyle = PawnsTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        // Clicking Start does nothing but call dismissBottomSheet.
        PawnsButton(
            modifier = Modifier.padding(top = PawnsTheme.dimens.buttonSpacing),
            text = stringResource(id = R.string.common_start),
            onClick = { dismissBottomSheet() },
        )
    }
}
