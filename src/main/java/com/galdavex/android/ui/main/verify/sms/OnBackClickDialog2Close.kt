package com.galdavex.android.ui.main.verify.sms

import dialog.BaseDialogFragment

/**
 * If the preferences edit throws, loading stays on and the dialog stays open.
 */
private suspend fun VerifySmsViewModel.closeDialogAfterLogout(dialog: BaseDialogFragment) {
    updateState { state -> state.copy(isLoading = true) }
    dataStore.edit { preferences ->
        preferences.removePurchaseConsent()
    }
    updateState { state -> state.copy(isLoading = false) }
    dialog.dismissAllowingStateLoss()
    appNavigator.navigateBack()
}
