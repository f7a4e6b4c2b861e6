// Stand-in for the AppsPrize SDK's background sync task (called under the shrunk name t9.j_2, one per kind): does nothing.
package com.fentavio.appsprize

class AppsPrizeSyncTask(private val sdk: AppsPrize, private val kind: Int) : Runnable {
    override fun run() {}
}
