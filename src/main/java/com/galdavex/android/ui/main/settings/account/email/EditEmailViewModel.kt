/*
 * Holds the email-edit screen's State and submits the address change. onSaveClick sends the email
 * currently held in State, together with a verification code, to UserDetailUseCase and sets
 * isLoading around the call. A success shows a confirmation bottom sheet and navigates back. Any
 * failure other than plain coroutine cancellation is logged and shown as an error dialog built by
 * ErrorDialogFactory.
 */
package com.galdavex.android.ui.main.settings.account.email

import androidx.lifecycle.viewModelScope
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.Validation
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.utils.ErrorDialogFactory
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import logging.ErrorLog
import java.util.concurrent.CancellationException

internal class EditEmailViewModel(
    private val userDetailUseCase: UserDetailUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    private val dialogFactory: ErrorDialogFactory
) : BaseViewModel<EditEmailViewModel.State>(EditEmailViewModel.State()) {

    @Suppress("TooGenericExceptionCaught")
    fun onSaveClick(verificationCode: String) {
        viewModelScope.launch {
            setState(state.copy(isLoading = true))
            // Cancellation is rethrown, but a timeout is reported like any other failure
            val result = try {
                userDetailUseCase.updateEmail(
                    state.email.first,
                    verificationCode
                )
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Both branches clear isLoading before any dialog or navigation.
            result.onSuccess {
                setState(state.copy(isLoading = false))
                dialogManager.show(
                    PawnsBottomSheetDialog.newInstance { SendSuccess() }
                )
                appNavigator.navigateBack()
            }.onFailure {
                setState(state.copy(isLoading = false))
                ErrorLog.log(it)
                dialogManager.show(dialogFactory.create(it))
            }
        }
    }

    /**
     * email starts as empty text paired with Validation.Default.
     */
    data class State(
        val isLoading: Boolean = false,
        val email: Pair<String, Validation> =
            Pair("", Validation.Default)
    )
}
