/*
 * Immutable snapshot of the payout screen: balance type and amount, the chosen payout method and
 * its limits, the entered Bitcoin address or Payoneer email, the withdraw, fee and receive
 * amounts, and one loading flag per background task. Two flags, isSaveEnabled and
 * hasWithdrawOptions, are worked out once from these values when the object is built, so every
 * copy() recomputes them. toString prints the constructor properties under the name State, without
 * the two derived flags.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout

import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.payout.WithdrawAmountType

data class PayoutMethodState(
    val balanceType: BalanceType,
    val payoutMethod: PayoutMethod,
    val minPayout: Double,
    val maxPayout: Double,
    val btcAddress: String?,
    val isExpectingUpdatedBitcoinAddress: Boolean,
    val payoneerEmail: String?,
    val balanceAmount: Double,
    val withdrawAmount: Double,
    val feeAmount: Double,
    val receiveAmount: Double,
    val withdrawAmountError: Int?,
    val email: String,
    val isWithdrawEditVisible: Boolean,
    val isLoadingBalance: Boolean,
    val isLoadingUserPayoutData: Boolean,
    val isLoadingUser: Boolean,
    val isLoadingAction: Boolean,
    val isLoadingValidation: Boolean,
    val isSendingOneTimePassword: Boolean = false,
) {

    /**
     * Saving is blocked while balance, payout data, user or validation are loading, or while a
     * withdraw error is set; isLoadingAction and isSendingOneTimePassword do not block it. A
     * destination the method requires must be non-null and non-blank, e.g. requiresBtcAddress true
     * with btcAddress "  " gives false.
     */
    val isSaveEnabled: Boolean =
        !isLoadingBalance
                && !isLoadingUserPayoutData
                && !isLoadingUser
                && !isLoadingValidation
                && withdrawAmountError == null
                && (!payoutMethod.requiresBtcAddress || btcAddress != null && btcAddress.isNotBlank())
                && (!payoutMethod.requiresPayoneerEmail || payoneerEmail != null && payoneerEmail.isNotBlank())

    /**
     * Only regular earnings strictly above minPayout qualify, e.g. balance 50 with minPayout 50
     * gives false. OPTIONS needs a non-empty list, where a null list counts as empty; CUSTOM
     * always qualifies and any other type never does.
     */
    val hasWithdrawOptions =
        !isLoadingValidation && !isLoadingBalance && balanceAmount > minPayout && balanceType == BalanceType.REGULAR_EARNINGS
                && when (payoutMethod.withdrawAmountType) {
            WithdrawAmountType.OPTIONS -> payoutMethod.withdrawAmountOptions?.isNotEmpty() ?: false
            WithdrawAmountType.CUSTOM -> true
            else -> false
        }

    override fun toString(): String =
        "State(balanceType=$balanceType, payoutMethod=$payoutMethod, minPayout=$minPayout, maxPayout=$maxPayout, " +
                "btcAddress=$btcAddress, isExpectingUpdatedBitcoinAddress=$isExpectingUpdatedBitcoinAddress, " +
                "payoneerEmail=$payoneerEmail, balanceAmount=$balanceAmount, withdrawAmount=$withdrawAmount, " +
                "feeAmount=$feeAmount, receiveAmount=$receiveAmount, withdrawAmountError=$withdrawAmountError, " +
                "email=$email, isWithdrawEditVisible=$isWithdrawEditVisible, isLoadingBalance=$isLoadingBalance, " +
                "isLoadingUserPayoutData=$isLoadingUserPayoutData, isLoadingUser=$isLoadingUser, " +
                "isLoadingAction=$isLoadingAction, isLoadingValidation=$isLoadingValidation, " +
                "isSendingOneTimePassword=$isSendingOneTimePassword)"
}
