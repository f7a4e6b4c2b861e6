package com.galdavex.android.ui.authentication

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsTextHtml

/**
 * The form's bottom bar (AuthFormContent's body): gradient background, the signup-only terms text
 * and the continue button. isLogin alone picks the button's handler and label.
 */
@Composable
fun AuthFormSection(
    state: State,
    isLogin: Boolean,
    onLoginClick: () -> Unit,
    onSignupClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // This one spacing value is both the top padding and the gap between the column's children.
    val topSpacing = LocalDimensions.current.spacing
    Column(
        modifier =
            Modifier
                .background(Brush.verticalGradient(0f to Color.Transparent, 0.15f to LocalPawnsColors.current.gradientEnd))
                .padding(top = topSpacing, bottom = LocalDimensions.current.bottomPadding),
        verticalArrangement = Arrangement.spacedBy(topSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedVisibility(
            visible = state.isTermsAndPrivacyPolicyVisible && state.authType == AuthType.SIGNUP,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PawnsTextHtml(
                text = stringResource(R.string.login_terms_policy_message_with_tags),
                modifier = Modifier.testTag("Authentication:TermsPolicy"),
                style = LocalTextStyles.current.bodySmall.copy(color = LocalPawnsColors.current.graphite4, textAlign = TextAlign.Center),
                padding = null,
                onHyperlinkClick = onLinkClick,
            )
        }
        // The same tag in both modes. Both modes are enabled by a filled form: signup validates on click.
        PawnsButtonPrimary(
            text = stringResource(if (isLogin) R.string.login_button_login else R.string.login_button_register),
            onClick = if (isLogin) onLoginClick else onSignupClick,
            modifier = Modifier.testTag("Authentication:Continue"),
            enabled = state.isFormFilled,
            isLoading = state.isLoading,
        )
    }
}
