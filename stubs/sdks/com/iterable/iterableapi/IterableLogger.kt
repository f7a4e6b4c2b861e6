// Stand-in for the Iterable SDK's logger (com.iterable.iterableapi.IterableLogger), which no
// registry serves. Writes to the Android log.
package com.iterable.iterableapi

import android.util.Log

object IterableLogger {
    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
