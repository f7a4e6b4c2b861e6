package com.galdavex.android

import android.content.Context
import java.util.UUID

/**
 * An id made once per install and kept in the app's preferences.
 */
object UniqueDeviceId {
    private const val PREFS = "unique_device_id"
    private const val KEY = "id"

    @JvmStatic
    fun getId(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY, it).apply()
        }
    }
}
