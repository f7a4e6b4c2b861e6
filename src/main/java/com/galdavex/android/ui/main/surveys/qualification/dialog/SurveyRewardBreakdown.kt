/*
 * Composes a survey reward summary into a column in a fixed order: a card with the reward amount,
 * an optional bordered breakdown, then a balance progress bar. All inputs are fixed at
 * construction, and invoke reads them on each composition. The breakdown appears only when
 * showBoost is true, and its boost row only when money.boost is positive. The progress bar appears
 * only while progressValue does not exceed progressMax.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.widget.BalanceProgressBar
import com.galdavex.android.widget.BalanceProgressBarType
import com.galdavex.android.widget.Divider
import com.galdavex.android.widget.InfoRow
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.AppTheme

/**
 * progressValue is handed to the bar as the balance before the reward, progressMax as the payout
 * threshold, and rewardAmount as the amount added on top.
 */
internal class SurveyRewardBreakdown(
    private val showBoost: Boolean,
    private val progressValue: Double,
    private val progressMax: Double,
    private val rewardAmount: Double,
    private val money: SurveyMoney,
    private val variant: Int
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The two outer paddings come before background, so they space the card from its
        // surroundings. The last padding comes after, so it spaces the text inside the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.spacingMedium)
                .padding(horizontal = AppTheme.dimens.spacingLarge)
                .background(AppTheme.colors.cardBackground, AppShapes.card)
                .padding(AppTheme.dimens.spacingMedium),
            contentAlignment = Alignment.Center,
        ) {
            // Variant 0 shows the reward with its currency, the other variant without
            Text(
                text = when (variant) {
                    // The currency comes from money.currency, so the card and the breakdown rows
                    // label the amount alike.
                    0 -> rewardAmount.formatPrice(currency = money.currency)
                    else -> rewardAmount.formatPrice()
                },
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleLarge
            )
        }
        // showBoost gates the whole breakdown: when false, even the main row is hidden, whatever
        // money.boost holds.
        if (showBoost) {
            // The border is drawn after the outer paddings and before the inner one, so it frames
            // the rows with spacing inside.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .withContentPadding()
                    .padding(top = AppTheme.dimens.spacingMedium)
                    .border(1.dp, AppTheme.colors.cardBorder, AppShapes.card)
                    .padding(AppTheme.dimens.spacingMedium),
            ) {
                // Whenever the breakdown shows, the main row is always present, written with a "+"
                // prefix and the currency suffix.
                InfoRow(
                    label = stringResource(R.string.surveys_qualification_completed_modal_breakdown_qualification),
                    value = money.main,
                    prefix = "+",
                    suffix = money.currency
                )
                // A boost of 0.0 or less omits both the divider and the boost row, leaving a
                // single row in the frame.
                if (money.boost > 0.0) {
                    Divider(modifier = Modifier.padding(vertical = AppTheme.dimens.spacingSmall))
                    InfoRow(
                        label = stringResource(R.string.survey_success_reward_breakdown_boost),
                        value = money.boost,
                        prefix = "+",
                        suffix = money.currency
                    )
                }
            }
        }
        // For example, progressValue 4.0 with max 5.0 draws the bar, and 5.0 with max 5.0 also
        // draws it, but 5.5 with max 5.0 draws nothing.
        if (progressValue <= progressMax) {
            // balance is the sum, so with 4.0 plus a reward of 2.0 the bar gets 6.0 against a
            // threshold of 5.0.
            BalanceProgressBar(
                modifier = Modifier.padding(top = AppTheme.dimens.spacingMedium),
                previousBalance = progressValue,
                balance = progressValue + rewardAmount,
                payoutThreshold = progressMax,
                type = BalanceProgressBarType.SURVEY_SUCCESS
            )
        }
    }
}
