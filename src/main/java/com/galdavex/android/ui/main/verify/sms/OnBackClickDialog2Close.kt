/*
 * Handles the optional dialog's Close button by clearing forceVerificationSms in the data store
 * while isLoadingLogout is set, then dismissing the dialog and navigating back.
 */
package com.galdavex.android.ui.main.verify.sms

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.navigator.AppNavigator
import kotlinx.coroutines.launch

private suspend fun VerifySmsViewModel.closeDialogAfterLogout(dialog: BaseDialogFragment) {
    updateState { state -> state.copy(isLoadingLogout = true) }
    // The preference is written before the dialog is dismissed, so navigation happens only after
    // the edit completes, and an edit that throws stops before the dismiss.
    dataStore.edit { preferences ->
        preferences.copy(forceVerificationSms = false)
    }
    updateState { state -> state.copy(isLoadingLogout = false) }
    dialog.dismissAllowingStateLoss()
    AppNavigator.navigateBack(appNavigator)
}

/** The optional dialog's Close button: launches [closeDialogAfterLogout] on the view model's scope. */
internal fun verifySmsOptionalCloseClickAction(viewModel: VerifySmsViewModel, dialogFragment: BaseDialogFragment): () -> Unit = {
    viewModel.viewModelScope.launch { viewModel.closeDialogAfterLogout(dialogFragment) }
}
