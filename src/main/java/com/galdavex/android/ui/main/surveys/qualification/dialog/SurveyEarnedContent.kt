/*
 * Renders, inside a column, a card with the amount just earned and, when the balance has not
 * passed the payout threshold, a progress bar moving from the old balance to the new one. The
 * class only holds the three values, and the composable extension reads them on each composition.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.widget.BalanceProgressBar
import com.galdavex.android.widget.BalanceProgressBarType
import com.galdavex.android.theme.LocalDimensions as LocalAppDimens
import com.galdavex.android.theme.LocalPawnsColors as LocalAppColors
import com.galdavex.android.theme.LocalTextStyles as LocalAppTypography
import com.galdavex.android.theme.PawnsShapes as AppShapes

internal class SurveyEarnedContent(
    val earnedAmount: Double?,
    val currentBalance: Double,
    val maxBalance: Double
) {
    @Composable
    fun ColumnScope.Content() {
        // A null, zero or negative amount renders nothing, neither card nor bar. In the modifier
        // chain, the paddings before background act as outer margins and the padding after it as
        // inner spacing around the texts.
        earnedAmount?.takeIf { it > 0.0 }?.let { earnedAmount ->
            Column(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(top = LocalAppDimens.current.paddingMedium)
                    .padding(horizontal = LocalAppDimens.current.paddingHorizontal)
                    .background(LocalAppColors.current.cardBackground, AppShapes.medium)
                    .padding(LocalAppDimens.current.paddingMedium),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.survey_you_earned),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title,
                )
                // This formats the non-null amount captured by let, not the nullable property.
                Text(
                    text = earnedAmount.formatPrice(),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.amount,
                )
            }
            // For example, balance 3.0, earned 0.5 and threshold 5.0 draw a bar from 3.0 to 3.5 of
            // 5.0, while at 6.0 the bar is left out. The new balance is not capped, so 4.8 plus
            // 0.5 passes 5.3 to the bar.
            if (currentBalance <= maxBalance) {
                BalanceProgressBar(
                    modifier = Modifier.Companion.padding(top = LocalAppDimens.current.paddingMedium),
                    previousBalance = currentBalance,
                    balance = currentBalance + earnedAmount,
                    payoutThreshold = maxBalance,
                    type = BalanceProgressBarType.SURVEY_SUCCESS
                )
            }
        }
    }
}
