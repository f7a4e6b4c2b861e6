/*
 * Runs a periodic background job that forces a fresh balance fetch and then loads surveys through
 * the injected use cases. The companion's schedule enqueues this job as unique periodic work named
 * after the class, and cancel removes it by that same name, so the two must keep using one name.
 * doWork switches to the injected dispatcher, makes both calls in order, and turns any exception
 * into a failure result.
 */
package com.galdavex.android.appwidget.worker

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.SurveysUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

class AppWidgetWorker internal constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val balanceUseCase: BalanceUseCase,
    private val surveysUseCase: SurveysUseCase,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    companion object {
        /** The Glance state key under which the widget data is stored as JSON. */
        val appWidgetData = stringPreferencesKey("pawns_app_widget_data")

        /**
         * Schedules worker to periodically update app widget data
         * (no matter if it's placed to homescreen or not)
         * every 2-3 hours
         */
        fun schedule(context: Context) {
            Timber.d("Creating app widget periodic work request")
            // The job only starts while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // 2 * 3600000 is 7,200,000 ms, and nextInt(15 * 60000) adds 0 to 899,999 ms, so the
            // period falls between two hours and just under two hours fifteen minutes.
            val period = (2 * 3600000) + SecureRandom().nextInt(15 * 60000) // 2 hours + random(0 to 15 minutes)
            val request = PeriodicWorkRequest.Builder(
                workerClass = AppWidgetWorker::class.java,
                period.toLong(),
                TimeUnit.MILLISECONDS,
            )
                .setConstraints(constraints)
                .build()
            // With KEEP, an already scheduled job under this name stays as it is, so a repeat call
            // does not reschedule it and its newly drawn period is not used.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    AppWidgetWorker::class.java.name,
                    ExistingPeriodicWorkPolicy.KEEP,
                    request,
                )
        }

        /**
         * Stops the scheduled worker to periodically update app widget data
         */
        fun cancel(context: Context) {
            Timber.d("Stopping app widget periodic worker")
            // Uses the same unique name as schedule; if nothing is scheduled, there is nothing to
            // cancel.
            WorkManager.getInstance(context).cancelUniqueWork(AppWidgetWorker::class.java.name)
        }
    }

    override suspend fun doWork(): Result = withContext(dispatcher) {
        return@withContext try {
            // The balance is fetched first; if it throws, surveys are not requested and the catch
            // below runs.
            balanceUseCase.getBalance(force = true)
            surveysUseCase.getSurveys()
            Timber.d("AppWidget Updated from update worker")
            Result.success()

        } catch (e: Exception) {
            Timber.d("AppWidget worker threw an error: $e")
            // Any exception from either call ends this run with failure rather than asking for a
            // retry.
            Result.failure()
        }
    }
}
