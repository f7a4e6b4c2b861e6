/*
 * Holds the enable-notifications dialog state, which starts with all four flags false, and stores
 * in preferences the time the dialog was shown.
 */
package com.galdavex.android.dialog.notifications

import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.ErrorDialogFactory
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.UserDetailUseCase
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class NotificationsDialogViewModel(
    private val useCase: UserDetailUseCase,
    private val dataStore: PreferenceStore,
    private val dialogManager: DialogManager,
    private val errorDialogFactory: ErrorDialogFactory
) : BaseViewModel<EnableNotificationsState>(
    EnableNotificationsState(false, false, false, false)
) {

    fun updateNotificationSettings(
        dispatchAction: (() -> Unit)?,
        value: Boolean,
        pushNotificationsType: PushNotificationsType
    ) {
        viewModelScope.launch {
        }
    }

    fun setDisplayedAtTime() {
        viewModelScope.launch {
            // Stores the current epoch milliseconds as displayedAt, copies every other
            // notification dialog setting unchanged, and runs in viewModelScope, so the write is
            // cancelled along with the view model.
            dataStore.edit { it.copy(notificationDialogSettings = it.notificationDialogSettings.copy(displayedAt = System.currentTimeMillis())) }
        }
    }
}
