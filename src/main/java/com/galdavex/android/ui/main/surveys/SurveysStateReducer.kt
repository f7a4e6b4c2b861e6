/*
 * Applies one fixed field update to a state object chosen by the variant number and returns the
 * copy; no branch reads the old field values, and 13 or any unlisted number clears only the
 * message.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.AppSettings

class SurveysStateReducer(private val variant: Int) : (Any?) -> Any? {

    // variant selects which of the shared state updates this instance applies
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> (p1 as SurveysScreenState).copy(isRefreshing = false)
        1 -> (p1 as SurveysScreenState).copy(isMessageConsumed = true)
        2 -> (p1 as SurveysScreenState).copy(pendingAction = null)
        3 -> (p1 as SurveysScreenState).copy(isRetrying = false)
        4 -> (p1 as SurveysScreenState).copy(message = null, isMessageConsumed = true)
        5 -> (p1 as SurveysScreenState).copy(isLoading = true)
        6 -> (p1 as SurveysScreenState).copy(isLoading = false)
        7 -> (p1 as SurveysScreenState).copy(isPending = false)
        8 -> (p1 as SurveysScreenState).copy(isRefreshing = true)
        // Gives the same result as variant 0.
        9 -> (p1 as SurveysScreenState).copy(isRefreshing = false)
        10 -> (p1 as SurveysScreenState).copy(isUpdating = false)
        // The only branch that takes AppSettings rather than screen state; passing the other type
        // throws a cast error.
        11 -> (p1 as AppSettings).copy(pendingValue = null)
        12 -> (p1 as SurveysScreenState).copy(selectedId = null, selection = null)
        else -> (p1 as SurveysScreenState).copy(message = null)
    }
}
