package com.galdavex.android.events

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsApiImpl
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * A signed-in user opens the mailed verify-email link: MainActivity hands the link to the session,
 * and its events view model, once the stored session user is the session user, confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkEventsTest {
    companion object {
        private val stub = BackendStub()

        // Set before the app builds its API client.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            stub.stop()
            System.clearProperty(ApiBaseUrl.PROPERTY)
        }
    }

    @Before
    fun device() = RobolectricDevice.prepare()

    @Test
    fun theVerifyEmailLinkOpenedInMainActivityVerifiesTheEmail() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            val client = ApiFactory(
                Json(Json.Default, JsonConfigurator), false, app.dataStore, SessionManager(), TokenManager(),
                GrowthBookSync(GrowthBookManager())
            ).createClient()
            val noAuth = PawnsNoAuthApiImpl(client)
            noAuth.signup(SignupRequest("deeplink@example.com", "secret-pass", couponCode = ""))
            val login = noAuth.login(LoginRequest("deeplink@example.com", "secret-pass"))
            app.dataStore.edit { it.copy(session = Session(login.accessToken)) }
            val api = PawnsApiImpl(client)
            val user = User(api.getUser())
            app.dataStore.edit { it.copy(session = Session(login.accessToken, user)) }
            api.sendEmailVerification()
            client.close()
        }
        val link = stub.sentEmailVerifyLink("deeplink@example.com")
        assertNotNull(link)
        val url = "https://dashboard.app.example/verify-email/confirm?expires=${link!!.expires}&hash=${link.hash}" +
            "&id=${link.id}&signature=${Uri.encode(link.signature)}"

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup()
        // The followed link is used up at the stand-in.
        val end = System.currentTimeMillis() + 30_000
        while (stub.sentEmailVerifyLink("deeplink@example.com") != null) {
            check(System.currentTimeMillis() < end) { "the link was not followed" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        Robolectric.flushForegroundThreadScheduler()
    }
}
