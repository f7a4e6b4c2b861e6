/*
 * Renders the unavailable-VPN notice with a fixed illustration, a title and a description from
 * string resources, and one primary try-again button that calls onContinue. The caller's modifier
 * is passed through unchanged and padding is null.
 */
package com.galdavex.android.widget.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.TextActionButton
import androidx.compose.ui.res.stringResource

@Composable
fun showUnavailableVpn(
    modifier: Modifier,
    onContinue: () -> Unit,
) {

    TextActionButton(
        modifier = modifier,
        image = PawnsImageSource.Drawable(R.drawable.il_unavailable_vpn),
        title = stringResource(R.string.unavailable_vpn_title),
        subtitle = stringResource(R.string.unavailable_vpn_description),
        padding = null,
        button = PawnsButtonSource.Primary(
            text = DialogText.Resource(R.string.common_try_again),
            onClick = onContinue
        )
    )
}
