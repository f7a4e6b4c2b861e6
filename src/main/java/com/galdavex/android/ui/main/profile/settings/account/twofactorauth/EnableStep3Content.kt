/*
 * Shows the third enable-step card, with a literal step number as the title and a localized
 * instruction as the description.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galdavex.android.R
import androidx.compose.ui.res.stringResource

@Composable
fun AnimatedVisibilityScope.EnableStep3Content() {
    TwoFactorAuthComposables.TitleWithDescription(
        title = "3",
        description = stringResource(R.string.two_factor_auth_enable_card_step_3)
    )
}
