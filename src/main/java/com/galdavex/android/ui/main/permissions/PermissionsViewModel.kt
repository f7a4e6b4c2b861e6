/*
 * Holds the battery-optimization exemption state for the permissions screen and decides whether to
 * prompt for notifications. askForNotifications bridges a coroutine launched in viewModelScope
 * back to its suspended caller. It resumes with false when the prompt is skipped, and with true
 * when the notifications sheet invokes its callback. syncBatteryOptimizationIgnoreStatus reads the
 * power manager after a short delay and publishes the result as the new state.
 */
package com.galdavex.android.ui.main.permissions

import android.content.Context
import android.os.PowerManager
import androidx.lifecycle.viewModelScope
import app.ui.dialog.BaseViewModel
import com.galdavex.android.dialog.notifications.EnableNotificationsBottomSheet
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.utils.NotificationUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.temporal.ChronoUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionsViewModel(
   appNavigator: AppNavigator,
   private val dataStore: PreferenceStore,
   val dialogManager: DialogManager,
) : BaseViewModel<BatteryOptimizationState>(BatteryOptimizationState(false)) {

   suspend fun askForNotifications(): Boolean {
      // The caller stays suspended until one of the two resume calls below runs.
      return suspendCoroutine { continuation ->
         viewModelScope.launch {
            val pushGeneralEnabled =
               dataStore.getData().session?.user?.notifications?.isPushGeneralEnabled == true

            val isNotificationEnabled = NotificationUtil.isNotificationEnabled(dialogManager.host!!)
            val dialogSettings = dataStore.getData().notificationDialogSettings
            // The dialog is skipped when notifications are already on, forbidden, or shown within the last two days
            val skipDialog = (pushGeneralEnabled && isNotificationEnabled) ||
               dialogSettings.isDialogForbidden || Duration
               .ofMillis(dialogSettings.displayedAt)
               .plus(2, ChronoUnit.DAYS).toMillis() >= System.currentTimeMillis()

            // Example: if displayedAt was one day ago, adding two days gives a time still in the
            // future, so the dialog is skipped. At three days ago it is shown, unless another
            // condition holds.
            if (skipDialog) {
               continuation.resume(false)
            } else {
               val bottomSheet = EnableNotificationsBottomSheet.newInstance(
                  true,
               ) {
                  continuation.resume(true)
               }
               dialogManager.showDialog(bottomSheet)
            }
         }
      }
   }

   fun syncBatteryOptimizationIgnoreStatus(context: Context) {
      viewModelScope.launch {
         // Wait briefly before reading the status
         delay(500L)
         val currentState = state.value
         // Where isIgnoringBatteryOptimizations is missing at runtime, the app is reported as not
         // exempt.
         val resumedValue = try {
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
               .isIgnoringBatteryOptimizations(context.packageName)
         } catch (e: NoSuchMethodError) {
            false
         }
         setState(
            BatteryOptimizationState(
               resumedValue,
            )
         )
      }
   }

}
