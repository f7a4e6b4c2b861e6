/*
 * Fills a box with the two-factor intro text and a read-more button, followed by either a loader
 * or the animated sub-layout for the current screen state. It is a BoxScope extension so that the
 * loader can be centred with align. Every callback except read-more passes untouched to
 * TwoFactorSettingsAnimatedContent.
 */
package com.galdavex.android.ui.main.settings.account.twofactor

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.localDimensions
import com.galdavex.android.widget.PawnsButtonTextExtraSmall
import com.galdavex.android.widget.PawnsLoader
import com.galdavex.android.widget.PawnsTextAuto

@Composable
internal fun BoxScope.TwoFactorSettingsBoxContent(
    state: TwoFactorAuthViewModel.State,
    onReadMore2FAClick: () -> Unit,
    onEnable2FAClick: () -> Unit,
    onAuthCodeType: (String) -> Unit,
    onDisable2FAClick: () -> Unit,
    onCheck2FASettingsClick: () -> Unit,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit
) {
    PawnsTextAuto(text = stringResource(R.string.two_factor_strengthens_access_security))
    PawnsButtonTextExtraSmall(
        text = stringResource(R.string.common_read_more),
        onClick = onReadMore2FAClick,
        modifier = Modifier.padding(top = localDimensions.current.smallSpacing)
    )
    // While isRefreshing is true, the loader fully replaces the sub-layout, so none of the
    // screen-specific controls are shown during a refresh.
    if (state.isRefreshing) {
        PawnsLoader(
            modifier = Modifier.align(alignment = Alignment.Center)
                .padding(top = localDimensions.current.largeSpacing)
        )
    } else {
        // AnimatedContent animates whenever screenState changes and passes its target value to the
        // lambda. The layout is chosen from that screen parameter rather than from
        // state.screenState, so the outgoing and incoming layouts each render their own screen
        // during the transition.
        AnimatedContent(
            targetState = state.screenState,
        ) { screen ->
            TwoFactorSettingsAnimatedContent(
                state,
                screen,
                onEnable2FAClick = onEnable2FAClick,
                onAuthCodeType = onAuthCodeType,
                onDisable2FAClick = onDisable2FAClick,
                onCheck2FASettingsClick = onCheck2FASettingsClick,
                onResendClick = onResendClick,
                onBackClick = onBackClick
            )
        }
    }
}
