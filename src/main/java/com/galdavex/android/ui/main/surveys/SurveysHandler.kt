/*
 * Holds one captured value and a variant number and, on each call, casts both to what that variant
 * needs: an equality test against a grid item type, a screen state copy carrying update info, or a
 * deeplink dispatch with no result.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.Command
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource
import com.google.android.play.core.appupdate.AppUpdateInfo

class SurveysHandler(
    private val captured: Any?,
    private val variant: Int
) : (Any?) -> Any? {

    // variant selects which of the shared callbacks this instance runs
    override fun invoke(param: Any?): Any? {
        return when (variant) {
            0 -> {
                // A null param throws at the cast; a null captured type makes the result false.
                val type = captured as GridItemType?
                (param as GridItemType) == type
            }
            1 -> {
                val appUpdateInfo = captured as AppUpdateInfo?
                (param as SurveysScreenState).copy(appUpdateInfo = appUpdateInfo)
            }
            else -> {
                val currentViewModel = captured as SurveysViewModel
                EventFactory.handleDeeplink(
                    link = (param as Command).data.url,
                    eventSource = EventSource.SILENT_PUSH,
                    sessionManager = currentViewModel.sessionManager
                )
                Unit
            }
        }
    }
}
