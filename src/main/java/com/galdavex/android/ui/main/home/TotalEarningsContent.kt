/*
 * Lists the earnings breakdown from the home balance state (surveys, sharing and gifts) as three
 * items separated by lines, ending with a section-sized gap. It is a composable lambda on
 * AnimatedVisibilityScope, so BalanceBoxContent can invoke it with the scope of its
 * AnimatedVisibility block.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.widget.Gap
import com.galdavex.android.widget.PawnsLine

internal class TotalEarningsContent(
    private val state: HomeViewModel.HomeState,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Column {
            // Every item reads the same isLoading flag, so all three amounts switch between
            // loading and loaded together.
            HomeBalanceItem(
                isLoading = state.balanceState.isLoading,
                title = stringResource(R.string.total_earnings_surveys),
                money = state.balanceState.surveysEarnings,
            )
            // Each divider gets item spacing above and below it, keeping the items evenly apart.
            PawnsLine(modifier = Modifier.padding(vertical = localDimensions.current.itemSpacing))
            HomeBalanceItem(
                isLoading = state.balanceState.isLoading,
                title = stringResource(R.string.total_earnings_sharing),
                money = state.balanceState.sharingEarnings,
            )
            PawnsLine(modifier = Modifier.padding(vertical = localDimensions.current.itemSpacing))
            HomeBalanceItem(
                isLoading = state.balanceState.isLoading,
                title = stringResource(R.string.total_earnings_gifts),
                money = state.balanceState.giftsEarnings,
            )
            // The closing gap separates the last item from the line that BalanceBoxContent draws
            // after the breakdown.
            Gap(height = localDimensions.current.sectionSpacing)
        }
    }
}
