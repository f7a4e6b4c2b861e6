/*
 * Closed set of payout method kinds, each carrying its string identifier.
 */
package com.galdavex.android.dto.payout

sealed class PayoutMethodType(val type: String) {
    data object VirtualGiftcard : PayoutMethodType("virtual-giftcard")
    data object Transfer : PayoutMethodType("transfer")
}
