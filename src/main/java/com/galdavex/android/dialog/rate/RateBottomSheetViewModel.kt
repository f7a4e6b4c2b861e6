package com.galdavex.android.dialog.rate

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.RateUseCase
import kotlinx.coroutines.launch
import app.webview.BaseDialogFragment2
import app.ui.dialog.BaseViewModel

class RateBottomSheetViewModel(
    private val useCase: RateUseCase,
    private val dialogManager: DialogManager,
    dataStore: PreferenceStore,
) : BaseViewModel<RateState>(RateState(0, "", false)) {

    fun showSuccessBottomSheet(onDismiss: () -> Unit) {
        // The use case is launched without being awaited, so the success sheet appears at once
        // whatever its outcome. The launch is cancelled if the view model is cleared.
        viewModelScope.launch {
            useCase()
        }
        dialogManager.showDialog(
            BaseDialogFragment2.create(ConfluenceScreenKeys.ModalSuccessReviewSent) {
                RateSuccessContent(onDismiss = onDismiss)
            }
        )
    }
}
