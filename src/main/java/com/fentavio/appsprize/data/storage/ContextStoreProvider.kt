/*
 * Supplies an app identifier that DeviceIdProvider gets or creates for the given context.
 */
package com.fentavio.appsprize.data.storage

import android.content.Context
import app.offerwall2.DeviceIdProvider

class ContextStoreProvider(val context: Context) : () -> String {
    override fun invoke(): String = DeviceIdProvider.getOrCreateAppId(context)
}
