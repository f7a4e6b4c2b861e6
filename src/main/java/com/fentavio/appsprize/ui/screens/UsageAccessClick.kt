/*
 * Callback that navigates to the UsageAccess route with no arguments, passing null for the
 * argument map.
 */
package com.fentavio.appsprize.ui.screens

import com.fentavio.appsprize.ui.AptNavRoute
import app.nav.AptNavController

internal class UsageAccessClick(
    private val screenLogger: AptNavController
) : () -> Unit {
    override fun invoke() {
        screenLogger.navigate(AptNavRoute.UsageAccess, null)
    }
}
