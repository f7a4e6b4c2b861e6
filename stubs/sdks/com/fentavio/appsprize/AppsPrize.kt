// Stand-in for the AppsPrize offerwall SDK's entry point (called under its shrunk name q3.b_2):
// one instance per process with a task runner, an event reporter and the offerwall state.
// The SDK is not served by any registry; this stand-in never becomes available, so c() is false.
package com.fentavio.appsprize

import android.content.Context

class AppsPrize private constructor(val context: Context) {
    val l: AppsPrizeEvents? = AppsPrizeEvents()
    private val tasks = AppsPrizeTasks()
    private val offerwall = AppsPrizeOfferwall()

    fun d(): AppsPrizeTasks = tasks

    fun e(): AppsPrizeOfferwall = offerwall

    fun c(): Boolean = false

    companion object {
        private var instance: AppsPrize? = null

        @Synchronized
        fun a(context: Context): AppsPrize =
            instance ?: AppsPrize(context.applicationContext ?: context).also { instance = it }
    }
}
