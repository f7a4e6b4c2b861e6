// Stand-in for the AppsPrize SDK's task runner (reached through AppsPrize.d()): runs each task at once.
package com.fentavio.appsprize

class AppsPrizeTasks {
    fun a(task: Runnable) {
        task.run()
    }
}
