/*
 * Draws the payouts settings screen in Jetpack Compose from a PayoutsViewModel.UiState.
 * PayoutsScreen has two boxes: one for the balance and any pending withdrawal, and one for the
 * withdrawals list. Each list row is drawn by PayoutItem, which uses PayoutItemStatus for its
 * coloured status chip. The screen holds no state of its own: what is shown comes from UiState
 * fields, and every user action goes out through the four callbacks, so loading, paging and
 * canceling are all decided by the caller.
 */
package com.galdavex.android.ui.main.settings.payouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.Payout
import com.galdavex.android.dto.PayoutStatus
import com.galdavex.android.theme.PawnsShapes
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTextStyles
import com.galdavex.android.widget.PawnsAnimatedImage
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsText
import com.valentinilk.shimmer.shimmer
import formatting.format
import java.time.format.DateTimeFormatter
import java.time.ZoneId

/**
 * Draws a one-line status chip with a fixed 24 dp height, so every row's chip is the same size
 * whatever the label length; long labels are ellipsized instead of wrapping.
 */
@Composable
fun PayoutItemStatus(
    text: String,
    colorText: Color,
    colorBackground: Color,
) {
    val typography = localTextStyles.current

    // The background is applied before the padding, so the coloured shape covers the whole chip
    // and the 8/4 dp padding sits inside it; swapping the two would leave the text overhanging a
    // smaller coloured area.
    Text(
        text,
        modifier = Modifier
            .height(24.dp)
            .background(colorBackground, PawnsShapes.medium)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = colorText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.subtitle
    )
}

/**
 * Lays out one 48 dp payout row as three columns: a fixed-width date, a status chip that takes the
 * leftover width, and a fixed-width amount.
 */
@Composable
fun PayoutItem(
    payout: Payout,
    modifier: Modifier = Modifier
) {
    val colors = localPawnsColors.current
    val typography = localTextStyles.current

    Row(
        modifier
            .height(48.dp)
            .background(colors.surface, PawnsShapes.medium)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Formats createdAt as month/day/year in the device's current time zone; attaching the
        // zone lets the formatter read date fields from a value that carries no zone of its own.
        // If formatting throws for any reason, the row shows the common_unknown string instead of
        // failing.
        val date = try {
            DateTimeFormatter.ofPattern("MM/dd/yyyy")
                .withZone(ZoneId.systemDefault())
                .format(payout.createdAt)
        } catch (e: Exception) {
            stringResource(id = R.string.common_unknown)
        }
        // The 95 dp width matches the date header in PayoutsScreen, so row dates line up under it.
        Text(
            date,
            modifier = Modifier.width(95.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.bodySmall
        )

        // The weight gives the status column all width left after the 95 dp date and the 50 dp
        // amount, and the end padding keeps the chip off the amount text.
        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
        ) {
            // Maps each status to a label and colours. PAID uses positive text on a positive
            // background, CANCELED uses negative on negative, REJECTED uses negative text on the
            // rejected background, and IN_PROGRESS uses positive text on the pending background.
            when (payout.status) {
                PayoutStatus.PAID -> {
                    PayoutItemStatus(
                        stringResource(id = R.string.payout_status_paid),
                        colors.positiveText,
                        colors.positiveBackground
                    )
                }

                PayoutStatus.CANCELED -> {
                    PayoutItemStatus(
                        stringResource(id = R.string.payout_status_canceled),
                        colors.negativeText,
                        colors.negativeBackground
                    )
                }

                PayoutStatus.REJECTED -> {
                    PayoutItemStatus(
                        stringResource(id = R.string.payout_status_rejected),
                        colors.negativeText,
                        colors.rejectedBackground
                    )
                }

                PayoutStatus.IN_PROGRESS -> {
                    PayoutItemStatus(
                        stringResource(id = R.string.payout_status_in_progress),
                        colors.positiveText,
                        colors.pendingBackground
                    )
                }

                else -> {
                    // Any status not matched above lands here and looks exactly like IN_PROGRESS,
                    // with the same label and colours.
                    PayoutItemStatus(
                        stringResource(id = R.string.payout_status_in_progress),
                        colors.positiveText,
                        colors.pendingBackground
                    )
                }
            }
        }

        // The amount is formatted to 2 decimals and placed in the money template, in a fixed 50 dp
        // column aligned to the end, so a very wide amount is ellipsized rather than pushing the
        // status column.
        Text(
            stringResource(R.string.money, payout.finalMoneyAmount.format(decimals = 2)),
            modifier = Modifier.width(50.dp),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.bodySmall
        )
    }
}

/**
 * Stateless screen: it reads every flag from state and forwards the back, request, cancel and
 * load-more clicks to the caller.
 */
