/*
 * Opens the system app-details settings screen for this app's own package from a coroutine on the
 * captured scope, and logs any failure instead of letting it escape.
 */
package com.galdavex.android.ui.main.surveys

import android.content.Context
import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class LocationSettingsClick(
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            try {
                val intent = android.content.Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                ).apply {
                    // A package URI built from context.packageName points the settings screen at
                    // this app.
                    data = android.net.Uri.fromParts("package", context.packageName, null)
                    // The new-task flag lets this start from a context that is not an Activity,
                    // where startActivity would otherwise throw.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
