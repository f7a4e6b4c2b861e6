/*
 * Draws the balance card's content inside a column: the current balance, a tappable row that
 * expands or collapses a breakdown of total earnings, and a payout section chosen by the pending
 * payout amount. The class is itself a composable ColumnScope lambda, so an instance can be passed
 * as column content, and invoke uses the scope it receives for the animated breakdown. The
 * expanded flag lives in the MutableState handed in by the caller. ToggleTotalEarningsAction flips
 * that flag, and both the chevron rotation and the breakdown visibility read it.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.theme.localTypography
import com.galdavex.android.widget.HorizontalGap
import com.galdavex.android.widget.PawnsButton
import com.galdavex.android.widget.PawnsLine
import com.galdavex.android.widget.PawnsSecondaryButton
import com.galdavex.android.widget.PawnsText
import com.valentinilk.shimmer.shimmer
import format.formatDouble

internal class BalanceBoxContent(
    private val state: HomeViewModel.HomeState,
    private val isTotalEarningsOpened: MutableState<Boolean>,
    private val onRequestPayoutClick: () -> Unit,
    private val onCancelPayoutClick: () -> Unit,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
        // While the balance is loading, the amount text gets a shimmer modifier; otherwise it gets
        // a bare Modifier. The balance is formatted by formatDouble with at least three fraction
        // digits and then placed into the money string resource.
        PawnsText(
            modifier = if (state.balanceState.isLoading) {
                Modifier.shimmer()
            } else {
                Modifier
            },
            text = stringResource(
                id = R.string.money,
                formatDouble(
                    number = state.balanceState.balance,
                    minFractionDigits = 3,
                )
            ),
            style = localTypography.current.h1,
        )
        PawnsLine(
            modifier = Modifier
                .padding(top = localDimensions.current.sectionSpacing)
        )
        // Tapping anywhere on the row flips the shared expanded flag. remember is keyed on that
        // state holder, so the same action object is kept across recompositions and a new one is
        // made only if a different holder is passed.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = remember(isTotalEarningsOpened) {
                        ToggleTotalEarningsAction(
                            isTotalEarningsOpened = isTotalEarningsOpened
                        )
                    }
                )
                .padding(vertical = localDimensions.current.sectionSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            PawnsText(
                text = stringResource(R.string.total_earnings),
                style = localTypography.current.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = true,
            )
            HorizontalGap()
            // The chevron turns to -180 degrees when the breakdown is open and back to 0 when it
            // closes. animateFloatAsState eases between the two values instead of snapping, so
            // each tap animates a half turn.
            Icon(
                modifier = Modifier.rotate(
                    animateFloatAsState(
                        targetValue = if (isTotalEarningsOpened.value) {
                            -180F
                        } else {
                            0F
                        }
                    ).value
                ),
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = localPawnsColors.current.iconTint,
            )
        }
        // The ColumnScope variant of AnimatedVisibility gives the breakdown the column defaults,
        // so it expands and shrinks vertically with a fade as the flag changes.
        columnScope.AnimatedVisibility(
            visible = isTotalEarningsOpened.value
        ) {
            // The scope is passed as this so the content runs inside the AnimatedVisibility scope.
            TotalEarningsContent(state = state).invoke(this)
        }
        PawnsLine()
        // The two blocks split on pendingPayout. Exactly 0.0 shows the request button and hint,
        // any positive amount shows the withdrawal details, and a negative or null value shows
        // neither.
        if (state.balanceState.pendingPayout == 0.0) {
            PawnsButton(
                modifier = Modifier
                    .padding(top = localDimensions.current.sectionSpacing),
                text = stringResource(R.string.new_request_payout),
                trailingIcon = R.drawable.ic_check_circle,
                onClick = onRequestPayoutClick,
            )
            // The hint nests one string resource in another: the fixed amount 5.0, formatted with
            // no required fraction digits, fills the money string, which then fills the minimum
            // payout sentence.
            PawnsText(
                modifier = Modifier
                    .padding(top = localDimensions.current.hintSpacing),
                color = localPawnsColors.current.textSecondary,
                style = localTypography.current.body2,
                textAlign = TextAlign.Center,
                text = stringResource(
                    id = R.string.minimum_payout_amount,
                    stringResource(id = R.string.money, formatDouble(number = 5.0, minFractionDigits = 0))
                )
            )
        }
        if ((state.balanceState.pendingPayout ?: 0.0) > 0.0) {
            PawnsText(
                modifier = Modifier
                    .padding(top = localDimensions.current.sectionSpacing),
                text = stringResource(R.string.payout_methods_withdrawal_in_progress),
                style = localTypography.current.body,
            )
            PawnsText(
                modifier = Modifier
                    .padding(top = localDimensions.current.itemSpacing),
                text = stringResource(R.string.payout_methods_withdrawal_in_progress_description),
                style = localTypography.current.body2,
            )
            // The pending amount uses the same three-digit formatting and money string as the
            // balance at the top.
            PawnsText(
                modifier = Modifier
                    .padding(top = localDimensions.current.sectionSpacing),
                text = stringResource(
                    id = R.string.money,
                    formatDouble(
                        number = state.balanceState.pendingPayout,
                        minFractionDigits = 3,
                    )
                ),
                style = localTypography.current.button,
            )
            // Visibility and enablement come from separate flags, so the cancel button can be
            // shown yet disabled while isCancelPayoutEnabled is false.
            if (state.isPayoutCancellable) {
                PawnsSecondaryButton(
                    modifier = Modifier
                        .padding(top = localDimensions.current.sectionSpacing),
                    text = stringResource(R.string.payouts_cancel_payout),
                    onClick = onCancelPayoutClick,
                    enabled = state.isCancelPayoutEnabled,
                )
            }
        }
    }
}
