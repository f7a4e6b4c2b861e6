/*
 * Loads the internet-sharing device list into screen state when initialized. On the see-more
 * action it fetches an authentication key and shows a portal login link in a dialog. Both actions
 * launch in viewModelScope, turn the use-case call into a Result, and log any failure through
 * ErrorLogger. A failed load keeps the earlier total but empties the list, while a failed key
 * fetch shows a dialog built by the error factory.
 */
package com.galdavex.android.ui.main.profile.more.internetSharing.devices

import com.galdavex.android.dialog.DialogModel
import com.galdavex.android.dialog.urlDialog
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.Navigator
import com.galdavex.android.navigator.navigateBack
import com.galdavex.android.network.api.pawns.response.GetAuthenticationKeyResponse
import com.galdavex.android.network.api.pawns.response.GetInternetSharingDevicesResponse
import com.galdavex.android.usecase.AuthenticationKeyUseCase
import com.galdavex.android.usecase.GetInternetSharingDevicesUseCase
import viewmodel.BaseViewModel
import logging.ErrorLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class InternetSharingDevicesViewModel(
    private val navigator: Navigator,
    private val getInternetSharingDevicesUseCase: GetInternetSharingDevicesUseCase,
    private val authenticationKeyUseCase: AuthenticationKeyUseCase,
    private val dialogManager: DialogManager,
    private val errorDialogFactory: ErrorDialogFactory,
) : BaseViewModel() {

    /**
     * The list is fetched only here; no other method in this class reloads it.
     */
    override fun initialize() {
        loadDevices()
    }

    fun onBackClick() {
        navigator.navigateBack()
    }

    private fun loadDevices() {
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is propagated.
            val result: Result<GetInternetSharingDevicesResponse> = try {
                Result.success(getInternetSharingDevicesUseCase.getDevices())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                setState(
                    InternetSharingDevicesState(
                        total = it.meta.total,
                        devices = it.data,
                    )
                )
            }.onFailure {
                ErrorLogger.logError(it)
                // This assumes the current state is already an InternetSharingDevicesState. For
                // example, a prior total of 5 survives a failed reload as total 5 with an empty
                // device list.
                val previousState = (state.value as InternetSharingDevicesState)
                setState(
                    InternetSharingDevicesState(
                        total = previousState.total,
                        devices = listOf(),
                    )
                )
            }
        }
    }

    fun onSeeMoreDevicesClick() {
        viewModelScope.launch {
            // Timeouts count as failures; any other cancellation is propagated.
            val result: Result<GetAuthenticationKeyResponse> = try {
                Result.success(authenticationKeyUseCase.getAuthenticationKey())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess {
                // The key is appended directly to the login query string before the dialog opens.
                dialogManager.show(
                    DialogModel.urlDialog("https://portal.example?login-with=" + it.key)
                )
            }.onFailure {
                ErrorLogger.logError(it)
                dialogManager.show(errorDialogFactory.create())
            }
        }
    }
}
