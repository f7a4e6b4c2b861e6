/*
 * Builds the body of a lottery that is still running: the prize picture and title, the days left,
 * the points per ticket, the total price, a ticket-count stepper, the tickets already held and an
 * optional details link. The caller passes in totalPrice and the points balance through state, and
 * this code only compares them. It does not multiply anything itself. The ticket count lives in a
 * MutableIntState that the caller owns. The stepper buttons write to it, and the caller sees the
 * new value on the next recomposition.
 */
package com.galdavex.android.ui.main.quests.lottery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.byTheme
import com.galdavex.android.dto.quests.QuestsLottery
import com.galdavex.android.widget.AppDivider
import com.galdavex.android.widget.AppIconButton
import com.galdavex.android.widget.AppSpacer
import com.galdavex.android.widget.AppText
import com.galdavex.android.widget.AppTextButton
import com.galdavex.android.widget.PawnsImage
import com.microsoft.clarity.quests.QuestsUiState
import com.microsoft.clarity.theme.AppTheme
import com.microsoft.clarity.tokens.AppShapes

/**
 * Holds everything the body needs as constructor values. Only ticketsAmount is mutable; the other
 * values are read as they are at each recomposition.
 */
internal class QuestsLotteryLayoutLotteryInProgressLayout3(
    private val lottery: QuestsLottery,
    private val totalPrice: Int,
    private val state: QuestsUiState,
    private val ticketsAmount: MutableIntState,
    private val onLotteryDetailsClick: (QuestsLottery) -> Unit,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The prize picture is optional, so a lottery with no image starts directly at the title.
        if (lottery.prize.image != null) {
            PawnsImage(
                modifier = Modifier
                    .height(160.dp)
                    .padding(bottom = AppTheme.spacing.large),
                source = PawnsImageSource.Url(lottery.prize.image.byTheme),
            )
        }
        // A null title is shown as an empty string.
        AppText(
            text = lottery.prize.title.orEmpty(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LotteryDaysLeft(
                daysDescription = lottery.status.daysDescription,
                daysLeft = lottery.status.daysDifference,
            )
            AppSpacer(Modifier.padding(top = AppTheme.spacing.large))
            LotteryPointsRequired(pointsRequired = lottery.pointsRequiredPerTicket)
            Row(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.small)
                    .padding(horizontal = AppTheme.spacing.medium)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.quests_lottery_total_price),
                    style = AppTheme.typography.body,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This shows whatever totalPrice the caller computed, followed by the points
                    // icon. The icon keeps its own colours because its tint is Color.Unspecified.
                    Text(text = totalPrice.toString(), style = AppTheme.typography.body)
                    Icon(
                        painter = painterResource(R.drawable.ic_quest_point),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = AppTheme.spacing.extraSmall)
                            .size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
            // Shown while the total price exceeds the current points balance
            AnimatedVisibility(visible = totalPrice > state.points.current) {
                // For example, with totalPrice 300 and a balance of 250, the check 300 > 250 is
                // true, so this warning animates in. It hides again once the total drops to 250 or
                // below.
                LotteryNotEnoughPoints(
                    title = stringResource(R.string.quests_lottery_status_warning_wallet_title),
                    message = stringResource(R.string.quests_lottery_status_warning_wallet_message),
                )
            }
            AppDivider(Modifier.padding(top = AppTheme.spacing.large))
            Text(
                text = stringResource(R.string.quests_lottery_enter_tickets_amount),
                modifier = Modifier
                    .padding(top = AppTheme.spacing.large)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption,
            )
            Row(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.medium)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The remembered lambda stays the same instance across recompositions. It reads
                // intValue only when clicked, so each press lowers the current count by one. The
                // last positional flag is true only while the count is above 1. At a count of 1 it
                // is false, which keeps this button from taking the count to zero.
                AppIconButton(
                    "",
                    remember { { ticketsAmount.intValue -= 1 } },
                    Modifier.weight(0.33f),
                    true,
                    ticketsAmount.intValue > 1,
                    icon = R.drawable.ic_minus,
                )
                // The middle box takes weight 0.34 and each button takes 0.33, so together they
                // fill the full row width.
                Box(
                    modifier = Modifier
                        .weight(0.34f)
                        .padding(horizontal = AppTheme.spacing.medium)
                        .height(56.dp)
                        .border(1.dp, AppTheme.colors.outline, AppShapes.medium)
                        .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.large),
                    contentAlignment = Alignment.Center,
                ) {
                    // Recomposes whenever either button changes ticketsAmount.
                    Text(text = ticketsAmount.intValue.toString(), style = AppTheme.typography.body)
                }
                // Each press raises the count by one. The last flag is totalPrice <= balance. With
                // totalPrice 250 and a balance of 250 it is still true. With totalPrice 300 and a
                // balance of 250 it is false, the same case in which the wallet warning above is
                // shown.
                AppIconButton(
                    "",
                    remember { { ticketsAmount.intValue += 1 } },
                    Modifier.weight(0.33f),
                    true,
                    totalPrice <= state.points.current,
                    icon = R.drawable.ic_plus,
                )
            }
            AppDivider(Modifier.padding(top = AppTheme.spacing.large))
            LotteryTicketsHaveAlready(lottery.ticketsHaveAlready)
            // The divider and the details button appear only when the lottery carries details. The
            // click passes the whole lottery back to the caller.
            if (lottery.details != null) {
                AppDivider(Modifier.padding(top = AppTheme.spacing.large))
                // align(Alignment.End) uses the inner Column's scope, so the button sits at the
                // right edge of that padded column.
                AppTextButton(
                    text = stringResource(R.string.quests_lottery_view_details),
                    onClick = { onLotteryDetailsClick(lottery) },
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.large)
                        .align(Alignment.End),
                )
            }
        }
    }
}
