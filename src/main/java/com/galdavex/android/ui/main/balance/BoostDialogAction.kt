package com.galdavex.android.ui.main.balance

import androidx.compose.runtime.internal.composableLambdaInstance
import com.galdavex.android.analytics.ConfluenceScreenKeys
import app.webview.BaseDialogFragment2

private class BoostDialogAction(
    private val viewModel: BalanceViewModel,
) : Function0<Unit> {
    /**
     * Shows the boost modal. The sheet content gets the view model, so its actions work on the
     * same state.
     */
    override fun invoke() {
        viewModel.dialogManager.showDialog(
            baseDialogConfig = BaseDialogFragment2.create(
                ConfluenceScreenKeys.ModalBoost,
                composableLambdaInstance(
                    1519257625,
                    true,
                    BalanceSheetContent(
                        kind = 1,
                        target = viewModel,
                    ),
                ),
            ),
        )
    }
}
