/*
 * Renders the offers-preferences screen as a vertical stack: an illustration, a centered title,
 * subtitle and description, then one switch showing whether the app is exempt from battery
 * optimization. The composable keeps no state of its own. The switch position comes entirely from
 * permissionsState, and each change is forwarded to onToggle without the new value, so the caller
 * decides what toggling means. Back presses inside PawnsScreen are handed to onBackClick.
 */
package com.galdavex.android.ui.main.offers.preferences

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.permissions.BatteryOptimizationState
import com.galdavex.android.widget.PawnsText as AppText
import com.galdavex.android.widget.PawnsBox
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsSwitch
import com.galdavex.android.theme.AppTheme

/**
 * Stateless, so the switch only moves when the caller supplies a new permissionsState after
 * onToggle has run.
 */
@Composable
fun OffersPreferencesContent(
    permissionsState: BatteryOptimizationState,
    onBackClick: () -> Unit,
    onToggle: () -> Unit,
) {
    // Every child below is placed in PawnsScreen's content in declaration order, so reordering
    // these calls reorders the screen.
    PawnsScreen(onBackClick = onBackClick) {
        // The illustration stretches to full width but is capped at 80dp tall, with extra-large
        // spacing above it.
        PawnsImage(
            modifier = Modifier
                .padding(top = AppTheme.dimens.spaceExtraLarge)
                .fillMaxWidth()
                .height(80.dp),
            source = PawnsImageSource.Drawable(
                resource = R.drawable.il_offers_preferences,
            ),
        )

        // Vertical gaps run large, then small, then medium, which keeps the subtitle close to the
        // title.
        AppText(
            text = stringResource(
                R.string.offers_preferences_title,
            ),
            modifier = Modifier.padding(
                top = AppTheme.dimens.spaceLarge,
            ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading,
        )

        // Only the subtitle uses the secondary text color.
        AppText(
            text = stringResource(
                R.string.offers_preferences_subtitle,
            ),
            modifier = Modifier.padding(
                top = AppTheme.dimens.spaceSmall,
            ),
            style = AppTheme.typography.subheading,
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )

        // The description uses body style, below the heading and subheading styles used above it.
        AppText(
            text = stringResource(
                R.string.offers_preferences_description,
            ),
            modifier = Modifier.padding(
                top = AppTheme.dimens.spaceMedium,
            ),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )

        // The box separates the switch from the text with extra-large top spacing.
        PawnsBox(
            modifier = Modifier.padding(top = AppTheme.dimens.spaceExtraLarge),
        ) {
            // On while the app is exempt from battery optimization; either way a toggle goes to
            // onToggle.
            PawnsSwitch(
                value = permissionsState.isBatteryOptimizationIgnored,
                onValueChange = { onToggle() },
                title = R.string.settings_prevent_app_from_sleeping_title,
                message = R.string.settings_prevent_app_from_sleeping_description,
            )
        }
    }
}
