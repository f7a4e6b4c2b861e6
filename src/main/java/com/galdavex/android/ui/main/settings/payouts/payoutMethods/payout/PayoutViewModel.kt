/*
 * Holds the state of the payout screen for one payout method and keeps its balance, fee and total
 * in step. On creation it loads the user, the balance and the saved payout data in separate
 * coroutines, reads the email from stored settings, and observes the session balance flow. Every
 * balance emission sets the amount to the full balance and then recomputes fee and total, in that
 * order, because the total is derived from the fee. Payout submission starts here but is carried
 * out by the createPayoutAttempt extension, and the withdraw confirmation sheet is built by
 * withdrawConfirmationContent.
 */
package com.galdavex.android.ui.main.settings.payouts.payoutMethods.payout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galdavex.android.base.BaseViewModel
import com.galdavex.android.dialog.PawnsBottomSheetDialog
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.UserBalance
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.analytics.AnalyticsManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PawnsDataStore
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.PayoutUseCase
import com.galdavex.android.usecase.UserUseCase
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Needs a Screen.Payout argument in the saved state; without one, construction fails with a
 * NullPointerException naming the missing screen.
 */
internal class PayoutViewModel(
    savedStateHandle: SavedStateHandle,
    val payoutUseCase: PayoutUseCase,
    val userUseCase: UserUseCase,
    val balanceUseCase: BalanceUseCase,
    val dialogManager: DialogManager,
    val appNavigator: AppNavigator,
    val dataStore: PawnsDataStore,
    val analyticsManager: AnalyticsManager,
) : BaseViewModel<PayoutViewModel.State>(
    initialState = (
        savedStateHandle.getScreen<Screen.Payout>()
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.Payout::class.simpleName}"
            )
        ).let {
        /**
         * Starts with the balance, payout data and user load flags set and all amounts zero; the
         * address stays null until refreshUserPayoutData succeeds.
         */
        State(
            payoutMethod = it.payoutMethod,
            btcAddress = null,
            balance = 0.0,
            amount = 0.0,
            amountError = null,
            fee = 0.0,
            total = 0.0,
            email = "",
            isWithdrawEditVisible = false,
            isLoadingBalance = true,
            isLoadingUserPayoutData = true,
            isLoadingUser = true,
            isLoadingAction = false,
            isSendingOneTimePassword = false,
        )
    }
) {
    // These launches run concurrently, so their state updates may land in any order; each update
    // copies whatever state is current at that moment.
    init {
        viewModelScope.launch { refreshUser() }
        viewModelScope.launch { refreshBalance() }
        balanceUseCase.sessionManager.balance.state
            .onEach { balance ->
                val safeBalance = balance ?: UserBalance.EMPTY
                setState(
                    state.copy(
                        balance = safeBalance.balance,
                        amount = safeBalance.balance,
                    )
                )
                updateFee()
                updateTotal()
            }
            .launchIn(viewModelScope)
        viewModelScope.launch { refreshUserPayoutData() }
        viewModelScope.launch {
            setState(state.copy(email = dataStore.readSettings().session?.user?.email ?: ""))
        }
    }

    private fun updateFee() {
        // Example: feePercent 2 and amount 50 give 1.0, and with minimumFee 1.5 the fee becomes
        // 1.5. While amountError is set, the fee is minimumFee alone.
        if (state.amountError == null) {
            val payoutAmount = state.amount
            val feeAmount = state.payoutMethod.feePercent / 100 * payoutAmount
            setState(state.copy(fee = max(feeAmount, state.payoutMethod.minimumFee)))
        } else {
            setState(state.copy(fee = state.payoutMethod.minimumFee))
        }
    }

    private fun updateTotal() {
        if (state.amountError == null) {
            // Never negative: amount 1.0 with fee 1.5 gives 0.0 rather than -0.5.
            setState(state.copy(total = max(state.amount - state.fee, 0.0)))
        } else {
            setState(state.copy(total = 0.0))
        }
        // Cleared here, after fee and total, so the balance load flag turns false only once the
        // balance flow has emitted; refreshBalance only ever sets it to true.
        setState(state.copy(isLoadingBalance = false))
    }

    private suspend fun refreshUser() {
        setState(state.copy(isLoadingUser = true))
        // Timeouts count as failures; any other cancellation is passed on.
        val result = try {
            // The fetched user is not kept; this call only drives isLoadingUser.
            Result.success(userUseCase.getUser())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onFailure {
                setState(state.copy(isLoadingUser = false))
                Timber.d(it)
            }
            .onSuccess {
                setState(state.copy(isLoadingUser = false))
            }
    }

    private suspend fun refreshBalance() {
        setState(state.copy(isLoadingBalance = true))
        // Timeouts count as failures; any other cancellation is passed on.
        val result = try {
            // Nothing from this call is stored here, and a failure is only logged.
            balanceUseCase.downloadBalance(true)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onFailure { Timber.d(it) }
    }

    // Internal so the address edit click can run it again. On failure btcAddress keeps its
    // previous value and only the load flag is cleared.
    internal suspend fun refreshUserPayoutData() {
        setState(state.copy(isLoadingUserPayoutData = true))
        // Timeouts count as failures; any other cancellation is passed on.
        val result = try {
            Result.success(payoutUseCase.getUserPayoutData())
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onFailure {
                setState(state.copy(isLoadingUserPayoutData = false))
                Timber.d(it)
            }
            .onSuccess {
                setState(state.copy(btcAddress = it.btcAddress, isLoadingUserPayoutData = false))
            }
    }

    // Shows the confirmation sheet (withdrawConfirmationContent); its confirm runs onWithdrawConfirmed.
    fun onWithdrawClick(onWithdrawConfirmed: () -> Unit) {
        dialogManager.show(PawnsBottomSheetDialog.create(withdrawConfirmationContent(this, onWithdrawConfirmed)))
    }

    // Sets isLoadingAction, as createPayoutAttempt expects; the attempt clears it on either outcome.
    fun createPayout(verificationCode: String, onTryAgainClick: () -> Unit) {
        setState(state.copy(isLoadingAction = true))
        viewModelScope.launch { createPayoutAttempt(verificationCode, onTryAgainClick) }
    }

    data class State(
        val payoutMethod: PayoutMethod,
        val btcAddress: String?,
        val balance: Double,
        val amount: Double,
        val amountError: Int?,
        val fee: Double,
        val total: Double,
        val email: String,
        val isWithdrawEditVisible: Boolean,
        val isLoadingBalance: Boolean,
        val isLoadingUserPayoutData: Boolean,
        val isLoadingUser: Boolean,
        val isLoadingAction: Boolean,
        val isSendingOneTimePassword: Boolean,
    ) {
        /**
         * isLoadingAction and isSendingOneTimePassword are not part of this combined flag.
         */
        val isLoading get() = isLoadingBalance || isLoadingUserPayoutData || isLoadingUser
    }
}
