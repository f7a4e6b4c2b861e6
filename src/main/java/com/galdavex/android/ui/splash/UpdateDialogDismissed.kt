/*
 * Builds the update dialog's dismiss callback, which closes the dialog and then launches
 * loadRequiredData in viewModelScope without awaiting it.
 */
package com.galdavex.android.ui.splash

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dialog.BaseDialogFragment
import kotlinx.coroutines.launch

internal fun SplashViewModel.onUpdateDialogDismissed(dialog: BaseDialogFragment): suspend () -> Unit =
    {
        dialog.dismissAllowingStateLoss()
        viewModelScope.launch {
            loadRequiredData()
        }
    }
