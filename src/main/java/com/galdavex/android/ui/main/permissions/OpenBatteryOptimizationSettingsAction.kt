/*
 * Opens the system request to exempt this app's package from battery optimization. If no activity
 * can handle it, an error sheet is shown through the view model's dialog manager. As a no-argument
 * function, an instance can be passed straight in as a click handler.
 */
package com.galdavex.android.ui.main.permissions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.galdavex.android.dialog.BaseDialogFragment
import com.galdavex.android.manager.GeneralErrorSheet
import timber.log.Timber

class OpenBatteryOptimizationSettingsAction(
   private val context: Context,
   private val viewModel: PermissionsViewModel,
) : () -> Unit {
   override operator fun invoke() {
      val dialogManager = viewModel.dialogManager
      val intent =
         Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            // The package URI names this app as the target of the exemption request.
            data =
               Uri.parse("package:${context.packageName}")
         }
      try {
         context.startActivity(intent)
      } catch (e: ActivityNotFoundException) {
         Timber.i(e)
         dialogManager.showDialog(BaseDialogFragment.create(GeneralErrorSheet(true, null, null)))
      }
   }
}
