/*
 * Shows the medium app logo centred in a full-size column. When the start flow is SURVEYS or
 * OFFERS, a title-styled subtitle sits under the logo.
 */
package com.galdavex.android.ui.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.InitialFlowType
import com.galdavex.android.theme.PawnsTheme

/**
 * The app logo of the welcome screen, centred in its area; a surveys or offers start flow adds the
 * same subtitle the splash shows for it.
 */
@Composable
fun PawnsAppLogo(inputLogo: InitialFlowType?) {
    // As an expression the when must cover every InitialFlowType value and null, so a new enum
    // value will not compile until it is handled here; DEFAULT and null give no subtitle.
    val subtitle = when (inputLogo) {
        InitialFlowType.SURVEYS -> R.string.splash_subtitle_surveys
        InitialFlowType.OFFERS -> R.string.splash_subtitle_offers
        InitialFlowType.DEFAULT, null -> null
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the logo as decorative.
        Image(painter = painterResource(R.drawable.ic_logo_medium), contentDescription = null)
        // The Text is added only when a string resource was picked, so without a subtitle the logo
        // stays alone at the centre.
        if (subtitle != null) {
            Text(
                text = stringResource(subtitle),
                modifier = Modifier.padding(top = PawnsTheme.dimens.spacingSmall),
                style = PawnsTheme.typography.title,
            )
        }
    }
}
