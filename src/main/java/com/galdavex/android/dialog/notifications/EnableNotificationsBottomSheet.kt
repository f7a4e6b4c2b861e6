/*
 * A bottom sheet that asks the user to turn notifications on, with its EnableNotificationsState
 * kept in NotificationsDialogViewModel. onResume reads whether notifications are on in the system
 * and whether the API 33 POST_NOTIFICATIONS permission is still missing. From those values the
 * approve button saves the settings, launches the permission request, or flags
 * isNavigatedToSettings and opens the app's system settings. When the user comes back with
 * notifications on and that flag set, onResume saves the settings itself. The factories store the
 * push type, the display-time flag and the onApproved callback in plain fields.
 */
package com.galdavex.android.dialog.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.utils.NotificationUtil
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.Dispatchers
import util.openAppSettings

class EnableNotificationsBottomSheet : EnableNotificationsBottomSheetBase() {
    companion object {
        /**
         * Without a push type the sheet keeps GENERAL, which updateNotificationSettings receives
         * on approval.
         */
        fun newInstance(
            shouldRecordDisplayTime: Boolean,
            onApproved: (() -> Unit)? = null
        ): EnableNotificationsBottomSheet {
            return EnableNotificationsBottomSheet().apply {
                this.shouldRecordDisplayTime = shouldRecordDisplayTime
                this.onApproved = onApproved
            }
        }

        /** The sheet for one kind of push switch, whose setting it saves once approved. */
        fun newInstance(
            pushNotificationsType: PushNotificationsType,
            shouldRecordDisplayTime: Boolean = false,
            onApproved: (() -> Unit)? = null,
        ): EnableNotificationsBottomSheet = newInstance(shouldRecordDisplayTime, onApproved).apply { type = pushNotificationsType }
    }

    /**
     * Scoped to this fragment by viewModels(), so the state lasts as long as the sheet.
     */
    private val viewModel: NotificationsDialogViewModel by viewModels()

    override val screenKeys = ConfluenceScreenKeys.ModalAskForNotifications

    private var type: PushNotificationsType = PushNotificationsType.GENERAL

    /**
     * When true, onCreate asks the view model to record when the sheet was displayed. The flag is
     * also passed along with each settings update.
     */
    private var shouldRecordDisplayTime: Boolean = false
    private var onApproved: (() -> Unit)? = null

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun GetContent() {
        // Collected with Dispatchers.Main.immediate, so updates apply without an extra dispatch
        // when already on the main thread.
        val state = viewModel.publicState.collectAsState(Dispatchers.Main.immediate)

        val permissionState =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result callback keeps isPermissionRequired in step with the answer: a grant
                // sets it false and a refusal sets it true.
                rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) {
                    viewModel.setState(viewModel.publicState.value.copy(isPermissionRequired = !it))
                }
            } else {
                null
            }

        // Below API 33 there is no permission state, so this stays true.
        val isPermissionDenied =
            permissionState?.status?.isGranted != true &&
                    permissionState?.status?.shouldShowRationale != true

        NotificationsDialogKt.EnableNotificationsDialog(
            state.value,
            isPermissionDenied,
            {
                // The checks run in order. With notifications off on API 33, a permission that is
                // neither granted nor has a rationale to show launches the request. One with a
                // rationale falls through to the app settings.
                when {
                    state.value.isEnabledInSystem -> viewModel.updateNotificationSettings(onApproved, shouldRecordDisplayTime, type)
                    state.value.isPermissionRequired && isPermissionDenied -> {
                        permissionState?.launchPermissionRequest()
                    }
                    else -> {
                        // Set before leaving, so that on return onResume can tell this visit to
                        // settings apart from any other resume.
                        viewModel.setState(viewModel.publicState.value.copy(isNavigatedToSettings = true))
                        requireActivity().openAppSettings()
                    }
                }
            },
            {
                // The dialog's dismiss, which runs after each button's action too (Maybe later's
                // action being this same call), closes the sheet; onApproved runs only the first time.
                dismissAllowingStateLoss()
                onApproved?.invoke()
                onApproved = null
            },
            currentComposer,
            0
        )
    }

    override fun onResume() {
        super.onResume()
        // Without an attached activity the sheet closes instead of reading the system state.
        val activity = activity ?: run {
            dismissAllowingStateLoss()
            return
        }

        // Refreshed on every resume, so a change made in system settings is picked up on return.
        // Below API 33 isPermissionRequired is always false.
        viewModel.setState(viewModel.publicState.value.copy(
            isEnabledInSystem = NotificationUtil.isNotificationEnabled(activity),
            isPermissionRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ))

        when {
            // The settings are saved only if notifications are now on and the user came from
            // settings; otherwise the flag is just reset. For example, returning with
            // notifications still off clears the flag.
            viewModel.publicState.value.isEnabledInSystem.not() || viewModel.publicState.value.isNavigatedToSettings.not() -> viewModel.setState(viewModel.publicState.value.copy(isNavigatedToSettings = false))
            else -> viewModel.updateNotificationSettings(onApproved, shouldRecordDisplayTime, type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded once when the sheet is created, not on each resume.
        if (shouldRecordDisplayTime) {
            viewModel.setDisplayedAtTime()
        }
    }
}

/**
 * Gives the state a copy with named, defaulted parameters, where each omitted argument keeps its
 * current value.
 */
private fun EnableNotificationsState.copy(isLoading: Boolean = this.isLoading, isNavigatedToSettings: Boolean = this.isNavigatedToSettings, isEnabledInSystem: Boolean = this.isEnabledInSystem, isPermissionRequired: Boolean = this.isPermissionRequired) =
    EnableNotificationsState.copy(this, isLoading, isNavigatedToSettings, isEnabledInSystem, isPermissionRequired, 0)

/** Java cannot reach Text's constructor (its Color parameter hides it), so the dialog builds its text button here. */
internal fun textButton(text: DialogText, onClick: () -> Unit) = PawnsButtonSource.Text(text, onClick = onClick)
