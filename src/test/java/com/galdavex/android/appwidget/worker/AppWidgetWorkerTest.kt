package com.galdavex.android.appwidget.worker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.galdavex.android.appwidget.AppWidgetSurveysMedium
import com.galdavex.android.appwidget.dto.AppWidgetDto
import com.galdavex.android.appwidget.util.AppWidgetUpdater
import com.galdavex.android.StandInClient
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.ActionUseCase
import com.galdavex.android.usecase.AppWidgetUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The widget's periodic job: the worker fetches the balance and the surveys from the stand-in
 * server through the app's use cases and stores the balance the widget data is drawn from.
 */
@RunWith(RobolectricTestRunner::class)
class AppWidgetWorkerTest {
    private val config = Config(startingBalance = 12.5)
    @get:Rule
    val standIn = StandInClient(BackendStub(config), clearAuthOnError = true)
    private val json = standIn.json
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sessionManager = standIn.sessionManager
    private val preferences = standIn.preferences

    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    private fun worker(): AppWidgetWorker {
        val api = PawnsService(standIn.client)
        val io = Dispatchers.IO
        val widgets = AppWidgetUseCase(AppWidgetUpdater(context, json), preferences, ActionUseCase(api, sessionManager, io), io)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            // Neither the factory nor the progress/foreground updaters are used by this worker.
            noWorkers, { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) },
        )
        return AppWidgetWorker(
            context, params,
            BalanceUseCase(sessionManager, api, preferences, widgets, io),
            SurveysUseCase(sessionManager, api, preferences, widgets, io),
            io,
        )
    }

    @Test
    fun workStoresTheSignedInUsersBalance() = runBlocking {
        standIn.signIn("ann@example.com")

        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(12.5, preferences.getData().balanceData.regularBalance.current, 0.0)
    }

    /**
     * A signed-in run stores the balance and the survey count in the widget data, and the medium
     * widget drawn from that data (as the updater stores it) shows the count as available.
     */
    @Test
    fun signedInWidgetShowsTheSurveyCount() = runBlocking {
        standIn.signIn("bob@example.com")
        worker().doWork()

        val dto = preferences.getData().appWidgetDto
        assertEquals(12.5, dto.balanceData.regularBalance.current, 0.0)
        val texts = texts(render(json.encodeToString(AppWidgetDto.serializer(), dto), DpSize(329.dp, 169.dp)))
        assertEquals(listOf("Available surveys", config.surveys.size.toString()), texts)
    }

    /** No stored data draws the log-in prompt; a widget below its minimum size only the logo. */
    @Test
    fun loggedOutAndTooSmallWidgets() {
        assertEquals(listOf("Log in to see your surveys"), texts(render(null, DpSize(329.dp, 169.dp))))
        val tooSmall = render(null, DpSize(120.dp, 60.dp))
        assertEquals(emptyList<String>(), texts(tooSmall))
        assertTrue(views(tooSmall).any { it is ImageView })
    }

    @OptIn(ExperimentalGlanceApi::class)
    private fun render(stored: String?, size: DpSize): View = runBlocking {
        val state = mutablePreferencesOf().apply { stored?.let { set(AppWidgetWorker.appWidgetData, it) } }
        AppWidgetSurveysMedium().compose(context, size = size, state = state).apply(context, FrameLayout(context))
    }

    /** The visible views of the tree (a hidden group hides its children). */
    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Without a session the balance request is refused, so the run fails and stores nothing. */
    @Test
    fun refusedBalanceFailsTheRun() = runBlocking {
        assertEquals(ListenableWorker.Result.failure(), worker().doWork())
        assertEquals(AppSettings().balanceData, preferences.getData().balanceData)
    }
}
