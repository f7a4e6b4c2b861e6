/*
 * A WorkManager coroutine worker that reads a session id from its input data and passes it to a
 * SessionUploadExecutor. The executor is created once per worker instance from the application
 * context.
 */
package com.uxcam.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.uxcam.screenaction.log.Verbose
import unnamed.SessionUploadExecutor
import unnamed.o84

class SessionUploadWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {
    private val executor = SessionUploadExecutor(applicationContext)

    override suspend fun doWork(): ListenableWorker.Result {
        val sessionId = inputData.getString(KEY_SESSION_ID)
        // A null, empty or whitespace-only id returns o84() without ever calling the executor.
        if (sessionId.isNullOrBlank()) {
            Verbose.debugW("[WORKER] Missing session_id input")
            return o84()
        }

        Verbose.debugD("")
        // doWork reports its result only after upload returns. Any exception from upload
        // propagates out of doWork.
        executor.upload(sessionId)
        return ListenableWorker.Result.a()
    }

    companion object {
        /**
         * Code that enqueues this worker must put the session id under this key.
         */
        const val KEY_SESSION_ID = "session_id"
        private const val TAG = "SessionUploadWorker"
    }
}
