/*
 * Opens the fullscreen lottery dialog for one lottery and passes the viewModel on to its content,
 * with no state change and no network call.
 */
package com.galdavex.android.ui.main.quests

import androidx.compose.ui.Modifier
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.FullscreenDialogFragment
import com.galdavex.android.dto.quests.QuestsLottery

class LotteryClickCoroutine(
    private val viewModel: QuestsViewModel,
    private val lottery: QuestsLottery
) {

    suspend fun run() {
        viewModel.dialogManager.show(
            FullscreenDialogFragment.create(ConfluenceScreenKeys.ModalFullscreenLottery) {
                LotteryClickContent(viewModel, lottery, Modifier)
            }
        )
    }
}
