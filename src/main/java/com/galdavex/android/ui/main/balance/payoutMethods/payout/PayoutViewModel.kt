/*
 * Runs the payout screen for one payout method and balance type, holding a PayoutMethodState that
 * starts from the navigation route and changes only through updateState copies. Two flows started
 * in init keep the limit and balance tied to the live balance and reload the stored BTC address
 * and Payoneer email whenever the session changes. Typing an amount goes through
 * setWithdrawAmount, which rounds and checks it against the limits and then asks the backend for
 * fee and receive amounts through validateWithdrawAmount. createPayout submits the current state,
 * and drives OTP or 2FA rounds through callbacks the UI supplies, which re-enter createPayout with
 * the entered code.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.widget.AuthenticationPanel
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.DialogText
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.Sound
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.network.exceptions.VerifySmsException
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.AuthenticationUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.PayoutUseCase
import com.galdavex.android.utils.runSuspendCatching
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.RoundingMode
import java.util.concurrent.CancellationException

/**
 * Initial state comes from the Screen.Payout route. maxPayout stays 0.0 until the balance flow
 * emits, and both loading flags start true so the screen opens in a loading state.
 */
internal class PayoutViewModel(
    savedStateHandle: SavedStateHandle,
    private val payoutDataUseCase: PayoutUseCase,
    private val balanceUseCase: BalanceUseCase,
    internal val dialogManager: DialogManager,
    internal val appNavigator: AppNavigator,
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
            email = "",
            isWithdrawEditVisible = true,
            isLoadingBalance = true,
            isLoadingUserPayoutData = true,
            isLoadingUser = false,
            isLoadingAction = false,
            isLoadingValidation = false,
        )
    }
) {
    init {
        // maxPayout follows the live balance of the route's balance type. distinctUntilChanged
        // skips state copies when the same balance is emitted again.
        balanceUseCase.getBalanceDataFlow()
            .map { balance ->
                when (state.value.balanceType) {
                    // state.value.balanceType is read again on every emission, but nothing in this
                    // class changes it after construction, so the branch taken stays the one
                    // chosen by the route.
                    BalanceType.REGULAR_EARNINGS -> balance.regularBalance.current
                    BalanceType.REFERRAL_EARNINGS -> balance.referralBalance.current
                }
            }
            .distinctUntilChanged()
            .onEach { balance ->
                updateState { copy(maxPayout = balance, balanceAmount = balance) }
            }
            .launchIn(viewModelScope)

        // Each distinct session reloads the stored BTC address and Payoneer email, including the
        // first emission after init.
        dataStore.dataStore.data
            .map { it.session }
            .distinctUntilChanged()
            .onEach {
                // This suspend call runs inside the collector, so session emissions are handled
                // one at a time and a slow request delays the reload for the next session.
                refreshUserPayoutData()
            }
            .launchIn(viewModelScope)
    }

    // verificationCode is null on a first attempt. When the backend asks for a code, the matching
    // callback gets a continuation that calls createPayout again with that code and the same two
    // callbacks, so later rounds can ask again.
    fun createPayout(
        verificationCode: String?,
        showOTPDialog: ((String) -> Unit) -> Unit,
        show2FADialog: ((String) -> Unit) -> Unit
    ) {
        // Set before the coroutine is launched, so the loading flag is already in state when this
        // call returns.
        updateState { copy(isLoadingAction = true) }
        viewModelScope.launch {
            // One snapshot feeds the whole request.
            val currentState = state.value
            // TimeoutCancellationException is a subtype of CancellationException, so it must be
            // caught first to count as an ordinary failure. Any other cancellation is rethrown so
            // that clearing viewModelScope stops the coroutine instead of reporting a failed
            // payout.
            val result = try {
                payoutDataUseCase.createPayout(
                    currentState.payoutMethod.id,
                    currentState.withdrawAmount,
                    currentState.balanceType,
                    verificationCode
                )
                // A refresh that fails after the payout was created is only logged, so the payout
                // is not reported as failed and offered again.
                runSuspendCatching { balanceUseCase.downloadBalance(force = true) }.onFailure { Timber.i(it) }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // isLoadingAction is cleared on both success and failure, so the submit action is
            // available again.
            updateState { copy(isLoadingAction = false) }
            // On success the order is analytics event, completion sound, success dialog, then
            // leaving the screen.
            result.onSuccess {
                AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.payoutSuccess)
                soundManager.play(Sound.FEATURE_COMPLETE)
                dialogManager.showDialog(
                    BaseDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutRequest) { dialog ->
                        PayoutSuccessDialog(dialog)
                    }
                )
                AppNavigator.navigateBack(appNavigator)
            }
            result.onFailure { error ->
                Timber.i(error)
                AnalyticsManager.dispatchEvent(analyticsManager, PredefinedEvents.payoutFailed)
                // The verification-required codes are checked before the generic branch, so they
                // start a code prompt instead of showing the failure dialog.
                when {
                    error is ApiException && error.backendCode == ErrorCode.OPT_VERIFICATION_REQUIRED -> {
                        showOTPDialog { code -> createPayout(code, showOTPDialog, show2FADialog) }
                    }

                    error is ApiException && error.backendCode == ErrorCode.TWO_FACTOR_VERIFICATION_REQUIRED -> {
                        show2FADialog { code -> createPayout(code, showOTPDialog, show2FADialog) }
                    }

                    // These two exceptions end the attempt with only the log line and the
                    // failed-payout event above; no dialog is shown here.
                    error is VerifySmsException || error is VerifyEmailException -> Unit

                    else -> {
                        // A non-ApiException gives a null code and falls to the generic text. For
                        // example, a network IOException shows payout_failed_description, while
                        // HAS_PENDING_PAYOUTS shows its own message.
                        val errorDescriptionRes = when ((error as? ApiException)?.backendCode) {
                            ErrorCode.INCORRECT_CONFIRMATION_CODE, ErrorCode.INCORRECT_TWO_FACTOR_CODE -> {
                                R.string.two_factor_modal_2fa_code_wrong
                            }

                            ErrorCode.HAS_PENDING_PAYOUTS -> {
                                R.string.payout_error_has_pending_payouts
                            }

                            else -> {
                                R.string.payout_failed_description
                            }
                        }
                        // PayoutFailedDialog: the failure panel; Try again sends the payout again, Ignore closes it.
                        dialogManager.showDialog(
                            BaseDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutFailed) { dialog ->
                                AuthenticationPanel(
                                    onDismiss = dialog::dismissAllowingStateLoss,
                                    showCloseButton = false,
                                    image = PawnsImageSource.Drawable(R.drawable.il_payout_failed),
                                    title = stringResource(R.string.payout_failed_title),
                                    subtitle = stringResource(errorDescriptionRes),
                                    primaryButton = PawnsButtonSource.Primary(
                                        DialogText.Resource(R.string.common_try_again),
                                        onClick = {
                                            dialog.dismissAllowingStateLoss()
                                            createPayout(null, showOTPDialog, show2FADialog)
                                        },
                                    ),
                                    secondaryButton = PawnsButtonSource.Text(DialogText.Resource(R.string.common_ignore)),
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    // Suspends in the caller's scope. It writes only isLoadingBalance; maxPayout and balanceAmount
    // change only in the balance collector set up in init.
    suspend fun refreshBalance() {
        updateState { copy(isLoadingBalance = true) }
        try {
            balanceUseCase.downloadBalance(force = true)
        } catch (e: Throwable) {
            // Timeouts count as failures, any other cancellation propagates
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            // Failures are only logged, with no dialog; isLoadingBalance is reset below either way,
            // so a failed download does not leave the screen loading.
            Timber.i(e)
        }
        updateState { copy(isLoadingBalance = false) }
    }

    // Also called from the session collector in init. On failure it returns early, keeping the
    // previously stored BTC address and Payoneer email and skipping the re-validation below.
    suspend fun refreshUserPayoutData() {
        updateState { copy(isLoadingUserPayoutData = true) }
        val response = try {
            payoutDataUseCase.getUserPayoutData()
        } catch (e: Throwable) {
            // Timeouts count as failures, any other cancellation propagates
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            updateState { copy(isLoadingUserPayoutData = false) }
            Timber.i(e)
            return
        }
        updateState {
            copy(
                btcAddress = response.btcAddress,
                payoneerEmail = response.payoneerEmail,
                isLoadingUserPayoutData = false,
            )
        }
        // The flag is cleared before validateWithdrawAmount is launched, so one refresh triggers
        // at most one re-validation, which then uses the address just stored.
        if (state.value.isExpectingUpdatedBitcoinAddress) {
            updateState { copy(isExpectingUpdatedBitcoinAddress = false) }
            validateWithdrawAmount()
        }
    }

    fun setLoadingValidation(isLoading: Boolean) {
        updateState { copy(isLoadingValidation = isLoading) }
    }

    // Validation failures call this with true to reopen the amount editor.
    fun setWithdrawEdit(isVisible: Boolean) {
        updateState { copy(isWithdrawEditVisible = isVisible) }
    }

    // Null or empty text leaves withdrawAmount and its error as they were, but validation still
    // runs with the previous amount.
    fun setWithdrawAmount(withdrawAmountText: String?) {
        val currentState = state.value

        withdrawAmountText?.let {
            if (it.isNotEmpty()) {
                val provideAmountAsDouble = try {
                    // The input is normalised to two decimals, rounding down. For example,
                    // "12,349" becomes 12.349, then 12.34.
                    it
                        .replace(',', '.')
                        .toDouble()
                        .toBigDecimal()
                        .setScale(2, RoundingMode.FLOOR)
                        .toDouble()
                } catch (e: Exception) {
                    // Text that cannot be parsed falls back to the whole balance. For example,
                    // "abc" with balanceAmount 25.0 sets withdrawAmount to 25.0.
                    currentState.balanceAmount
                }
                // The upper limit is tested first, so if maxPayout were below minPayout an amount
                // between them would get the balance error. With minPayout 10.0 and maxPayout
                // 50.0, 60.0 gives the balance error, 5.0 the incorrect-amount error, and 20.0
                // none.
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

        // Runs even when a local limit error was just set, so fee and receive figures are
        // requested for any amount held in state.
        validateWithdrawAmount()
    }

    // Each call launches its own coroutine and reads the method id, amount, balance type, Payoneer
    // email and BTC address from state at the moment the request is built.
    private fun validateWithdrawAmount() {
        viewModelScope.launch {
            updateState { copy(isLoadingValidation = true) }
            val result = try {
                Result.success(
                    payoutDataUseCase.validateWithdrawAmount(
                        state.value.payoutMethod.id,
                        state.value.withdrawAmount,
                        state.value.balanceType,
                        state.value.payoneerEmail,
                        state.value.btcAddress
                    )
                )
            } catch (e: TimeoutCancellationException) {
                // As in createPayout, a timeout counts as a failure while any other cancellation
                // propagates.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onSuccess { response ->
                updateState {
                    // Negative figures from the backend are shown as zero. For example, a
                    // receiveAmount of -1.5 is stored as 0.0 and a fee of 0.3 is kept.
                    copy(
                        isLoadingValidation = false,
                        feeAmount = if (response.feeAmount < 0.0) 0.0 else response.feeAmount,
                        receiveAmount = if (response.receiveAmount < 0.0) 0.0 else response.receiveAmount
                    )
                }
            }
            result.onFailure { e ->
                Timber.i(e)
                // The figures are cleared and the edit field stays open, so the amount can be
                // corrected.
                updateState {
                    copy(
                        isLoadingValidation = false,
                        feeAmount = 0.0,
                        receiveAmount = 0.0
                    )
                }
                setWithdrawEdit(true)
            }
        }
    }
}
