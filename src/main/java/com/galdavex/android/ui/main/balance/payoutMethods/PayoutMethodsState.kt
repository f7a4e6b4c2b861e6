/*
 * Holds the payout methods screen's state in read-only properties. These are the balance type,
 * three separate loading flags, the country list with its current selection, the transfer and
 * virtual gift card method lists, and the amount available to withdraw.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.user.Country

data class PayoutMethodsState(
    val balanceType: BalanceType,
    val isLoadingUserPayoutData: Boolean,
    val isLoadingCountries: Boolean,
    val isLoadingPayoutMethods: Boolean,
    val countries: List<Country>,
    val countrySelected: Country?,
    val transfers: List<PayoutMethod>,
    val virtualGiftcards: List<PayoutMethod>,
    val amountAvailableToWithdraw: Double,
) {

    /**
     * Replaces the generated toString, printing every property in declaration order under the
     * label State rather than the class name. The generated equals, hashCode and copy stay in
     * place.
     */
    override fun toString(): String {
        return with(StringBuilder()) {
            append("State(balanceType=")
            append(balanceType)
            append(", isLoadingUserPayoutData=")
            append(isLoadingUserPayoutData)
            append(", isLoadingCountries=")
            append(isLoadingCountries)
            append(", isLoadingPayoutMethods=")
            append(isLoadingPayoutMethods)
            append(", countries=")
            append(countries)
            append(", countrySelected=")
            append(countrySelected)
            append(", transfers=")
            append(transfers)
            append(", virtualGiftcards=")
            append(virtualGiftcards)
            append(", amountAvailableToWithdraw=")
            append(amountAvailableToWithdraw)
            append(")")
            toString()
        }
    }
}
