/*
 * Saves the selected face and hair ids. On success it records the update, shows a success dialog
 * with the current image and navigates back. On failure it clears the loading flag and shows an
 * error dialog.
 */
package com.galdavex.android.ui.main.profile.avatar

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.navigator.AppNavigator
import app.webview.BaseDialogFragment2
import timber.log.Timber

internal suspend fun AvatarViewModel.saveAvatar() {
    setState(publicState.value.copy(isSaveLoading = true))

    val result = AvatarViewModel.runCatchingOrTimeout {
        // The state is read inside the call, and a null id is sent as 0.
        val current = publicState.value
        useCase.updateAvatar(
            faceId = current.selectedFaceId ?: 0,
            hairId = current.selectedHairId ?: 0,
        )
    }

    result.onSuccess {
        dataStore.edit(AvatarUpdateSuccessAction(this))
        dialogManager.showDialog(
            dialog = BaseDialogFragment2.create(
                ConfluenceScreenKeys.ModalAvatarSuccess,
                {
                    AvatarSuccessDialog(
                        image = publicState.value.image,
                        onDismiss = ::dismissAllowingStateLoss
                    )
                },
            ),
        )
        AppNavigator.navigateBack(appNavigator)
    }.onFailure { error ->
        Timber.i(error)
        // The loading flag is reset only here; success leaves it set while leaving the screen.
        setState(publicState.value.copy(isSaveLoading = false))

        dialogManager.showDialog(
            dialog = avatarManager.errorDialog(error),
        )
    }
}
