package com.galdavex.android

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The process start: Robolectric creates the App, whose onCreate builds the singleton graph,
 * injects every field and starts the SDKs; WorkManager then builds its workers with the app's
 * factory. Every API call goes to the local stand-in (the base-URL setting), GrowthBook to the dead
 * local port in res/values/start.xml.
 */
@RunWith(RobolectricTestRunner::class)

class AppStartTest {
    companion object {
        private val stub = BackendStub()

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @Test
    fun appStartsWithEveryInjectedFieldAndItsWorkerFactory() {
        val app = ApplicationProvider.getApplicationContext<App>()

        // Reading a lateinit field that BaseApplication did not set throws, so each read checks
        // the injection.
        listOf(
            app.dataStore, app.sessionManager, app.airbridgeManager, app.growthBookManager,
            app.firebaseUseCase, app.configUseCase, app.appNavigator, app.analyticsManager,
            app.extraHelper, app.appShortcutManager,
        ).forEach { assertNotNull(it) }
        // onCreate ran past the injection: the device id is the session's user id.
        assertNotNull(app.sessionManager.userId)

        // WorkManager initializes on demand from the App's Configuration.Provider.
        assertSame(app.extraHelper, WorkManager.getInstance(app).configuration.workerFactory)
    }
}
