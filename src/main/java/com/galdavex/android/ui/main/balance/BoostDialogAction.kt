/*
 * Opens the boost sheet through the view model's dialog manager, tagged with the boost modal
 * screen key, when invoked as a no-argument click callback.
 */
package com.galdavex.android.ui.main.balance

import com.galdavex.android.analytics.ConfluenceScreenKeys
import app.webview.BaseDialogFragment2

internal class BoostDialogAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.dialogManager.showDialog(
            BaseDialogFragment2.create(
                ConfluenceScreenKeys.ModalBoost,
                boostSheetContent(viewModel),
            ),
        )
    }
}
