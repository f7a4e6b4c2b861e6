package com.galdavex.android.ui.welcome

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.endActivity
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startToWelcome
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import stubs.server.BackendStub

/**
 * Welcome's social sign-in from the app's start. Facebook runs through the real SDK: its login contract starts
 * the SDK's login activity (where the user signs in at Facebook), whose answer the test delivers with a token it
 * gives; the stand-in makes the user of that Facebook account. Google runs through Credential Manager with the device's
 * side stood in for (GoogleSignInShadows.kt: Play services there, and the account picker answering with an ID
 * token the test gives); the stand-in makes the user that token's e-mail names.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSignInTest {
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

    private var controller: ActivityController<MainActivity>? = null

    /** Each test's activity ends with it: one left running held the next test's splash from handing over. */
    @After
    fun closeActivity() = endActivity(controller)

    @Test
    fun facebookSignInSignsInAsTheStandInsUser() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = startToWelcome(app, compose).also { controller = it }.get()
        // The login activity is declared by the SDK's own manifest (no manifest merge runs here).
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FacebookActivity::class.java))
        compose.onNodeWithTag("Welcome:ContinueFacebook").performClick()
        var started: ShadowActivity.IntentForResult? = null
        idleUntil("Facebook login started") { shadowOf(activity).nextStartedActivityForResult?.also { started = it } != null }

        // Its answer as that activity gives it: the SDK's own request, with a token the test gives.
        val request = started!!.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("fb-token-1", request.applicationId, "fb-user-1", request.permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The key is LoginFragment.RESULT_KEY (internal to Kotlin callers).
        val answer = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
        shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK, answer)

        // The stand-in made a user for that Facebook account on its first use, and the app signed in as it.
        idleUntil("signed in") { runBlocking { app.dataStore.getData().session?.user } != null }
        assertEquals(stub.socialUserEmail("facebook", "fb-token-1"), runBlocking { app.dataStore.getData().session?.user?.email })
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    @Config(shadows = [ShadowGoogleApiAvailability::class, ShadowCredentialManager::class])
    fun googleSignInSignsInAsTheStandInsUser() {
        val app = ApplicationProvider.getApplicationContext<App>()
        controller = startToWelcome(app, compose)
        // The Google account the user picks: its ID token is a JWT whose "email" claim names the account.
        val base64 = Base64.getUrlEncoder().withoutPadding()
        val idToken = listOf("""{"alg":"none"}""", """{"email":"google.user@example.com"}""", "signature")
            .joinToString(".") { base64.encodeToString(it.toByteArray()) }
        ShadowCredentialManager.googleAccount =
            GoogleIdTokenCredential.Builder().setId("google.user@example.com").setIdToken(idToken).build()
        compose.onNodeWithTag("Welcome:ContinueGoogle").performClick()

        // The stand-in made the user that token names on its first use, and the app signed in as it.
        idleUntil("signed in") { runBlocking { app.dataStore.getData().session?.user } != null }
        assertEquals("google.user@example.com", runBlocking { app.dataStore.getData().session?.user?.email })
        assertEquals("google.user@example.com", stub.socialUserEmail("google", idToken))
        Robolectric.flushForegroundThreadScheduler()
    }
}
