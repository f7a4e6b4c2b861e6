/*
 * Picks one transformation of its argument by the integer kind, using the captured value as the
 * operand. One class can therefore act as a predicate or as a copy-based update of AppSettings or
 * OffersState.
 */
package com.galdavex.android.ui.main.offers

import appupdate.AppUpdateInfo
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offerwalls.Offerwall

/** Applies one of several updates to its argument, chosen by [kind], using [captured]. */
class OffersStateUpdater(
    private val captured: Any?,
    private val kind: Int,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        // Any kind other than 0 to 3 replaces offerwalls. An argument or captured value of the
        // wrong type throws ClassCastException.
        return when (kind) {
            // Returns a Boolean, true when the argument equals the captured type, so it can be
            // used as a filter.
            0 -> {
                val filterType = captured as GridItemType
                (value as GridItemType) == filterType
            }
            1 -> (value as AppSettings).copy(latestCountryCode = captured as String?)
            2 -> (value as OffersState).copy(appUpdateInfo = captured as AppUpdateInfo?)
            3 -> (value as OffersState).copy(initialFlow = captured as InitialFlow?)
            else -> (value as OffersState).copy(offerwalls = captured as ArrayList<Offerwall>?)
        }
    }
}
