/*
 * Runs each submitted command on the main thread by posting it, wrapped in a DispatchRunnable, to
 * a Handler on the main looper.
 */
package sentry

import android.os.Handler
import android.os.Looper
import io.privonor.core.net.ReportingExecutor
import tasks.DispatchRunnable

class MainThreadExecutor : ReportingExecutor(0, 1) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Returns at once; the command runs later, in main-loop order.
     */
    override fun execute(command: Runnable) {
        handler.post(DispatchRunnable(5, command, this))
    }
}
