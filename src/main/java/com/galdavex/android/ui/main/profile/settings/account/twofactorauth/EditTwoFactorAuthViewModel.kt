/*
 * Drives the two-factor setup screen by keeping a TwoFactorAuthState up to date from the stored
 * session and from server calls, and it turns failures into error dialogs that offer a retry. The
 * init collectors run first; each new session value sets isEnabled and, while 2FA is off, starts
 * fetching a fresh secret. Enabling validates the typed code, disabling sends a code given by the
 * caller, and a status refresh reloads the user. Each of these sets isPrimaryActionLoading while
 * its call runs and clears it on either outcome. Every server call goes through
 * runCatchingOrTimeout, and modals and error dialogs are shown through the shared DialogManager.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.TwoFactorAuthUseCase
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.dialog.BaseViewModel
import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.Enable2FAEvent
import com.galdavex.android.dto.user.Session
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import app.webview.BaseDialogFragment2
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen

/**
 * The state starts with an empty code, no secret and isEnabled null, so the UI can tell "not known
 * yet" apart from false until the first session value arrives.
 */
internal class EditTwoFactorAuthViewModel(
    dataStore: PreferenceStore,
    sessionManager: SessionManager,
    private val setupUseCase: TwoFactorAuthUseCase,
    private val verifyUseCase: UserUseCase,
    private val errorMapper: ErrorDialogFactory,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator
) : BaseViewModel<TwoFactorAuthState>(
    initialState = TwoFactorAuthState(code = "", secret = null, isEnabled = null, isPrimaryActionLoading = false, isActivationEmailSent = false)
) {

    init {
        // Only changes of the session get through, plus the first value, so the secret is not
        // fetched again on unrelated preference writes.
        dataStore.dataStore.data
            .map { it.session }
            .distinctUntilChanged()
            .onEach { session -> observeSession(session) }
            .launchIn(viewModelScope)

        // Events are handled as they arrive; only the 2FA confirmation leaves the screen.
        sessionManager.eventFlow
            .filterNotNull()
            .onEach { event -> handleEvent(event) }
            .launchIn(viewModelScope)
    }

    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    /** The 2FA explainer (TwoFactorStepComposables.lambda1, TwoFactorAuthDialogLambda's variant 0). */
    fun onInfoClick() = showModal(ConfluenceScreenKeys.ModalSuccess2faInfo, 0)

    /** The parts' `Modal.show(key, TwoFactorAuthModalContents.x, modalManager)`: x is TwoFactorAuthDialogLambda's variant. */
    private fun showModal(key: ConfluenceScreenKeys, variant: Int) =
        dialogManager.showDialog(BaseDialogFragment2.create(key) { TwoFactorAuthDialogLambda(variant)(this) })

    /** Lost keys: the support screen, as Settings opens it. */
    fun onContactSupportClick() {
        appNavigator.navigateWithPopOptions(Screen.Support(), null)
    }

    /**
     * Only the first six characters are kept, the length of a code.
     */
    fun onCodeType(code: String) {
        // For example, "1234567" becomes "123456", and shorter input is kept as it is.
        updateState { copy(code = code.take(6)) }
    }

    fun onEnableClick() {
        viewModelScope.launch { enableTwoFactorAuth() }
    }

    fun onDisableClick(verificationCode: String, onRetryClick: (() -> Unit)?) {
        viewModelScope.launch { disableTwoFactorAuth(verificationCode, onRetryClick) }
    }

    fun onUpdateStatusClick() {
        viewModelScope.launch { updateStatus() }
    }

    fun loadData() {
        viewModelScope.launch { updateUser() }
    }

    private suspend fun observeSession(data: Session?) {
        // A missing session, user or authentication block counts as disabled, so a signed-out or
        // partial session also starts a secret fetch.
        val isEnabled = data?.user?.authentication?.isEnabled ?: false
        updateState { copy(isEnabled = isEnabled) }
        if (!isEnabled) {
            // The fetch is launched rather than awaited, so the session collector is not held
            // while the request runs; a later session value can start another fetch alongside it.
            viewModelScope.launch {
                generateSecret()
            }
        }
    }

    private suspend fun generateSecret() {
        // Clearing the secret first makes the UI drop the old key while the new one loads.
        updateState { copy(secret = null) }
        // On failure, the dialog's try again launches this whole fetch again, which clears the
        // secret once more.
        runCatchingOrTimeout { setupUseCase.get2FASecret() }.fold(
            onSuccess = { secret -> updateState { copy(secret = secret.secretKey) } },
            onFailure = { error -> showError(error) { viewModelScope.launch { generateSecret() } } }
        )
    }

    private suspend fun enableTwoFactorAuth() {
        updateState { copy(isPrimaryActionLoading = true) }
        // Validates whatever code is in the state at call time. Success leaves the screen open
        // with the activation e-mail sent; on failure the entered code is cleared.
        runCatchingOrTimeout { setupUseCase.validate2FASecret(publicState.value.code) }.fold(
            onSuccess = {
                updateState { copy(isPrimaryActionLoading = false, isActivationEmailSent = true) }
                showModal(ConfluenceScreenKeys.ModalSuccess2faEmail, 1)
            },
            onFailure = { error ->
                updateState { copy(code = "", isPrimaryActionLoading = false) }
                showError(error, null)
            }
        )
    }

    private suspend fun disableTwoFactorAuth(verificationCode: String, onTryAgainClick: (() -> Unit)?) {
        updateState { copy(isPrimaryActionLoading = true) }
        // verificationCode comes from the caller, not from the state's code field. onTryAgainClick
        // is handed straight to the error dialog, so passing null leaves try again doing nothing.
        runCatchingOrTimeout { setupUseCase.disable2FA(verificationCode) }.fold(
            onSuccess = {
                updateState { copy(isPrimaryActionLoading = false) }
                AppNavigator.navigateBack(appNavigator)
                showModal(ConfluenceScreenKeys.ModalSuccess2faDisabled, 3)
            },
            onFailure = { error ->
                updateState { copy(isPrimaryActionLoading = false) }
                showError(error, onTryAgainClick)
            }
        )
    }

    private suspend fun updateStatus() {
        updateState { copy(isPrimaryActionLoading = true) }
        // Success leaves the screen only when the reloaded user reports 2FA as enabled; otherwise
        // the spinner stops and the screen stays open with no message.
        runCatchingOrTimeout { verifyUseCase.getUser() }.fold(
            onSuccess = { user ->
                updateState { copy(isPrimaryActionLoading = false) }
                if (user.authentication?.isEnabled == true) {
                    showModal(ConfluenceScreenKeys.ModalSuccess2faEnabled, 2)
                    AppNavigator.navigateBack(appNavigator)
                }
            },
            onFailure = { error ->
                updateState { copy(isPrimaryActionLoading = false) }
                showError(error) { viewModelScope.launch { updateStatus() } }
            }
        )
    }

    /**
     * Force the app to update user info; a failure is only logged.
     */
    private suspend fun updateUser() {
        // The returned user is not read here.
        runCatchingOrTimeout { verifyUseCase.getUser() }.onFailure { error -> Timber.i(error) }
    }

    private fun handleEvent(event: AirbridgeEvent) {
        // Any other event type is ignored.
        if (event is Enable2FAEvent) {
            AppNavigator.navigateBack(appNavigator)
        }
    }

    fun showError(
        throwable: Throwable,
        retryAction: (() -> Unit)?
    ) {
        // The error is logged before the dialog is built, so it is recorded even when the factory
        // returns no dialog.
        Timber.i(throwable)

        // Try again reruns retryAction as given; back pops this screen through the navigator.
        // Screen key, image, title and message keep their defaults (mask 120); both buttons are
        // given.
        val errorDialog = ErrorDialogFactory.createErrorDialog(
            errorMapper,
            throwable,
            null,
            null,
            0,
            PawnsButtonSource.Primary(
                text = DialogText.Resource(R.string.common_try_again),
                onClick = { retryAction?.invoke() },
            ),
            PawnsButtonSource.Text(
                text = DialogText.Resource(R.string.common_back),
                onClick = { AppNavigator.navigateBack(appNavigator) },
            ),
            120
        )

        // createErrorDialog can return null, and in that case nothing is shown.
        errorDialog?.let { dialogManager.showDialog(it) }
    }

    /**
     * Being inline lets the block call suspend functions from the calling suspend function.
     */
    private inline fun <T> runCatchingOrTimeout(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Other cancellations, such as viewModelScope being cleared, are rethrown so that the
            // coroutine stops instead of showing an error.
            throw e
        } catch (e: Throwable) {
            // Everything else, Errors included, becomes Result.failure.
            Result.failure(e)
        }
}
