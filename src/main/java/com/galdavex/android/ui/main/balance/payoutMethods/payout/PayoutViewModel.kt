package com.galdavex.android.ui.main.balance.payoutMethods.payout

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.R
import com.galdavex.android.analytics.AnalyticsManager
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.analytics.PredefinedEvents
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.WithdrawAmountType
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.manager.SoundManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.navigator.ScreenNavigation
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.exceptions.VerifyEmailException
import com.galdavex.android.network.exceptions.VerifySmsException
import com.galdavex.android.usecase.AuthenticationUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.PayoutUseCase
import app.webview.ComposeDialogFragment
import dialogs.SimpleComposeDialogFragment
import app.webview.WebViewDialogFragment
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.math.min

class PayoutViewModel(
  private val payoutDataUseCase: PayoutUseCase,
  private val balanceUseCase: BalanceUseCase,
  private val dialogManager: DialogManager,
  private val appNavigator: AppNavigator,
  private val withdrawUseCase: AuthenticationUseCase,
  private val analyticsManager: AnalyticsManager,
  private val preferenceManager: PreferenceManager,
  private val soundManager: AudioPlayer,
  private val settingsProvider: ErrorDialogFactory
) : BaseViewModel<PayoutMethodState>() {

  init {
    balanceData.onEach { balance ->
      val maxWithdrawAmount = when (state.value.balanceType) {
        // The balance type chosen in state decides which balance sets the withdrawal ceiling.
        BalanceType.REGULAR -> balance.regularBalance.amount
        BalanceType.REFERRAL -> balance.referralBalance.amount
      }
      val withdrawAmount =
        if (state.value.payoutMethod.withdrawAmountType == WithdrawAmountType.OPTIONS) {
          // Picks the largest option the balance covers; if none fits, the smallest option; with
          // no options, minPayout. For example, options 50, 25, 10 with a balance of 30 give 25,
          // and a balance of 5 gives 10.
          val sortedOptions = state.value.payoutMethod.options?.sortedByDescending { it.amount }
          sortedOptions?.firstOrNull { it.amount <= maxWithdrawAmount }?.amount
            ?: sortedOptions?.lastOrNull()?.amount
            ?: state.value.minPayout
        } else {
          // The amount never drops below minPayout, even when the balance is smaller. For example,
          // a balance of 3 with minPayout 5 gives 5.
          if (maxWithdrawAmount < state.value.minPayout) state.value.minPayout else maxWithdrawAmount
        }
      // A null maxPayout on the method means no cap, so the amount caps itself. For example,
      // withdrawAmount 40 with maxPayout 30 gives 30.
      val maxPayoutStateValue = min(withdrawAmount, state.value.payoutMethod.maxPayout ?: withdrawAmount)
      setState(
        state.value.copy(
          maxPayout = maxPayoutStateValue,
          maxWithdrawAmount = maxWithdrawAmount
        )
      )
      // While the edit field is visible, the amount the user typed is kept across balance updates.
      // Otherwise the amount is reset to the capped maximum.
      setWithdrawAmount(
        if (state.value.isWithdrawEditVisible) state.value.withdrawAmount.toString()
        else maxPayoutStateValue.toString()
      )
    }.launchIn(viewModelScope)
    // Loading ends only once user data has arrived.
    userFlow.onEach { user ->
      setState(
        state.value.copy(
          payoneerEmail = user.payoneerEmail,
          isLoading = false
        )
      )
    }.launchIn(viewModelScope)
  }

  fun setWithdrawEdit(bool: Boolean) {
    preferenceManager.setWithdrawEdit(bool)
  }

  fun setWithdrawAmount(amount: String) {
    updateState {
      // Text that does not parse as a number, including an empty field, becomes 0.0.
      it.copy(withdrawAmount = amount.toDoubleOrNull() ?: 0.0)
    }
  }

  suspend fun updateBalance() {
    // Waits for both downloads. If one throws, the other is cancelled and the exception reaches
    // the caller.
    coroutineScope {
      launch { refreshBalance() }
      launch { refreshUserPayoutData() }
    }
  }

  suspend fun refreshBalance() {
    balanceUseCase.downloadBalance(useTrigger = true)
  }

  suspend fun refreshUserPayoutData() {
    payoutDataUseCase.downloadUserPayoutData()
  }

  fun createPayout(
    verificationCode: String,
    showOTPDialog: ((String) -> Unit) -> Unit,
    show2FADialog: ((String) -> Unit) -> Unit
  ) {
    viewModelScope.launch {
      val result = try {
        payoutDataUseCase.createPayout(
          state.value.payoutMethod.id,
          state.value.withdrawAmount,
          state.value.balanceType,
          verificationCode
        )
        balanceUseCase.downloadBalance(useTrigger = true)
        Result.success(Unit)
      } catch (e: TimeoutCancellationException) {
        Result.failure(e)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      result.onSuccess {
        // payoutSubmitted is cleared on both success and failure, so the submit action is
        // available again.
        setState(
          state.value.copy(
            payoutSubmitted = false,
          )
        )

        analyticsManager.dispatchEvent(PredefinedEvents.payoutSuccess)
        soundManager.play(SoundManager.Sound.FEATURE_COMPLETE)
        dialogManager.showDialog(
          SimpleComposeDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutRequest) {
            PayoutRequestedDialog()
          }
        )
        val screenNavigation = ScreenNavigation(Screen.Balance::class, true)
        appNavigator.navigateWithPopOptions { navController ->
          navController.popBackStack(screenNavigation)
        }
      }
      result.onFailure { error ->
        Timber.i(error)
        analyticsManager.dispatchEvent(PredefinedEvents.payoutFailed)
        setState(
          state.value.copy(
            payoutSubmitted = false,
          )
        )
        when {
          error is ApiException && error.backendCode == ErrorCode.USER_IDENTITY_VERIFICATION_REQUIRED -> {
            dialogManager.showDialog(
              ComposeDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutFailed) { dialog ->
                IdentityVerificationRequiredDialog(
                  onDismiss = dialog::dismissAllowingStateLoss,
                  onVerify = {
                    val url = dialogManager.context!!.getString(R.string.link_account_verification)
                    onLinkWithSessionClick(url, null)
                  }
                )
              }
            )
          }

          error is ApiException && error.backendCode == ErrorCode.OPT_VERIFICATION_REQUIRED -> {
            // The same callbacks are passed back in, so a retry that again needs a code prompts
            // again.
            showOTPDialog { code -> createPayout(code, showOTPDialog, show2FADialog) }
          }

          error is ApiException && error.backendCode == ErrorCode.TWO_FACTOR_VERIFICATION_REQUIRED -> {
            show2FADialog { code -> createPayout(code, showOTPDialog, show2FADialog) }
          }

          else -> {
            // These exceptions get no failure dialog here.
            when (error) {
              is VerifySmsException, is VerifyEmailException -> Unit
              else -> {
                val errorDescriptionRes = if (error is ApiException) {
                  when (error.backendCode) {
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
                } else {
                  when ((error as? ApiException)?.backendCode) {
                    ErrorCode.HAS_PENDING_PAYOUTS -> {
                      R.string.payout_error_has_pending_payouts
                    }

                    else -> {
                      R.string.payout_failed_description
                    }
                  }
                }
                dialogManager.showDialog(
                  ComposeDialogFragment.create(ConfluenceScreenKeys.ModalBalancePayoutFailed) { dialog ->
                    PayoutFailedDialog(
                      descriptionRes = errorDescriptionRes,
                      onDismiss = dialog::dismissAllowingStateLoss,
                      onRetry = {
                        // A wrong code reopens the matching code dialog; anything else retries with the same code
                        if (error is ApiException && error.backendCode == ErrorCode.INCORRECT_CONFIRMATION_CODE) {
                          // The retry here sends the newly entered code instead of the one that
                          // failed.
                          showOTPDialog { code -> createPayout(code, showOTPDialog, show2FADialog) }
                        } else if (error is ApiException && error.backendCode == ErrorCode.INCORRECT_TWO_FACTOR_CODE) {
                          show2FADialog { code -> createPayout(code, showOTPDialog, show2FADialog) }
                        } else {
                          createPayout(verificationCode, showOTPDialog, show2FADialog)
                        }
                      }
                    )
                  }
                )
              }
            }
          }
        }
      }
    }
  }

  fun onLinkWithSessionClick(url: String, title: String?) {
    viewModelScope.launch {
      val result = try {
        Result.success(withdrawUseCase.getAuthenticationKey())
      } catch (e: TimeoutCancellationException) {
        Result.failure(e)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      result.onSuccess { response ->
        dialogManager.showDialog(
          WebViewDialogFragment.newInstance(
            url = "$url?login-with=${response.key}",
            title = title
          )
        )
      }
      result.onFailure { e ->
        Timber.i(e)
        dialogManager.showDialog(settingsProvider.errorDialog())
      }
    }
  }

  private fun validateWithdrawAmount() {
    viewModelScope.launch {
      // The edit flag is stored before validation, whatever the result.
      setWithdrawEdit(true)
      val result = try {
        Result.success(
          payoutDataUseCase.validateWithdrawAmount(
            state.value.payoutMethod.id,
            state.value.withdrawAmount,
            state.value.balanceType,
            state.value.email,
            state.value.btcAddress
          )
        )
      } catch (e: TimeoutCancellationException) {
        Result.failure(e)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      result.onSuccess { response ->
        setState(
          state.value.copy(
            withdrawAmount = if (response.withdrawAmount < 0.0) 0.0 else response.withdrawAmount,
            feeAmount = if (response.feeAmount < 0.0) 0.0 else response.feeAmount,
            receiveAmount = if (response.receiveAmount < 0.0) 0.0 else response.receiveAmount
          )
        )
      }
      result.onFailure { e ->
        Timber.i(e)
        updateState {
          // Replaces the whole state rather than copying it. Only payoutMethod, minPayout and
          // payoneerEmail survive, and every other field returns to its default.
          PayoutMethodState(
            payoutMethod = it.payoutMethod,
            minPayout = it.minPayout,
            payoneerEmail = it.payoneerEmail
          )
        }
        if (e !is VerifySmsException && e !is VerifyEmailException) {
          dialogManager.showDialog(settingsProvider.errorDialog())
        }
      }
    }
  }
}
