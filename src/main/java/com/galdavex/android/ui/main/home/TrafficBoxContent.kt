/*
 * Draws the home screen's traffic card: the amount of traffic sold, the peer service status, a
 * button to start or stop sharing, a background-sharing switch and an illustration. It reads two
 * state objects. HomeState supplies the loading flag, the sold amount and the peer service state.
 * LoggedInViewModel.State supplies the sharing and background-sharing flags. The composable keeps
 * no state of its own. Each user action is passed up through one of the two callbacks as the new
 * value the user asked for, and the screen only changes once the parent updates those states.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galdavex.android.R
import com.galdavex.android.dto.PeerServiceState
import com.galdavex.android.theme.LocalPawnsTypography
import com.galdavex.android.ui.main.LoggedInViewModel
import com.galdavex.android.utils.ScreenUtils
import com.galdavex.android.widget.PawnsAnimatedButton
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsPrimaryButton
import com.galdavex.android.widget.PawnsSwitch
import com.galdavex.android.widget.PawnsText
import com.valentinilk.shimmer.shimmer

import format.CurrencyFormat
import theming.colors
import theming.dimens
import theming.typography

@Composable
fun TrafficBox(
    modifier: Modifier = Modifier,
    state: HomeViewModel.HomeState,
    loggedInViewState: LoggedInViewModel.State,
    onShareInternetClick: (Boolean) -> Unit,
    onEnsureBackgroundSharingClick: (Boolean) -> Unit
) {
    PawnsBox(modifier = modifier) {
        // While loading, only this headline gets the shimmer modifier, and it still shows the
        // current trafficSold value. The amount is passed with 4 to CurrencyFormat.formatDecimal,
        // and the result fills the placeholder of user_traffic_sold.
        PawnsText(
            modifier = if (state.loadingState.isLoading) Modifier.shimmer() else Modifier,
            // Taller screens get the larger headline style
            style = if (ScreenUtils.screenHeightDp > 500) LocalPawnsTypography.current.headlineLarge
            else LocalPawnsTypography.current.headlineMedium,
            text = stringResource(
                id = R.string.user_traffic_sold,
                CurrencyFormat.formatDecimal(4, state.trafficSold)
            )
        )

        PawnsText(
            color = colors().textSecondary,
            style = typography().bodyMedium,
            text = stringResource(id = R.string.traffic_shared_total)
        )

        // The status block animates whenever peerServiceState changes to an unequal value. Updates
        // that keep an equal state do not animate.
        AnimatedContent(targetState = state.peerServiceState) { peerServiceState ->
            PeerServiceStatus(peerServiceState)
        }

        // Which button appears depends only on isSharing from the logged-in state, not on
        // peerServiceState. The stop button sends false and the share button sends true, so the
        // callback always gets the requested sharing state rather than a toggle signal.
        if (loggedInViewState.isSharing) {
            PawnsAnimatedButton(
                modifier = Modifier.padding(top = dimens().paddingLarge),
                text = stringResource(id = R.string.stop_sharing),
                onClick = { onShareInternetClick(false) },
                iconRes = R.drawable.share_internet_animation,
                animateIcon = true
            )
        } else {
            PawnsPrimaryButton(
                modifier = Modifier.padding(top = dimens().paddingLarge),
                text = stringResource(id = R.string.share_internet),
                onClick = { onShareInternetClick(true) },
                iconRes = R.drawable.ic_internet_share_3
            )
        }

        PawnsText(
            modifier = Modifier.padding(top = dimens().paddingSmall),
            color = colors().textSecondary,
            style = typography().bodyMedium,
            text = stringResource(id = R.string.turn_internet_sharing_on_or_off),
            textAlign = TextAlign.Center
        )

        // The switch is controlled: it shows isBackgroundSharingEnsured and forwards the new
        // checked value unchanged. It flips only once the parent updates that flag. The two
        // padding calls stack, so the top gap is paddingLarge plus paddingMedium.
        PawnsSwitch(
            modifier = Modifier
                .padding(top = dimens().paddingLarge)
                .padding(vertical = dimens().paddingMedium),
            checked = loggedInViewState.isBackgroundSharingEnsured,
            onCheckedChange = onEnsureBackgroundSharingClick,
            titleRes = R.string.ensure_background_sharing_toggle_title,
            descriptionRes = R.string.ensure_background_sharing_toggle_description
        )

        // The earning graphic appears only for PeerServiceState.Connected.Running. Every other
        // state, including any other Connected subtype, shows the not-earning graphic. The image
        // is decorative, so contentDescription is null.
        Image(
            modifier = Modifier
                .padding(top = dimens().paddingExtraLarge)
                .height(180.dp)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(
                id = if (state.peerServiceState is PeerServiceState.Connected.Running) R.drawable.ic_graphics_earning
                else R.drawable.ic_graphics_notearning
            ),
            contentDescription = null
        )
    }
}
