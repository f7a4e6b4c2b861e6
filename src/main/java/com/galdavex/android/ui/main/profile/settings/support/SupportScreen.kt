package com.galdavex.android.ui.main.profile.settings.support

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.dto.SocialMediaProvider
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.PawnsTitleMessageButton
import com.galdavex.android.widget.StyledText
import java.util.Locale

/**
 * The support screen (SupportScreenKt.java's structure, its content
 * made of the pieces that name it): the e-mail-us row, then once the providers are loaded the
 * "find us here" heading over the social media providers ([ProvidersListContent]).
 */
@Composable
internal fun SupportScreen(
    state: SupportState,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onProviderClick: (SocialMediaProvider) -> Unit,
) = PawnsScreen(
    title = stringResource(R.string.settings_support_title),
    onBackClick = onBack,
) {
    PawnsTitleMessageButton(R.string.support_email_us_title, R.string.support_email_us_description, onHelp)
    if (!state.isLoading && state.providers.isNotEmpty()) {
        // Locale.ROOT keeps the upper-case heading the same in every device language.
        StyledText(
            text = stringResource(R.string.find_us_here).uppercase(Locale.ROOT),
            style = LocalTextStyles.current.labelStyle,
        )
    }
    AnimatedContent(targetState = state.isLoading, label = "providers") { isLoading ->
        with(ProvidersListContent(state, onProviderClick)) { invoke(isLoading) }
    }
}
