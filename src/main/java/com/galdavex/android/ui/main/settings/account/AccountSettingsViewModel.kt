/*
 * Holds the account settings screen state and runs its account actions: loading and saving the
 * payout Bitcoin address, resending the email verification, and deleting the account. Each action
 * runs in a coroutine on viewModelScope. It sets a loading flag through updateState, wraps the use
 * case call in a Result, then clears the flag and shows a bottom sheet or brief message through
 * the managers. Email, verification, two-factor status and notifications are not fetched here;
 * they are mirrored from the stored user in PawnsDataStore. The Bitcoin address field keeps both
 * the edited value and the last loaded or saved value, so the screen can tell whether anything
 * changed.
 */
package com.galdavex.android.ui.main.settings.account

import androidx.lifecycle.viewModelScope
import com.galdavex.android.R
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.BottomSheetButton
import com.galdavex.android.dto.Notifications
import com.galdavex.android.manager.BriefMessageManager
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.PeerServiceManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.request.CurrencyPayout
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.preference.PawnsDataStore
import com.galdavex.android.usecase.LogoutUseCase
import com.galdavex.android.usecase.PayoutUseCase
import com.galdavex.android.usecase.UserDetailUseCase
import com.galdavex.android.usecase.UserUseCase
import com.galdavex.android.utils.ErrorDialogFactory
import com.galdavex.android.widget.GeneralBottomSheetScreenResources
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountSettingsViewModel(
    val userUseCase: UserUseCase,
    val userDetailUseCase: UserDetailUseCase,
    val payoutUseCase: PayoutUseCase,
    val logoutUseCase: LogoutUseCase,
    val appNavigator: AppNavigator,
    dataStore: PawnsDataStore,
    val dialogManager: DialogManager,
    val errorDialogFactory: ErrorDialogFactory,
    val briefMessageManager: BriefMessageManager,
    val peerServiceManager: PeerServiceManager,
) : BaseViewModel<State>(initialState = State()) {

    /**
     * Immutable screen state that every method replaces with copy inside updateState. Each action
     * has its own loading flag, so a running delete does not block the Bitcoin update button.
     */
    data class State(
        val email: String? = null,
        val isEmailVerified: Boolean = false,
        val currency: CurrencyPayout = CurrencyPayout.USD,
        val bitcoinAddress: String? = null,
        val bitcoinAddressInitial: String? = null,
        val isAuthEnabled: Boolean = false,
        val isLoadingUserPayout: Boolean = false,
        val isLoadingDeleteAccount: Boolean = false,
        val isLoadingBitcoinUpdate: Boolean = false,
        val isLoadingLogout: Boolean = false,
        val isLoadingNotificationPush: Boolean = false,
        val isLoadingNotificationMarketing: Boolean = false,
        val isLoadingNotificationService: Boolean = false,
        val isLoadingNotificationAccount: Boolean = false,
        val notifications: Notifications = Notifications(),
    ) {
        /**
         * Recomputed on every copy because it is a body property. For example, with initial "abc",
         * a current value of "abd" gives true, while "abc", "" or null give false, so blanking the
         * field never counts as a change.
         */
        val isBitcoinAddressChanged: Boolean = !bitcoinAddress.isNullOrBlank() && bitcoinAddress != bitcoinAddressInitial
    }

    /**
     * The payout load is started before the data store collection. The two update different
     * fields, so the order in which they finish does not matter.
     */
    init {
        loadUserPayoutData()
        // Collects for the whole life of viewModelScope. Emissions with no user are dropped, and
        // each remaining user overwrites the email, verification, auth and notification fields.
        dataStore.model.data.mapNotNull { it.user }.onEach {notNull ->
            updateState {
                it.copy(
                    email = notNull.email,
                    isEmailVerified = notNull.isEmailVerified ?: false,
                    isAuthEnabled = notNull.authentication?.isEnabled == true,
                    notifications = notNull.notifications ?: Notifications(),

                )
            }
        }.launchIn(viewModelScope)
    }

    private fun loadUserPayoutData() {
        viewModelScope.launch {
            updateState {
                it.copy(
                    isLoadingUserPayout = true
                )
            }
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first. Otherwise a timeout would be rethrown and the loading flag would stay
            // true.
            val result = try {
                Result.success(payoutUseCase.getUserPayoutData())
            } catch (exception: TimeoutCancellationException) {
                Result.failure(exception)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            // Both fields get the fetched address, so isBitcoinAddressChanged starts out false. On
            // failure the address is left null and only the flag is cleared, with no message
            // shown.
            result.onSuccess { response ->
                updateState {
                    it.copy(
                        bitcoinAddress = response.bitcoinAddress,
                        bitcoinAddressInitial = response.bitcoinAddress,
                        isLoadingUserPayout = false
                    )
                }
            }.onFailure {
                updateState {
                    it.copy(
                        isLoadingUserPayout = false
                    )
                }
            }
        }
    }

    /**
     * Only edits the pending value. Nothing is sent until onBitcoinUpdateClick runs.
     */
    fun updateBitcoinAddress(bitcoinAddress: String) {
        updateState {
            it.copy(
                bitcoinAddress = bitcoinAddress
            )
        }
    }

    /**
     * The verification code is passed straight through, and the address is read from the state at
     * the moment the coroutine runs. successCallback is invoked only on success, after the
     * confirmation sheet is handed to dialogManager.
     */
    fun onBitcoinUpdateClick(verificationCode: String, successCallback: (() -> Unit)?) {
        viewModelScope.launch {
            updateState {
                it.copy(
                    isLoadingBitcoinUpdate = true
                )
            }

            // Timeouts are reported as failures, any other cancellation is propagated.
            val result = try {
                Result.success(
                    payoutUseCase.updateUserPayoutData(
                        verificationCode = verificationCode,
                        bitcoinAddress = state.bitcoinAddress
                    )
                )
            } catch (exception: TimeoutCancellationException) {
                Result.failure(exception)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            result.onSuccess {
                updateState {
                    it.copy(
                        bitcoinAddressInitial = it.bitcoinAddress,
                        isLoadingBitcoinUpdate = false
                    )
                }
                PawnsBottomSheetDialog.create {
                    GeneralBottomSheetScreenResources(
                        dismiss = { it.dismiss() },
                        title = R.string.account_settings_bitcoin_address_success,
                        text = null,
                        image = R.drawable.il_bitcoin,
                        primaryButton = BottomSheetButton.TextButton.ButtonNoTask(
                            text = R.string.account_settings_alert_gotit,
                        ),
                    )
                }.also {
                    dialogManager.show(it)
                }
                successCallback?.invoke()
            }.onFailure {
                updateState {
                    it.copy(
                        isLoadingBitcoinUpdate = false
                    )
                }
                qh.a.a.d(it)
                when (it) {
                    is ApiException -> {
                        val customCode = it.error.code
                        // The code is matched by substring, so any error code containing
                        // "failed_validation" gets the incorrect address dialog. A null code takes
                        // the generic branch because null == true is false.
                        if (customCode?.contains("failed_validation") == true) {
                            dialogManager.show(
                                errorDialogFactory.create(
                                    it,
                                    R.drawable.il_account_settings_bitcoin_address_error_incorrect,
                                    R.string.account_settings_bitcoin_address_error_incorrect,
                                )
                            )
                        } else {
                            dialogManager.show(errorDialogFactory.create(it))
                        }
                    }

                    else -> {
                        // Network, timeout and other non-API failures all get the factory's
                        // default error dialog.
                        dialogManager.show(errorDialogFactory.create(it))
                    }
                }
            }
        }
    }

    /**
     * Shows a sheet whose resend button launches its own request, using the email from the state
     * at click time. The close button has no task.
     */
    fun showEmailNotVerifiedBottomSheet() {
        PawnsBottomSheetDialog.create {
            GeneralBottomSheetScreenResources(
                dismiss = { it.dismiss() },
                title = R.string.email_verification_check_email,
                image = R.drawable.il_email_sent,
                primaryButton = BottomSheetButton.TextButton.ButtonClickTask(
                    text = R.string.common_resend,
                    task = {
                        viewModelScope.launch {
                            val result = try {
                                // If state.email is still null because the data store has not
                                // emitted a user yet, null is what gets passed.
                                Result.success(userUseCase.resendEmailVerification(state.email))
                            } catch (exception: TimeoutCancellationException) {
                                Result.failure(exception)
                            } catch (exception: CancellationException) {
                                throw exception
                            } catch (exception: Throwable) {
                                Result.failure(exception)
                            }
                            // On success the "sent" message is shown. A failure with the error
                            // code "email_has_already_been_verified" shows a different info
                            // message. Any other failure shows nothing.
                            result.onSuccess {
                                briefMessageManager.showInfo(R.string.email_verification_check_email_sent_snack)
                            }.onFailure { throwable ->
                                if (throwable is ApiException && throwable.error.code == "email_has_already_been_verified") {
                                    briefMessageManager.showInfo(R.string.email_verification_check_email_snack)
                                }
                            }
                        }
                    }
                ),
                secondaryButton = BottomSheetButton.TextButton.ButtonNoTask(
                    text = R.string.common_close,
                ),
            )
        }.also {
            dialogManager.show(it)
        }
    }

    /**
     * Both branches clear the loading flag. Only a failure shows a dialog here.
     */
    fun deleteAccount() {
        viewModelScope.launch {
            updateState {
                it.copy(
                    isLoadingDeleteAccount = true
                )
            }
            val result = try {
                Result.success(userUseCase.deleteAccount())
            } catch (exception: TimeoutCancellationException) {
                Result.failure(exception)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            result.onSuccess {
                updateState {
                    it.copy(
                        isLoadingDeleteAccount = false
                    )
                }
            }.onFailure {
                updateState {
                    it.copy(
                        isLoadingDeleteAccount = false
                    )
                }
                // Retry dismisses the sheet and calls deleteAccount again, which starts a new
                // coroutine and sets the loading flag again. Repeated failures can therefore be
                // retried any number of times.
                val dialog = PawnsBottomSheetDialog.create {
                    DeleteAccountFailureDialog(
                        dismiss = { it.dismiss() },
                        retry = {
                            it.dismiss()
                            deleteAccount()
                        },
                    )
                }
                dialogManager.show(dialog)
            }
        }
    }
}
