package com.galdavex.android.ui.main.profile.settings.legal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.core.net.toUri
import com.galdavex.android.R
import com.galdavex.android.ui.main.settings.legal.LegalScreen
import com.galdavex.android.ui.main.settings.legal.LegalViewModel
import com.galdavex.android.utils.openUri
import androidx.navigation.NavBackStackEntry

/**
 * The privacy policy and the terms of use open in another app (the in-app web view dialog does
 * not get its injected members yet). The contact actions (phone, e-mail, web) this destination
 * once passed have no data in the app, so the screen shows the two legal texts only.
 */
internal val LegalScreenDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val context = LocalContext.current
    val viewModel = hiltViewModel<LegalViewModel>()
    val state by viewModel.state.collectAsState()
    val openPage = { link: Int -> context.openUri(context.getString(link).toUri(), viewModel.dialogManager) }

    LegalScreen(
        state = state,
        onBackClick = viewModel::onBackClick,
        onPrivacyPolicyClick = { openPage(R.string.link_privacy_policy) },
        onTermsOfUseClick = { openPage(R.string.link_terms_of_use) },
    )
}
