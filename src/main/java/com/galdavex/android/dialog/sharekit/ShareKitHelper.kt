package com.galdavex.android.dialog.sharekit

import app.ui.dialog.BaseViewModel
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.SnackbarManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The share dialog's view model: the targets come from the session's app config; the pending
 * target is the one picked and not yet handled.
 */
@HiltViewModel
class ShareKitHelper @Inject constructor(
    val sessionManager: SessionManager,
    val snackbarManager: SnackbarManager,
) : BaseViewModel<ShareKitState>(ShareKitState(targets = sessionManager.config.defaults.shareKitTargets)) {

    fun setPendingTarget(target: ShareTarget?) {
        setState(publicState.value.copy(target = target))
    }
}
