/*
 * Draws the balance card's refresh icon as a composable RowScope lambda, so an instance can be
 * passed as row content. Both its clickability and its tint follow isRefreshEnabled from the
 * logged-in state.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galdavex.android.R
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.theme.localPawnsColors
import com.galdavex.android.ui.main.LoggedInViewModel

internal class BalanceBoxRefreshIcon(
    private val loggedInViewState: LoggedInViewModel.State,
    private val onRefreshBalanceClick: () -> Unit,
) : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(
        rowScope: RowScope
    ) {
        // remember keeps one interaction source across recompositions, and the unbounded ripple
        // may spread past the icon's size. When refresh is disabled, the icon ignores taps and
        // uses the disabled colour instead of the accent.
        Icon(
            modifier = Modifier
                .size(localDimensions.current.iconSize)
                .clickable(
                    interactionSource = remember(::MutableInteractionSource),
                    indication = rememberRipple(bounded = false),
                    enabled = loggedInViewState.isRefreshEnabled,
                    onClick = onRefreshBalanceClick,
                ),
            painter = painterResource(id = R.drawable.ic_refresh),
            contentDescription = null,
            tint = if (loggedInViewState.isRefreshEnabled) {
                localPawnsColors.current.accent
            } else {
                localPawnsColors.current.disabled
            },
        )
    }
}
