/*
 * Launches refreshSurveysOffersOfferwalls in the captured coroutine scope with the context, the
 * view model and the Boolean argument, and returns without waiting for it.
 */
package com.galdavex.android.ui.main.earn

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshSurveysRef(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val viewModel: EarnViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        coroutineScope.launch { refreshSurveysOffersOfferwalls(context, viewModel, p0) }
    }
}
