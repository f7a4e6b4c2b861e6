/*
 * Shows a password-change screen and runs its submit flow. Content draws PasswordContent from the
 * password view model's state and sends typed input to that model. On submit, validated passwords
 * go to the auth-code view model. Once that model reports verification, the password is submitted,
 * and a successful non-null result navigates back.
 */
package com.galdavex.android.ui.main.profile.settings.account.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.authcode.AuthCodeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class EditPasswordFragment : BaseFragment() {

    override val screenKeys: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenEditPassword

    private val passwordViewModel: PasswordChangeViewModel by viewModels()

    private val authCodeViewModel: AuthCodeViewModel by viewModels()

    /**
     * Holds the running submit pipeline so that a later submit can cancel it; it is null before
     * the first submit.
     */
    private var submitJob: Job? = null

    @Composable
    override fun Content() {
        val state = passwordViewModel.state.collectAsState(Dispatchers.Main.immediate).value
        PasswordContent(
            state = state,
            onBack = appNavigator()::back,
            onPasswordTyped = passwordViewModel::onPasswordTyped,
            onPasswordRepeatTyped = passwordViewModel::onPasswordRepeatTyped,
            onSubmit = { submit() },
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun submit() {
        // Each call cancels the previous collection and launches a new one in lifecycleScope.
        submitJob?.cancel()
        // Every validation result reaches authAndSubmit, failed ones included, because onEach
        // comes before the filter. Only SuccessValidation values go on.
        submitJob = passwordViewModel
            .validatedPassword
            .onEach(authCodeViewModel::authAndSubmit)
            .mapNotNull { it as? SuccessValidation }
            .flatMapLatest {
                // Because of flatMapLatest, a newer valid password drops the wait on the previous
                // verification.
                authCodeViewModel
                    .authVerifiedSharedFlow
                    .filter { auth -> auth }
                    .flatMapLatest {
                        // A false verification never submits. Each true one starts a new submit
                        // and cancels any that is still running.
                        passwordViewModel.submit()
                    }
            }
            .map { (it as? Result.Success)?.data }
            .filterNotNull()
            .onEach { appNavigator().back() }
            .errorTo(errorHandler)
            .launchIn(lifecycleScope)
    }
}
