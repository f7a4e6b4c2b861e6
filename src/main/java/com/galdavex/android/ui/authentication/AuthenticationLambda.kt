/*
 * Packs two composable bodies for the authentication flow into one function object, chosen by
 * kind, so one class can be passed where a one-argument composable is expected. Kind 0 renders an
 * account-exists panel for a view model, dismissed through the dialog fragment passed at call
 * time. Any other kind renders the terms and policy text, with argument as its link handler.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalTextStyles as LocalTypography
import com.galdavex.android.widget.PawnsTextHtml

/**
 * argument and p1 are typed Any and cast inside invoke, so a wrong pairing of kind and argument
 * fails only when the composable runs.
 */
class AuthenticationLambda(val argument: Any, val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if kind 0 is paired with another argument
                // type or invoked with something other than a BaseDialogFragment.
                val viewModel = argument as AuthenticationViewModel
                val bottomSheet = p1 as BaseDialogFragment
                // The sign-in button first switches the view model to login and then dismisses, so
                // the login mode is requested before the sheet goes away.
                AuthenticationPanel(
                    onDismiss = bottomSheet::dismissAllowingStateLoss,
                    header = { Box(Modifier.testTag("Authentication:AccountExistsDialog")) },
                    image = PawnsImageSource.Drawable(R.drawable.il_account_exists),
                    title = stringResource(R.string.login_register_email_exists),
                    primaryButton =
                        PawnsButtonSource.Primary(
                            text = DialogText.Resource(R.string.login_sign_in),
                            onClick = {
                                viewModel.showLogin()
                                bottomSheet.dismissAllowingStateLoss()
                            },
                        ),
                    secondaryButton =
                        PawnsButtonSource.Text(
                            text = DialogText.Resource(R.string.common_close),
                        ),
                )
            }
            else -> {
                // p1 is unused in this branch. Because the String parameter type is erased at
                // runtime, the cast checks only for a one-argument function, so a function with
                // another parameter type fails only when a link is clicked.
                @Suppress("UNCHECKED_CAST")
                PawnsTextHtml(
                    text = stringResource(R.string.login_terms_policy_message_with_tags),
                    modifier = Modifier.testTag("Authentication:TermsPolicy"),
                    style = LocalTypography.current.bodySmall.copy(color = LocalColors.current.graphite4, textAlign = TextAlign.Center),
                    padding = null,
                    onHyperlinkClick = argument as (String) -> Unit,
                )
            }
        }
    }
}
