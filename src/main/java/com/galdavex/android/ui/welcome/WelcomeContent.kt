/*
 * Draws the welcome screen body inside a column: an animated logo that fills the spare height, an
 * email button, optional Google and Facebook buttons under an "or" divider, and the terms text.
 * Which parts appear depends on the flags in WelcomeState, and each tap goes straight to the
 * matching callback given at construction. invoke must receive the enclosing ColumnScope because
 * weight is only available there.
 */
package com.galdavex.android.ui.welcome

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.extensions.withContentPadding
import com.galdavex.android.widget.Divider
import com.galdavex.android.widget.PawnsTextHtml
import com.galdavex.android.theme.AppTheme

/**
 * state is fixed for each instance, so showing a changed state means building a new WelcomeContent
 * with it.
 */
class WelcomeContent(
    val state: WelcomeState,
    val onEmailClick: () -> Unit,
    val onGoogleClick: () -> Unit,
    val onFacebookClick: () -> Unit,
    val onTermsClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Logo area takes the remaining height and animates when the initial flow type changes
        AnimatedContent(
            targetState = state.initialFlow?.type,
            modifier = with(columnScope) {
                Modifier
                    .withContentPadding()
                    .padding(bottom = AppTheme.dimens.spacingLarge)
                    .fillMaxSize()
                    .weight(1f)
            },
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            contentAlignment = Alignment.TopCenter
        ) { flowType ->
            PawnsAppLogo(inputLogo = flowType)
        }
        // The email button is shown in every state. Its text fills the login_continue_with pattern
        // with the email label, which is the same pattern the Google and Facebook buttons use.
        WelcomeComponents.WelcomeTextButton(
            text = stringResource(
                R.string.login_continue_with,
                stringResource(R.string.common_email)
            ),
            onClick = { onEmailClick() },
            modifier = Modifier
                .testTag("Welcome:ContinueEmail")
                .padding(top = AppTheme.dimens.spacingLarge),
            icon = R.drawable.ic_email,
            iconColor = AppTheme.colors.iconPrimary
        )
        // The divider row appears only when at least one social button follows, because
        // hasSocialLogin is true exactly when Google or Facebook login is enabled.
        if (state.hasSocialLogin) {
            Row(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.spacingExtraLarge)
                    .padding(top = AppTheme.dimens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two dividers have equal weight, so they split the remaining row width evenly
                // around the "or" text.
                Divider(
                    modifier = Modifier.weight(1f), color = AppTheme.colors.disabledPrimary
                )
                Text(
                    text = stringResource(R.string.common_or),
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingSmall),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption
                )
                Divider(
                    modifier = Modifier.weight(1f), color = AppTheme.colors.disabledPrimary
                )
            }
        }
        if (state.isGoogleLoginEnabled) {
            // isLoading takes state.isGoogleLoginLoading, which is separate from the enabled flag
            // that decides whether the button appears at all.
            WelcomeComponents.WelcomeTextButton(
                text = stringResource(
                    R.string.login_continue_with,
                    stringResource(R.string.common_google)
                ),
                onClick = onGoogleClick,
                modifier = Modifier
                    .testTag("Welcome:ContinueGoogle")
                    .padding(top = AppTheme.dimens.spacingMedium),
                icon = R.drawable.ic_google,
                isLoading = state.isGoogleLoginLoading
            )
        }
        if (state.isFacebookLoginEnabled) {
            WelcomeComponents.WelcomeTextButton(
                text = stringResource(
                    R.string.login_continue_with,
                    stringResource(R.string.common_facebook)
                ),
                onClick = onFacebookClick,
                modifier = Modifier
                    .testTag("Welcome:ContinueFacebook")
                    .padding(top = AppTheme.dimens.spacingMedium),
                icon = R.drawable.ic_facebook,
                isLoading = state.isFacebookLoginLoading
            )
        }
        // The <a> tags inside the string resource become clickable spans.
        // onTermsClick receives the String that PawnsTextHtml passes for the tapped span (its href).
        if (state.isTermsAndPrivacyPolicyVisible) {
            // padding = null is passed to PawnsTextHtml, so the spacing here is set only by the
            // modifier's top padding.
            PawnsTextHtml(
                text = stringResource(R.string.login_terms_policy_message_with_tags),
                modifier = Modifier
                    .testTag("Welcome:TermsPolicy")
                    .padding(top = AppTheme.dimens.spacingLarge),
                style = AppTheme.typography.subtitle.copy(color = AppTheme.colors.textSecondary, textAlign = TextAlign.Center),
                padding = null,
                onHyperlinkClick = onTermsClick
            )
        }
    }
}
