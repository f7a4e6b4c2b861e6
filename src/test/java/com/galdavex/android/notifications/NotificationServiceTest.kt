/*
 * Drives the app's FCM messaging service by hand with two RemoteMessages built from bundles. One
 * backend stub is started once for the whole class and serves as the app's API. The device is
 * prepared before each test, and the user is signed in before any message arrives. The service
 * class is found through the package manager rather than named, and its results are read from the
 * shadowed NotificationManager and the app's stored settings.
 */
package com.galdavex.android.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.signIn
import com.galdavex.android.dto.Command
import com.galdavex.android.dto.CommandData
import com.galdavex.android.dto.CommandType
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * A signed-in user's pushes, delivered to the service the package manager finds for FCM's
 * MESSAGING_EVENT: a notification message is posted, a data message's command is stored.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    companion object {
        /**
         * Shared by every test in the class. It is started before the first test and stopped after
         * the last through the static hooks below.
         */
        private val stub = BackendStub()

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    /**
     * Resets the Robolectric device state before each test.
     */
    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun aPushIsPostedAndACommandIsStored() {
        val app = ApplicationProvider.getApplicationContext<App>()
        signIn(app, "push@example.com")
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails unless exactly one service in the app's package handles the
        // MESSAGING_EVENT action.
        val found = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        // Loads the found class by name and runs onCreate through Robolectric. The cast makes the
        // FCM callbacks callable directly.
        val service = Robolectric.buildService(Class.forName(found).asSubclass(Service::class.java), intent).create().get()
            as FirebaseMessagingService

        // The gcm.n.* keys are FCM's notification payload keys, so this message carries a
        // notification with a title and body rather than plain data.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "New survey", "gcm.n.body" to "Earn $1")))
        // Exactly one notification is expected to have been posted by the first message.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New survey", posted.extras.getString(Notification.EXTRA_TITLE))

        val link = "https://dashboard.app.example/balance"
        // A data-only message. Worked case: command "deeplink", keep "true", url and campaign_id
        // "c1" are expected to become Command(DEEPLINK, true, CommandData(url, "c1")).
        service.onMessageReceived(RemoteMessage(bundleOf("command" to "deeplink", "keep" to "true", "url" to link, "campaign_id" to "c1")))
        // Storing the command completes asynchronously, so the test polls until the pending list
        // is non-empty before comparing it.
        idleUntil("the command stored") { app.dataStore.getSettings().pendingCommands.isNotEmpty() }
        assertEquals(listOf(Command(CommandType.DEEPLINK, true, CommandData(link, "c1"))), app.dataStore.getSettings().pendingCommands)
    }
}
