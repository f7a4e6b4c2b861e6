/*
 * Opens the named SharedPreferences in private mode on each call, and the platform hands back one
 * shared instance per name.
 */
package com.fentavio.appsprize.data.storage

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider(
    val context: Context,
    val name: String,
) : () -> SharedPreferences {
    val mode: Int = Context.MODE_PRIVATE

    override fun invoke(): SharedPreferences = context.getSharedPreferences(name, mode)
}
