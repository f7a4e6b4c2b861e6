package com.galdavex.android.events

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.signIn
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * A signed-in user opens the mailed verify-email link: MainActivity hands the link to the session,
 * and its events view model, once the stored session user is the session user, confirms it. A link
 * the system resolves to MainActivity reaches the running activity and opens its route.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkEventsTest {
    companion object {
        private val stub = BackendStub()

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun theVerifyEmailLinkOpenedInMainActivityVerifiesTheEmail() {
        val app = ApplicationProvider.getApplicationContext<App>()
        signIn(app, "deeplink@example.com") { client, login ->
            val api = PawnsApiImpl(client)
            val user = User(api.getUser())
            app.dataStore.edit { it.copy(session = Session(login.accessToken, user)) }
            api.sendEmailVerification()
        }
        val link = stub.sentEmailVerifyLink("deeplink@example.com")
        assertNotNull(link)
        val url = "https://dashboard.app.example/verify-email/confirm?expires=${link!!.expires}&hash=${link.hash}" +
            "&id=${link.id}&signature=${Uri.encode(link.signature)}"

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup()
        // The followed link is used up at the stand-in.
        idleUntil("the link was not followed") { stub.sentEmailVerifyLink("deeplink@example.com") == null }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun aLinkResolvesToMainActivityAndOpensItsRoute() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = startSignedIn(app, "link@example.com")
        awaitSplashHandOver(app, compose)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dashboard.app.example/balance")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        controller.newIntent(link)
        awaitRoute(app, Screen.Balance::class)
        controller.pause().stop().destroy()
        Robolectric.flushForegroundThreadScheduler()
    }
}
