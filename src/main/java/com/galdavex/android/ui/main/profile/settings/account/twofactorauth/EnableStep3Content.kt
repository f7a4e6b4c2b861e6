package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galdavex.android.R
import resources.stringRes

@Composable
fun AnimatedVisibilityScope.EnableStep3Content() {
    // The step number is passed as text and paired with only a title.
    TitleWithDescription(
        index = "3",
        title = stringRes(R.string.two_factor_auth_enable_card_step_3)
    )
}
