package com.galdavex.android.ui.main.surveys.qualification

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.NotificationDialogSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Session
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
import com.galdavex.android.ui.main.surveys.SurveysViewModel
import com.galdavex.android.utils.NavigationHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
import stubs.server.BackendStub

/**
 * A qualification survey of a signed-in user: its questions answered on the Qualification screen
 * go to the stand-in, after which the survey's entry link opens.
 */
@RunWith(RobolectricTestRunner::class)
class QualificationScreenTest {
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

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    private val end = System.currentTimeMillis() + 30_000

    private fun idleUntil(what: String, done: () -> Boolean) {
        while (!done()) {
            check(System.currentTimeMillis() < end) { what }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun idleUntilShown(tag: String) = idleUntil("$tag not shown") {
        runCatching { compose.onNodeWithTag(tag).assertExists() }.isSuccess
    }

    @Test
    fun answeredQuestionsOpenTheSurveysEntryLink() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            val client = ApiFactory(
                Json(Json.Default, JsonConfigurator), false, app.dataStore, SessionManager(), TokenManager(),
                GrowthBookSync(GrowthBookManager())
            ).createClient()
            val noAuth = PawnsNoAuthApiImpl(client)
            noAuth.signup(SignupRequest("qual@example.com", "secret-pass", couponCode = ""))
            val login = noAuth.login(LoginRequest("qual@example.com", "secret-pass"))
            app.dataStore.edit {
                it.copy(
                    session = Session(login.accessToken),
                    notificationDialogSettings = NotificationDialogSettings(displayedAt = System.currentTimeMillis()),
                )
            }
            PawnsApiImpl(client).agreeToAgreements()
            client.close()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        runBlocking { NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator).navigateToAppStart() }
        idleUntil("not on Surveys") {
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Surveys::class) == true
        }
        compose.waitForIdle()
        val surveys = app.appNavigator.navController!!.getBackStackEntry(Screen.GraphHome).viewModelStore
            .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + SurveysViewModel::class.java.canonicalName) as SurveysViewModel
        idleUntil("grid not loaded") { surveys.state.value.isInitialGridLoaded }
        runBlocking { surveys.fetchSurveys() }
        idleUntilShown("SurveyCard:s-103")

        // The qualification survey asks for its questions first (its card may lie past the screen's edge).
        compose.onNodeWithTag("SurveyCard:s-103").performSemanticsAction(SemanticsActions.OnClick)
        idleUntilShown("Qualification:Option:yes")
        compose.onNodeWithTag("Qualification:Option:yes").performClick()
        compose.onNodeWithTag("Qualification:PrimaryButton").performClick()
        idleUntilShown("Qualification:Input:q-2")
        compose.onNodeWithTag("Qualification:Input:q-2").performTextInput("3")
        compose.onNodeWithTag("Qualification:PrimaryButton").performClick()

        idleUntil("not on the survey page") {
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.SurveyFill::class) == true
        }
        val route = app.appNavigator.navController!!.currentBackStackEntry!!.toRoute<Screen.SurveyFill>()
        assertEquals("s-103", route.survey.id)
        Robolectric.flushForegroundThreadScheduler()
    }
}
