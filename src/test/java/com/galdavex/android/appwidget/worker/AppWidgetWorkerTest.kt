package com.galdavex.android.appwidget.worker

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.galdavex.android.appwidget.util.AppWidgetUpdater
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.ActionUseCase
import com.galdavex.android.usecase.AppWidgetUseCase
import com.galdavex.android.usecase.BalanceUseCase
import com.galdavex.android.usecase.SurveysUseCase
import com.google.common.util.concurrent.Futures
import io.ktor.client.HttpClient
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
    private val stub = BackendStub(Config(startingBalance = 12.5))
    private val json = Json(Json.Default, JsonConfigurator)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sessionManager = SessionManager()
    private lateinit var preferences: PreferenceStore
    private lateinit var client: HttpClient

    @Before
    fun start() {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val file = File.createTempFile("settings", ".json").apply { delete() }
        preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, true, preferences, sessionManager, TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
    }

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    private val noWorkers = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    private fun worker(): AppWidgetWorker {
        val api = PawnsService(client)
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
        PawnsNoAuthApiImpl(client).signup(SignupRequest("ann@example.com", "secret-pass", couponCode = ""))
        val login = PawnsNoAuthApiImpl(client).login(LoginRequest("ann@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }

        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(12.5, preferences.getData().balanceData.regularBalance.current, 0.0)
    }

    /** Without a session the balance request is refused, so the run fails and stores nothing. */
    @Test
    fun refusedBalanceFailsTheRun() = runBlocking {
        assertEquals(ListenableWorker.Result.failure(), worker().doWork())
        assertEquals(AppSettings().balanceData, preferences.getData().balanceData)
    }
}
