/*
 * Shows the reward screen after a finished survey as a fullscreen dialog. The dialog holds an
 * animation, the total earned, an optional breakdown into survey, boost and gift amounts, a
 * balance progress bar and, when there is one, an offer to take the next survey. The total is
 * computed from its three parts and feeds both the headline amount and the progress bar. One
 * remembered pending flag is shared by the take-next button, the next-survey card and the Close
 * button: clicking take-next sets it, which disables Close. Closing runs onCloseClick and then
 * onDismiss.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.extensions.cardStyle
import com.galdavex.android.extensions.toMoneyString
import com.galdavex.android.widget.BalanceProgressBar
import com.galdavex.android.widget.BalanceProgressBarType
import com.galdavex.android.widget.GeneralFullscreenDialogScreen
import com.galdavex.android.widget.InfoRowText
import com.galdavex.android.widget.PawnsDivider
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.Dimens
import app.navigation.NextSurvey
import com.galdavex.android.theme.PawnsTheme.colors
import com.galdavex.android.theme.PawnsTheme.dimens
import com.galdavex.android.theme.PawnsTheme.typography

/**
 * nextSurvey decides whether the take-next button and the next-survey card appear; when it is
 * null, only Close is offered. balanceBefore and balanceTarget decide whether the progress bar is
 * drawn.
 */
@Composable
fun SurveySuccessDialogScreen(
    balanceBefore: Double,
    money: SurveyMoney,
    giftAmount: Double,
    balanceTarget: Double,
    nextSurvey: NextSurvey?,
    onDismiss: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // These hold money's raw amounts, which are added as plain numbers below.
    val moneyFormatted = money.main
    val boostRevenueFormatted = money.boost

    // Remembered without keys, so once set it stays set for as long as this dialog stays in
    // composition; nothing in this file resets it.
    val isActionButtonPending = remember {
        mutableStateOf(false)
    }

    // For example, main 1.5, boost 0.5 and gift 1.0 give 3.0. The sum is recomputed only when one
    // of the three inputs changes.
    val totalRevenue = remember(moneyFormatted, boostRevenueFormatted, giftAmount) {
        moneyFormatted + boostRevenueFormatted + giftAmount
    }

    // The breakdown only adds information when something was added on top of the survey's own
    // amount. With boost 0 and gift 0.0, the headline total equals money.main and the card is
    // skipped.
    val showRewardBreakdown = remember(boostRevenueFormatted, giftAmount) {
        (boostRevenueFormatted > 0) || (giftAmount > 0.0)
    }

    // Keyed on both callbacks, so the dialog's dismiss and the Close button receive the same
    // lambda instance until either callback changes.
    val closeDialogCallback: () -> Unit = remember(onCloseClick, onDismiss) {
        {
            // onCloseClick always runs before onDismiss.
            onCloseClick()
            onDismiss()
        }
    }

    // On the built GeneralFullscreenDialogScreen: its dismiss is the close (a button without its
    // own action runs it); the description is its message and columnScope its content, the next
    // survey's card (the secondary button) drawn below it; the buttons keep their order.
    GeneralFullscreenDialogScreen(
        dismiss = closeDialogCallback,
        image = PawnsImageSource.Lottie(R.raw.lottie_survey_success),
        title = stringResource(R.string.survey_success_title),
        message = stringResource(R.string.survey_success_description),
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.contentPadding)
                    .padding(horizontal = dimens.screenPadding)
                    .background(colors.highlightBackground, AppShapes.card)
                    .padding(dimens.contentPadding)
            ) {
                // Shows the sum rather than money.main, so the headline amount includes boost and
                // gift.
                Text(
                    text = totalRevenue.toMoneyString(15, null, null),
                    textAlign = TextAlign.Center,
                    style = typography.headline,
                )
            }
            if (showRewardBreakdown) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardStyle()
                        .padding(top = dimens.contentPadding)
                        .border(1.dp, colors.outline, AppShapes.card)
                        .padding(dimens.contentPadding)
                ) {
                    // The survey row is always the first row of the card, even though the card
                    // only appears because of boost or gift.
                    InfoRowText(
                        label = stringResource(R.string.survey_success_reward_breakdown_survey),
                        value = money.main,
                        tag = "+",
                        currency = money.currency,
                    )
                    if (money.boost > 0) {
                        // Each later row brings its own divider, so no divider appears above the
                        // first row.
                        PawnsDivider(modifier = Modifier.padding(vertical = Dimens.itemSpacing))
                        InfoRowText(
                            label = stringResource(R.string.survey_success_reward_breakdown_boost),
                            value = money.boost,
                            tag = "+",
                            currency = money.currency,
                        )
                    }

                    // Checked separately from boost, so either extra row can appear alone. For
                    // example, boost 0 and gift 2.0 give the survey and gift rows with one divider
                    // between them.
                    if (giftAmount > 0.0) {
                        PawnsDivider(modifier = Modifier.padding(vertical = Dimens.itemSpacing))
                        InfoRowText(
                            label = stringResource(R.string.survey_success_reward_breakdown_gift),
                            value = giftAmount,
                            tag = "+",
                        )
                    }
                }
            }

            if (balanceBefore <= balanceTarget) {
                // Drawn only while the previous balance has not passed the target. For example,
                // before 4.0, target 5.0 and total 3.0 draw a bar from 4.0 to 7.0 against 5.0,
                // while before 6.0 hides the bar.
                BalanceProgressBar(
                    modifier = Modifier
                        .padding(top = Dimens.contentPadding),
                    previousBalance = balanceBefore,
                    balance = balanceBefore + totalRevenue,
                    payoutThreshold = balanceTarget,
                    type = BalanceProgressBarType.SURVEY_SUCCESS
                )
            }
            if (nextSurvey != null) {
                // Receives the same pending flag as the take-next button and the Close button, so
                // all three read one state.
                SurveyErrorDialogScreenSecondaryButton(
                    isActionButtonPending = isActionButtonPending,
                    dismiss = onDismiss,
                    nextSurvey = nextSurvey
                )
            }
        },
        positiveButton = if (nextSurvey != null) {
            // isLoading follows the pending flag, so the button reflects a start already in
            // progress. The click handler is keyed on nextSurvey, so it stays the same instance
            // across recompositions.
            PawnsButtonSource
                .Filling(
                    text = DialogText
                        .Resource(R.string.surveys_take_the_next_survey),
                    duration = 15_000,
                    isLoading = isActionButtonPending.value,
                    onClick = remember(nextSurvey) {
                        // The pending flag is set before the next survey starts, so the close
                        // button is already disabled while it starts.
                        {
                            isActionButtonPending.value = true
                            // Only start() runs here; no dismiss callback is called on this path.
                            nextSurvey.start()
                        }
                    }
                )
        } else {
            // Without a next survey there is no positive button, and Close is the only action.
            null
        },
        negativeButton = PawnsButtonSource
            .Text(
                text = DialogText
                    .Resource(R.string.common_close),
                enabled = !isActionButtonPending.value,
                onClick = closeDialogCallback
            ),
    )
}
