/*
 * Draws the full-screen welcome layout in Compose: a logo, a title, a body line and two buttons in
 * a horizontally centered column. The caller supplies both click handlers, so this screen holds no
 * state. Vertical placement comes from the weighted gaps and the theme's padding values.
 */
package com.galdavex.android.ui.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsButtonSecondary
import com.galdavex.android.widget.PawnsTextAuto
import com.galdavex.android.widget.RowGapWeight

@Composable
fun WelcomeScreen(
    onStartEarningClick: () -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    // Reads the theme spacing once, so every child's top padding uses the same scale.
    val dimensions = LocalDimensions.current

    // The background is applied before the system bar padding, so its color also fills the area
    // behind the status and navigation bars while the content stays clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This 0.7 gap, the 0.3 gap below the logo and the argument-less call at the end together
        // set the content's vertical position; changing one value moves the logo and the text
        // block.
        RowGapWeight(0.7f)
        // A null content description marks the logo as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_logo_medium),
            contentDescription = null
        )
        RowGapWeight(0.3f)
        PawnsTextAuto(
            text = stringResource(id = R.string.welcome_ready_to_start_earning),
            textStyle = LocalTextStyles.current.title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .absolutePadding(
                    top = dimensions.paddingMedium,
                ),
        )
        // The smaller top padding than the title's keeps this line visually grouped with the
        // title.
        PawnsTextAuto(
            text = stringResource(id = R.string.splash_learn_more),
            textStyle = LocalTextStyles.current.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .absolutePadding(
                    top = dimensions.paddingSmall,
                ),
        )
        // The callback is passed through unchanged.
        PawnsButtonPrimary(
            text = stringResource(id = R.string.start_earning),
            onClick = onStartEarningClick,
            modifier = Modifier
                .absolutePadding(
                    top = dimensions.paddingLarge,
                ),
        )
        PawnsButtonSecondary(
            text = stringResource(id = R.string.learn_more),
            onClick = onLearnMoreClick,
            modifier = Modifier
                .absolutePadding(
                    top = dimensions.paddingMedium,
                ),
        )
        // The final gap fills the leftover height below the buttons.
        RowGapWeight()
    }
}
