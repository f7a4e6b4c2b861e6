package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.dto.DialogText.Resource
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.extensions.formatDecimal
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AuthenticationUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.PayoutUseCase
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import java.math.BigDecimal
import java.util.concurrent.CancellationException

/**
 * Initial state comes from the Screen.Payout route. maxPayout stays 0.0 until the balance flow
 * emits, and both refreshing flags start true so the screen opens in a loading state.
 */
class PayoutViewModel(
    savedStateHandle: SavedStateHandle,
    private val payoutDataUseCase: PayoutUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val dialogManager: DialogManager,
    private val appNavigator: AppNavigator,
    dataStore: PreferenceStore,
    private val withdrawUseCase: AuthenticationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val errorDialogFactory: ErrorDialogFactory,
    private val soundManager: AudioPlayer,
) : BaseViewModel<PayoutMethodState>(
    savedStateHandle.toRoute<Screen.Payout>(Screen.Payout.typeMap).let { payout ->
        PayoutMethodState(
            balanceType = payout.balanceType,
            payoutMethod = payout.payoutMethod,
            minPayout = payout.payoutMethod.minPayout,
            maxPayout = 0.0,
            btcAddress = null,
            isExpectingUpdatedBitcoinAddress = false,
            payoneerEmail = null,
            balanceAmount = 0.0,
            withdrawAmount = 0.0,
            feeAmount = 0.0,
            receiveAmount = 0.0,
            withdrawAmountError = null,
            withdrawAmountText = "",
            isLoadingValidation = false,
            isRefreshingBalance = true,
            isRefreshingPayoutData = true,
            hasWithdrawOptions = true,
            isCreatingPayout = false,
            isWithdrawEditVisible = true,
        )
    }
) {
    init {
        // maxPayout follows the live balance. distinctUntilChanged skips state copies when the
        // same balance is emitted again.
        balanceUseCase.observeBalance()
            .distinctUntilChanged()
            .onEach { balance ->
                updateState { copy(maxPayout = balance) }
            }
            .launchIn(viewModelScope)

        // Each distinct user-data emission reloads the stored BTC address and Payoneer email,
        // including the first emission after init.
        dataStore.userDataFlow
            .distinctUntilChanged()
            .onEach {
                refreshUserPayoutData()
            }
            .launchIn(viewModelScope)
    }

    fun createPayout(
        authMethod: String?,
        showOTPDialog: AuthCodeSessionInfo.() -> Unit,
        show2FADialog: AuthCodeSessionInfo.() -> Unit,
    ) {
        // Set before launching, so the UI shows the pending payout before the coroutine is
        // scheduled.
        updateState { copy(isCreatingPayout = true) }
        viewModelScope.launch {
            createPayoutInternal(authMethod, showOTPDialog, show2FADialog)
        }
    }

    private suspend fun createPayoutInternal(
        authMethod: String?,
        showOTPDialog: AuthCodeSessionInfo.() -> Unit,
        show2FADialog: AuthCodeSessionInfo.() -> Unit,
    ) {
        // One snapshot feeds the whole request. The amount sent is receiveAmount, not
        // withdrawAmount.
        val currentState = state.value
        when (currentState.payoutMethod) {
            // A missing address is sent as an empty string rather than null.
            PayoutMethod.Btc -> withdrawUseCase.withdrawBtc(
                balanceType = currentState.balanceType.toWithdrawBalanceType(),
                address = currentState.btcAddress.orEmpty(),
                amount = currentState.receiveAmount,
                authMethod = authMethod
            )

            PayoutMethod.Payoneer -> withdrawUseCase.withdrawPayoneer(
                balanceType = currentState.balanceType.toWithdrawBalanceType(),
                accountNo = currentState.payoneerEmail.orEmpty(),
                amount = currentState.receiveAmount,
                authMethod = authMethod
            )
        }.map {
            // Success stores the result in payoutModelSuccess. isCreatingPayout is cleared on
            // every handled outcome.
            updateState {
                copy(
                    isCreatingPayout = false,
                    payoutModelSuccess = it
                )
            }
        }.mapErrorTwoFactorAuthorization { authActionId, authMethods ->
            updateState { copy(isCreatingPayout = false) }
            // For 2FA the flag is cleared before the dialog opens. In the OTP branch below, the
            // dialog opens first and the flag is cleared afterwards.
            show2FADialog(
                AuthCodeSessionInfo(
                    authActionId = authActionId,
                    authMethods = authMethods
                )
            )
        }.mapErrorWithOtp { authActionId ->
            showOTPDialog(
                AuthCodeSessionInfo(
                    authActionId = authActionId,
                    authMethods = listOf(DefaultOTPWithdrawalMethod)
                )
            )
            updateState { copy(isCreatingPayout = false) }
        }.mapErrorEmailOtp {
            updateState { copy(isCreatingPayout = false) }
            // Every error branch clears isCreatingPayout before its alert, so the confirm action
            // is usable again after the dialog.
            Result.Err(
                dialogManager.showAlert {
                    this.title = resources getString Resource(R.string.error_something_went_wrong)
                    this.description =
                        resources getString Resource(R.string.error_something_went_wrong_body)
                    this.primaryButton = Resource(R.string.common_oh_ok)
                }
            )
        }.mapErrorPayoutService {
            updateState { copy(isCreatingPayout = false) }
            Result.Err(
                dialogManager.showAlert(
                    text = resources getString Resource(R.string.error_service_unable_handle_request)
                )
            )
        }.mapErrorBalance(withdrawUseCase.balanceError()) {
            updateState { copy(isCreatingPayout = false) }
            Result.Err(
                dialogManager.showAlert(
                    text = resources getString Resource(R.string.error_service_unable_handle_request)
                )
            )
        }.mapErrorConnection {
            updateState { copy(isCreatingPayout = false) }
            Result.Err(
                dialogManager.showAlert(
                    text = resources getString Resource(R.string.error_no_internet_connection)
                )
            )
        }.mapErrorService {
            updateState { copy(isCreatingPayout = false) }
            Result.Err(
                errorDialogFactory.show(it)
            )
        }.mapErrorUnknown {
            updateState { copy(isCreatingPayout = false) }
            Result.Err(
                dialogManager.showAlert(
                    text = resources getString Resource(R.string.error_unknown)
                )
            )
        }.await()
    }

    suspend fun refreshBalance() {
        updateState { copy(isRefreshingBalance = true) }
        try {
            balanceUseCase.downloadBalance(force = true)
        } catch (e: Throwable) {
            // Timeouts count as failures, any other cancellation propagates
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // Failures are only logged, with no dialog. isRefreshingBalance is reset only after a
            // successful download.
            AppLogger.i(e)
            return
        }
        updateState { copy(isRefreshingBalance = false) }
    }

    suspend fun refreshUserPayoutData() {
        updateState { copy(isRefreshingPayoutData = true) }
        val response = try {
            payoutDataUseCase.getUserPayoutData()
        } catch (e: Throwable) {
            // Timeouts count as failures, any other cancellation propagates
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // The flag is cleared on failure too, so a failed load does not leave the screen
            // loading.
            updateState { copy(isRefreshingPayoutData = false) }
            AppLogger.i(e)
            return
        }
        updateState {
            copy(
                btcAddress = response.btcAddress,
                payoneerEmail = response.payoneerEmail,
                isRefreshingPayoutData = false,
            )
        }
        // Validation is re-run only when a new BTC address was awaited. Now that the address is in
        // state, the BTC no-address branch can pass.
        if (state.value.isExpectingUpdatedBitcoinAddress) {
            updateState { copy(isExpectingUpdatedBitcoinAddress = false) }
            validateWithdrawAmount()
        }
    }

    fun setWithdrawEdit(isVisible: Boolean) {
        updateState { copy(isWithdrawEditVisible = isVisible) }
    }

    // Null or empty text leaves withdrawAmount and its error unchanged, but validation still runs.
    fun setWithdrawAmount(withdrawAmountText: String?) {
        val currentState = state.value

        withdrawAmountText?.let {
            if (it.isNotEmpty()) {
                val provideAmountAsDouble = try {
                    // The input is normalised to two decimals, rounding down. For example,
                    // "12,349" becomes 12.349, then "12.34", then 12.34. The second replace
                    // handles formatDecimal output that uses a comma separator.
                    it
                        .replace(',', '.')
                        .toDouble()
                        .formatDecimal(precision = 2, rounding = BigDecimal.ROUND_FLOOR)
                        .replace(',', '.')
                        .toDouble()
                } catch (e: Exception) {
                    // Text that cannot be parsed falls back to the current balanceAmount.
                    currentState.balanceAmount
                }
                // The max check runs first. With maxPayout 5 and minPayout 10, an amount of 7 gets
                // the "more than balance" error, not the "incorrect amount" one.
                val errorResId = when {
                    provideAmountAsDouble > currentState.maxPayout -> {
                        R.string.payout_error_amount_more_than_balance
                    }

                    provideAmountAsDouble < currentState.minPayout -> {
                        R.string.payout_error_amount_incorrect
                    }

                    else -> null
                }

                updateState {
                    copy(
                        withdrawAmount = provideAmountAsDouble,
                        withdrawAmountError = errorResId
                    )
                }
            }
        }

        validateWithdrawAmount()
    }

    // Sends the amount snapshotted at launch to changeWithdrawAmount. Each branch clears
    // isLoadingValidation and decides whether the edit panel stays open.
    private fun validateWithdrawAmount() = viewModelScope.launch {
        val current = state.value
        balanceUseCase.changeWithdrawAmount(
            type = current.balanceType.toWithdrawBalanceType(),
            amountRaw = current.withdrawAmount
        ).mapSuccess { withdrawAmount ->
            if (current.btcAddress.isNullOrEmpty() && current.payoutMethod.isBtc) {
                updateState {
                    copy(
                        isLoadingValidation = false,
                        withdrawEditAmount = 0.0,
                        withdrawEditFeeAmount = 0.0,
                        withdrawEditReceiveAmount = 0.0,
                    )
                }
                setWithdrawEdit(true)
                Result.Err(Unit)
            } else if (current.withdrawAmount.compareAmounts(withdrawAmount.receiveAmount) != 0) {
                // A zero receive amount means the balance cannot cover the fee, so the
                // need-more-balance error is set as well.
                if (BigDecimal(withdrawAmount.receiveAmount).compareAmounts(BigDecimal("0")) == 0) {
                    updateState {
                        copy(
                            isLoadingValidation = false,
                            withdrawEditFeeAmount = withdrawAmount.feeAmount,
                            withdrawEditReceiveAmount = withdrawAmount.receiveAmount,
                            withdrawAmountError = R.string.payout_error_amount_need_more_balance,
                        )
                    }
                    setWithdrawEdit(true)
                    Result.Err(Unit)
                } else {
                    updateState {
                        copy(
                            isLoadingValidation = false,
                            withdrawEditFeeAmount = withdrawAmount.feeAmount,
                            withdrawEditReceiveAmount = withdrawAmount.receiveAmount,
                        )
                    }
                    setWithdrawEdit(true)
                    Result.Err(Unit)
                }
            } else {
                // The amounts match, so the edit figures are cleared and the panel is hidden. This
                // is the only Ok result.
                updateState {
                    copy(
                        isLoadingValidation = false,
                        withdrawEditFeeAmount = null,
                        withdrawEditReceiveAmount = null
                    )
                }
                setWithdrawEdit(false)

                Result.Ok(Unit)
            }
        }.mapErrorBalance(withdrawUseCase.balanceError()) {
            // Error branches clear the edit figures, raise their own error field and keep the edit
            // panel open.
            updateState {
                copy(
                    isLoadingValidation = false,
                    withdrawEditFeeAmount = null,
                    withdrawEditReceiveAmount = null,
                    balanceErrorType = it,
                )
            }
            setWithdrawEdit(true)

            Result.Err(Unit)
        }.mapErrorConnection {
            updateState {
                copy(
                    isLoadingValidation = false,
                    withdrawEditFeeAmount = null,
                    withdrawEditReceiveAmount = null,
                    connectionError = true,
                )
            }
            setWithdrawEdit(true)

            Result.Err(Unit)
        }.mapErrorService {
            updateState {
                copy(
                    isLoadingValidation = false,
                    withdrawEditFeeAmount = null,
                    withdrawEditReceiveAmount = null,
                    serviceError = true,
                )
            }
            setWithdrawEdit(true)

            Result.Err(Unit)
        }.mapErrorUnknown {
            updateState {
                copy(
                    isLoadingValidation = false,
                    withdrawEditFeeAmount = null,
                    withdrawEditReceiveAmount = null,
                    unknownError = true,
                )
            }
            setWithdrawEdit(true)

            Result.Err(Unit)
        }.await()
    }
}
