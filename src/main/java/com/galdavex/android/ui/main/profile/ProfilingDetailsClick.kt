/*
 * Navigates to the profiling details screen, passing null pop options.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnim

internal class ProfilingDetailsClick(private val viewModel: ProfileViewModel) : () -> Unit {
    override fun invoke() {
        // The screen object carries its own analytics key and a push-from-right animation, so the
        // navigator gets both without extra arguments.
        viewModel.appNavigator.navigateWithPopOptions(
            Screen.ProfilingDetails(
                confluenceScreenKeys = ConfluenceScreenKeys.ScreenProfilingDetails,
                anim = ScreenAnim.PUSH_FROM_RIGHT
            ),
            null
        )
    }
}
