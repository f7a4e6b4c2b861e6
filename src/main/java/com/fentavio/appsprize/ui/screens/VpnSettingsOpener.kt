/*
 * Opens the system VPN settings screen through the activity found behind the context, using
 * request code 1.
 */
package com.fentavio.appsprize.ui.screens

import android.content.Context
import android.content.Intent
import android.provider.Settings
import common.findActivity

internal class VpnSettingsOpener(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_VPN_SETTINGS)
        // When no activity is found, the safe call skips the launch.
        context.findActivity()?.startActivityForResult(intent, 1)
    }
}