@Composable
fun PayoutsScreen(
    state: PayoutsViewModel.UiState,
    onBackClick: () -> Unit,
    onRequestPayoutClick: () -> Unit,
    onCancelPayoutClick: () -> Unit,
    onLoadMorePayoutsClick: () -> Unit,
) {
    val colors = localPawnsColors.current
    val typography = localTextStyles.current
    val dimensions = localDimensions.current

    PawnsScreen(
        title = stringResource(id = R.string.title_payouts),
        onBackClick = onBackClick,
        content = {
            PawnsBox(title = stringResource(R.string.your_balance), content = {
                PawnsText(
                    text = stringResource(
                        R.string.money,
                        state.balance.format(decimals = 3)
                    ),
                    modifier = when {
                        // While the balance is loading, the shimmer effect is drawn over the
                        // current balance text, which is still formatted to 3 decimals.
                        state.isBalanceLoading -> Modifier.shimmer()
                        else -> Modifier
                    },
                    style = typography.body,
                )

                if (state.pendingBalanceAmount == 0.0) {
                    // The request button and minimum note appear only when pendingBalanceAmount is
                    // exactly 0.0. A null value shows neither this block nor the pending block
                    // below. For example, null gives no request button, 0.0 gives the button, and
                    // 2.5 gives the pending section instead.
                    PawnsButtonPrimary(
                        text = stringResource(id = R.string.new_request_payout),
                        onClick = onRequestPayoutClick,
                        modifier = Modifier.padding(top = dimensions.spacingMedium),
                        icon = R.drawable.ic_check_circle
                    )

                    // The minimum amount is the constant 5.0 formatted with no decimals, run
                    // through the money template, and then inserted into the minimum_payout_amount
                    // text.
                    PawnsText(
                        text = stringResource(
                            R.string.minimum_payout_amount,
                            stringResource(R.string.money, 5.0.format(decimals = 0))
                        ),
                        modifier = Modifier.padding(top = dimensions.spacingSmall),
                        color = colors.secondaryText,
                        textAlign = TextAlign.Center,
                        style = typography.subtitle
                    )
                }

                if (state.pendingBalanceAmount != null && state.pendingBalanceAmount > 0) {

                    // This section needs a non-null, strictly positive pending amount. The null
                    // check also smart-casts the value so it can be formatted further down.
                    PawnsLine(
                        modifier = Modifier.padding(top = dimensions.spacingMedium)
                    )

                    PawnsText(
                        stringResource(id = R.string.payout_methods_withdrawal_in_progress),
                        modifier = Modifier.padding(top = dimensions.spacingMedium),
                        style = typography.label,
                    )

                    PawnsText(
                        stringResource(id = R.string.payout_methods_withdrawal_in_progress_description),
                        modifier = Modifier.padding(top = dimensions.spacingXSmall),
                        style = typography.subtitle,
                    )

                    // The pending amount uses the same 3-decimal money format as the balance, so
                    // the two figures read alike.
                    PawnsText(
                        stringResource(
                            R.string.money,
                            state.pendingBalanceAmount.format(decimals = 3)
                        ),
                        modifier = Modifier.padding(top = dimensions.spacingMedium),
                        style = typography.caption,
                    )

                    // The cancel button appears only when the state marks the payout as
                    // cancelable. isCancelingPayout switches it to its loading look while a cancel
                    // is in flight.
                    if (state.isPayoutCancelable) {
                        PawnsButtonSecondary(
                            text = stringResource(R.string.payouts_cancel_payout),
                            onClick = onCancelPayoutClick,
                            modifier = Modifier.padding(top = dimensions.spacingMedium),
                            isLoading = state.isCancelingPayout,
                        )

                    }
                }
            })

            PawnsBox(
                modifier = Modifier.padding(top = dimensions.spacingLarge),
                title = stringResource(id = R.string.my_withdrawals),
                content = {
                    if (state.payouts.isNotEmpty()) {
                        // The header row appears only when there are payouts. Its 8 dp horizontal
                        // padding equals the inner padding of PayoutItem, so the header text lines
                        // up with the row columns.
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 0.dp)
                        ) {
                            PawnsText(
                                stringResource(id = R.string.payouts_header_date),
                                modifier = Modifier.width(95.dp),
                                color = colors.headerText,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.subtitle,
                                autoSize = true
                            )

                            // The status header takes the remaining width, as the status column
                            // does in each row.
                            PawnsText(
                                stringResource(id = R.string.payouts_header_status),
                                modifier = Modifier.weight(1f),
                                color = colors.headerText,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.subtitle,
                                autoSize = true
                            )

                            // The amount header is 60 dp wide and end-aligned, so the header and
                            // row amounts share a right edge.
                            PawnsText(
                                stringResource(id = R.string.payouts_header_amount),
                                modifier = Modifier.width(60.dp),
                                color = colors.headerText,
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = typography.subtitle,
                                autoSize = true
                            )
                        }

                        // Every loaded payout is composed at once in this column. The list shows
                        // exactly what state.payouts holds, in its order.
                        state.payouts.forEach { payout ->
                            PayoutItem(
                                payout = payout,
                                modifier = Modifier.padding(top = dimensions.spacingSmall)
                            )
                        }
                    }

                    if (state.isPayoutsLoading) {
                        // The loader is shown below any rows already listed, so earlier payouts
                        // stay visible while more load. The align call works because this content
                        // runs in a column scope.
                        PawnsLoader(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = dimensions.spacingXLarge)
                                .height(dimensions.loaderSize)
                        )
                    }

                    if (!state.isPayoutsLoading && state.isPayoutsMore) {
                        // The load-more button needs loading to be finished and more payouts to
                        // exist, so it never shows together with the loader.
                        PawnsButtonSecondary(
                            text = stringResource(id = R.string.load_more),
                            onClick = onLoadMorePayoutsClick,
                            modifier = Modifier.padding(top = dimensions.spacingXLarge),
                        )

                    }

                    if (!state.isPayoutsLoading && state.payouts.isEmpty()) {
                        // The empty state needs loading to be finished and an empty list. During
                        // the first load only the loader shows, not the "no withdrawals" message.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensions.spacingLarge),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 160 dp Lottie animation, played from a raw resource, sits above
                            // the empty-state text.
                            PawnsAnimatedImage(
                                R.raw.lottie_no_withdrawals,
                                modifier = Modifier.height(160.dp)
                            )

                            PawnsText(
                                textAlign = TextAlign.Center,
                                text = stringResource(id = R.string.no_withdrawals),
                                modifier = Modifier.padding(top = dimensions.spacingXLarge),
                                style = typography.title,
                            )
                        }
                    }
                })
        })
}
