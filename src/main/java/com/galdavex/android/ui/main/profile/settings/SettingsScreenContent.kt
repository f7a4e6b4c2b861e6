package com.galdavex.android.ui.main.profile.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsTitleMessageButton

/**
 * The settings hub's body (the content SettingsScreenKt.SettingsScreen hands its scaffold): one row
 * per section in the order of the screen's callbacks, the account row captioned with the user's
 * e-mail, and the version line last.
 */
fun SettingsScreenContent(
    state: SettingsState,
    onAccountSettingsClick: () -> Unit,
    onPreferencesClick: () -> Unit,
    onLegalClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    onSupportClick: () -> Unit,
    onVersionClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    PawnsTitleMessageButton(
        title = stringResource(R.string.settings_account_settings),
        message = state.email,
        onClick = onAccountSettingsClick,
        modifier = Modifier.testTag("Settings:Account"),
    )
    PawnsTitleMessageButton(R.string.settings_preferences, null, onPreferencesClick)
    PawnsTitleMessageButton(R.string.settings_legal_title, null, onLegalClick)
    PawnsTitleMessageButton(R.string.how_it_works, null, onHowItWorksClick)
    PawnsTitleMessageButton(R.string.settings_support_title, null, onSupportClick)
    PawnsText(
        text = stringResource(R.string.settings_version),
        modifier = Modifier
            .padding(top = PawnsTheme.dimens.sectionSpacing)
            .clickableThrottled(onClick = onVersionClick),
    )
}
