// Stand-in for the AppsPrize SDK's init task (called under the shrunk name t9.i_2). The SDK is not
// served by any registry, so it always reports that the offerwall is not available.
package com.fentavio.appsprize

class AppsPrizeInitTask(
    private val listener: AppsPrizeInitListener,
    private val config: AppsPrizeConfig,
    private val sdk: AppsPrize,
) : Runnable {
    override fun run() {
        listener.onInitializeFailed("AppsPrize is not available")
    }
}
