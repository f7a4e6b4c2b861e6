package com.galdavex.android.ui.main.profile.avatar

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.navigator.navigateBack
import app.webview.BaseDialogFragment2
import logging.AppLogger

internal suspend fun AvatarViewModel.saveAvatar() {
    setState(publicState.value.copy(isSaveLoading = true))

    val result = AvatarViewModel.runCatchingOrTimeout {
        val current = publicState.value
        useCase.updateAvatar(
            faceId = current.selectedFaceId ?: 0,
            hairId = current.selectedHairId ?: 0,
        )
    }

    result.onSuccess {
        dataStore.edit(AvatarUpdateSuccessAction)
        dialogManager.showDialog(
            dialog = BaseDialogFragment2.create(
                ConfluenceScreenKeys.ModalAvatarSuccess,
                { dialog: BaseDialogFragment2 ->
                    AvatarSuccessDialog(
                        onDismiss = dialog::dismissAllowingStateLoss
                    )
                },
            ),
        )
        // On success isSaveLoading is left true, since the screen is closed.
        appNavigator.navigateBack()
    }.onFailure { error ->
        AppLogger.Timber.i(error)
        // Only failure resets the flag, so saving can be tried again.
        setState(publicState.value.copy(isSaveLoading = false))

        dialogManager.showDialog(
            dialog = avatarManager.errorDialog(error),
        )
    }
}
