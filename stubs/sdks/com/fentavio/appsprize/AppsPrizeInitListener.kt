// Stand-in for the AppsPrize SDK's init callback interface (the one the app's AppsPrizeInitCallback implements).
package com.fentavio.appsprize

interface AppsPrizeInitListener {
    fun onInitialized()

    fun onInitializeFailed(message: String)
}
