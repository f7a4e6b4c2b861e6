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
import com.galdavex.android.ui.authentication.PasswordStateMapper
import com.galdavex.android.usecase.TwoFactorAuthUseCase
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.dialog.BaseViewModel
import vt.a_2

/**
 * Both collectors in init run in viewModelScope and are cancelled when the view model is cleared.
 */
class EditTwoFactorAuthViewModel(
    dataStore: PreferenceStore,
    sessionManager: SessionManager,
    private val setupUseCase: TwoFactorAuthUseCase,
    private val verifyUseCase: UserUseCase,
    private val errorMapper: ErrorDialogFactory,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator
) : BaseViewModel<TwoFactorAuthState>(
    initialState = TwoFactorAuthState()
) {

    init {
        // Only changes of the flag get through, plus the first value, so setup is not restarted on
        // unrelated preference writes.
        dataStore.preferences.data
            .map { it.twoFactorRequired }
            .distinctUntilChanged()
            .onEach { twoFactorRequired ->
                if (twoFactorRequired) {
                    state {
                        copy(
                            twoFactorAuthRequired = twoFactorRequired
                        )
                    }
                } else {
                    // A false flag starts setup and leaves twoFactorAuthRequired in state
                    // unchanged.
                    setupUseCase(TwoFactorAuthAction.SETUP)
                }
            }
            .launchIn(viewModelScope)

        // Session emissions are compared by the key PasswordStateMapper produces, so email is
        // copied only when that key changes.
        sessionManager
            .sessionHolder
            .state
            .asStateFlow()
            .distinctUntilChangedBy(PasswordStateMapper())
            .onEach { session ->
                state { copy(email = session.email) }
            }
            .launchIn(viewModelScope)
    }

    fun showError(
        throwable: Throwable,
        retryAction: () -> Unit
    ) {
        a_2.a.i(throwable)

        // Try again reruns retryAction as given; back pops this screen through the navigator.
        val errorDialog = errorMapper.errorDialog(
            throwable = throwable,
            positiveButton = PawnsButtonSource.Primary(
                title = DialogText.Resource(R.string.common_try_again),
                onClick = { retryAction() },
            ),
            negativeButton = PawnsButtonSource.Text(
                title = DialogText.Resource(R.string.common_back),
                onClick = { appNavigator.navigateBack() },
            )
        )

        dialogManager.showDialog(errorDialog)
    }
}
