/*
 * Renders one payout-methods list entry: a PayoutMethodItem for items[index], enabled only when
 * the state's balance is at least that method's minimumMoneyAmount, then a separator for every
 * entry but the last. The four untyped arguments are cast to their real types, and a change mask
 * decides whether the body runs or is skipped.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.widget.ItemSeparator
import functions.QuadFunction
import theme.AppTheme
import theme.ThemeLocals

private class PayoutMethodItemContent(
    val items: List<Any?>,
    private val onPayoutMethodClick: (PayoutMethod) -> Unit,
    private val state: PayoutMethodsState,
) :
    QuadFunction {

    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val scope = scopeArg as c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as i_2
        val changed = (changedArg as Number).toInt()
        // Change bits for the scope (0xE) and the index (0x70); the item is skipped when nothing changed.
        val intChanged = if ((changed and 0xE) == 0) {
            changed or if ((composer as m_2).g(scope)) 4 else 2
        } else changed

        val intChanged2 = if ((changed and 0x70) == 0) {
            intChanged or if ((composer as m_2).e(index)) 32 else 16
        } else intChanged
        // For example, changed = 0 with both checks false gives 2 or 16 = 18, and 18 and 0x2DB =
        // 18, not 146, so the item is drawn.
        if ((intChanged2 and 0x2DB) != 146 || !(composer as m_2).B()) {
            val payoutMethod = items[index] as PayoutMethod
            val composerImpl = composer as m_2
            composerImpl.V(617876714)
            PayoutMethodItem(
                payoutMethod,
                onPayoutMethodClick,
                state.balance >= payoutMethod.minimumMoneyAmount,
                composerImpl,
                0
            )
            composerImpl.V(-1919726834)
            // The last entry is found through state.payoutMethods rather than items, so both lists
            // must line up for the final separator to be left out.
            if (index != state.payoutMethods.lastIndex) {
                composerImpl.m(ThemeLocals.LocalAppTheme)
                ItemSeparator(
                    scope,
                    AppTheme.listSeparator,
                    composerImpl,
                    intChanged2 and 0xE
                )
            }
            composerImpl.t(false)
            composerImpl.t(false)
        } else (composer as m_2).O()
        return Unit
    }
}
