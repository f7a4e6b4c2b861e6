/*
 * Builds the two-factor settings screen from the view model's state and connects each UI event to
 * a view-model call or a local action. Data reloads on every resume. Copying the secret reads the
 * latest state at click time. Disabling first goes through the auth-code dialog, and only then
 * reaches the view model.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import com.galdavex.android.dialog.authcode.AuthCodeDialogViewModel as AuthCodeViewModel
import com.galdavex.android.ui.main.profile.settings.account.twofactorauth.TwoFactorAuthComposables.TwoFactorAuthContent
import kotlinx.coroutines.Dispatchers

@Composable
internal fun AnimatedContentScope.EditTwoFactorAuthNavContent(
    entry: NavBackStackEntry
) {
    val context = LocalContext.current
    val viewModel: EditTwoFactorAuthViewModel = hiltViewModel()
    val authCodeDialogViewModel: AuthCodeViewModel = hiltViewModel()

    // Collecting on the immediate main dispatcher applies updates without an extra dispatch when
    // already on the main thread.
    val publicState = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME, onEvent = viewModel::loadData)

    TwoFactorAuthContent(
        publicState.value,
        onBackClick = viewModel::onBackClick,
        onInfoClick = viewModel::onInfoClick,
        onSendEmailClick = remember(context, publicState) { CopySecretAction(context, publicState) },
        onCodeChange = viewModel::onCodeType,
        onPrimaryClick = viewModel::onEnableClick,
        onSecondaryClick = {
            authCodeDialogViewModel.showAuthCodeDialog(
                onCodeVerified = DisableCodeHandler(authCodeDialogViewModel, viewModel)
            )
        },
        onDiscardClick = viewModel::onUpdateStatusClick,
        onContactSupportClick = viewModel::onContactSupportClick,
    )
}
