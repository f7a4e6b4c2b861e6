/*
 * Backs the nickname screen. On creation it loads the stored nickname from preferences, it
 * validates each typed value into state, and on save it calls the user-detail use case. After the
 * call it either shows a success dialog and navigates back, or shows an error dialog. Every change
 * goes through updateState from the base view model, and the save reads publicState.value.nickname
 * at call time, so it sends whatever text was last typed.
 */
package com.galdavex.android.ui.main.profile.nickname

import androidx.lifecycle.viewModelScope
import app.navigation.EmptyValidation
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.rewards.RewardsRefresh
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.utils.ValidationUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

internal class NicknameViewModel @Inject constructor(
    private val changeNicknameUseCase: UserDetailUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    private val dataStore: PreferenceStore,
    private val sessionManager: SessionManager,
    private val errorDialogFactory: ErrorDialogFactory,
) : BaseViewModel<State>(
    initialState = State(
        isLoading = false,
        initialNickname = null,
        nickname = "" to EmptyValidation,
    )
) {
    init {
        viewModelScope.launch {
            // A missing session or user yields an empty string. After this runs, initialNickname
            // is never null, and the field starts equal to it, so saving stays disabled until the
            // text changes.
            val settings = dataStore.getData()
            val nickname = settings.session?.user?.nickname ?: ""
            updateState { it.copy(initialNickname = nickname, nickname = nickname to EmptyValidation) }
        }
    }

    fun onBackClick() = AppNavigator.navigateBack(appNavigator)

    fun onNicknameTyped(value: String) {
        // The result is stored next to the text it belongs to, so isSaveEnabled never sees a value
        // paired with the validation of an older one.
        val validation = ValidationUtils.validateNickname(value)
        updateState { it.copy(nickname = value to validation) }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            // isLoading is set before the request and reset on both the success and failure paths,
            // which keeps save disabled while the call is in flight.
            updateState { it.copy(isLoading = true) }
            // A timeout counts as a failure; any other cancellation is passed on.
            val result = try {
                Result.success(changeNicknameUseCase.updateNickname(publicState.value.nickname.first))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                sessionManager.rewardsRefresh.tryEmit(listOf(RewardsRefresh.QUESTS))
                updateState { it.copy(isLoading = false) }
                dialogManager.showDialog(
                    BaseDialogFragment.create(ConfluenceScreenKeys.ModalSuccessNickChanged) { NicknameSuccessDialog(it) }
                )
                AppNavigator.navigateBack(appNavigator)
            }.onFailure { throwable ->
                updateState { it.copy(isLoading = false) }
                Timber.i(throwable)
                // Only an ApiException whose backend code is INVALID_NICKNAME gets the
                // invalid-nickname message. Every other failure, timeouts included, goes to the
                // generic branch with a zero title and mask 504.
                if (throwable is ApiException && throwable.backendCode == ErrorCode.INVALID_NICKNAME) {
                    // Every display argument but the title keeps its default (mask 472).
                    ErrorDialogFactory.createErrorDialog(
                        errorDialogFactory, throwable, null, null, R.string.error_invalid_nickname, null, null, 472
                    )?.let { dialogManager.showDialog(it) }
                } else {
                    ErrorDialogFactory.createErrorDialog(
                        errorDialogFactory, throwable, null, null, 0, null, null, 504
                    )?.let { dialogManager.showDialog(it) }
                }
            }
        }
    }
}
