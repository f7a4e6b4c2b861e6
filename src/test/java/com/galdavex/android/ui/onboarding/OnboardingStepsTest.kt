package com.galdavex.android.ui.onboarding

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.R
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import com.galdavex.android.ui.authentication.AuthenticationViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import stubs.server.BackendStub
import stubs.server.Config

/**
 * The onboarding steps as the post-login routing opens them (navigateForResult over the Surveys tab):
 * each step's main action reaches the stand-in, and leaving a step hands the routing its result;
 * the survey step opens when GrowthBook turns it on.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {
    companion object {
        // New users are asked the onboarding steps and the profile questionnaire, and GrowthBook
        // sends them on to a survey.
        private val stub = BackendStub(
            Config(askOnboarding = true, askProfiling = true, growthBookFeatures = setOf("apps-pq-onboarding-flow-to-survey")),
        )

        @JvmStatic
        @BeforeClass
        fun startBackend() = stub.startAsAppApi()

        @JvmStatic
        @AfterClass
        fun stopBackend() = stub.stopAsAppApi()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun device() = RobolectricDevice.prepare()

    private var controller: ActivityController<MainActivity>? = null

    /** The screen's frames and effects stop with the activity, before the next test composes. */
    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun profilingContinueOpensTheQualificationQuestions() {
        startSignedIn("profiling@example.com")
        open(Screen.OnboardingProfiling(ProfilingAdditionalInfo(0.5, "h-1")))
        click("OnboardingProfiling:Continue")
        waitUntil("qualification opened") { isAt(Screen.Qualification::class) }
    }

    @Test
    fun loginRoutingRunsTheOnboardingStepsThenReachesTheTabs() {
        startSignedIn("steps@example.com")
        val viewModel = ViewModelProvider(controller!!.get())[AuthenticationViewModel::class.java]
        viewModel.onEmailTyped("steps@example.com")
        viewModel.onPasswordTyped("secret-pass")
        // A login runs the post-login routing: the stand-in asks where the user heard of us and for
        // the demographic data, and no location permission is granted, so three steps open in turn.
        // GrowthBook's ONBOARDING_TO_SURVEY adds the survey step after the others.
        var surveyStepOpened = false
        app.appNavigator.navController!!.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.hasRoute(Screen.OnboardingSurvey::class)) surveyStepOpened = true
        }
        viewModel.onLoginClick()
        click("OnboardingFeedback:Option:search")
        click("OnboardingFeedback:Continue")
        click("OnboardingDemographics:Gender:female")
        // The age step starts at 18, so every step has a value and Continue sends both.
        click("OnboardingDemographics:Continue")
        // Back on the permissions step asks to confirm leaving; cancelling keeps the step.
        waitUntil("permissions shown") { compose.onAllNodesWithTag("OnboardingPermissions:Skip").fetchSemanticsNodes().isNotEmpty() }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        waitUntil("exit dialog shown") { compose.onAllNodesWithTag("OnboardingPermissions:ExitDialog").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(controller!!.get().getString(R.string.common_cancel)).performClick()
        waitUntil("exit dialog closed") { compose.onAllNodesWithTag("OnboardingPermissions:ExitDialog").fetchSemanticsNodes().isEmpty() }
        // Skipping the notification prompt, then the location one, ends the permissions step.
        click("OnboardingPermissions:Skip")
        click("OnboardingPermissions:Skip")
        waitUntil("the routing reaches the tabs") { isAt(Screen.Surveys::class) }
        assertTrue("the survey step did not open", surveyStepOpened)
        assertEquals("search", stub.source("steps@example.com"))
        assertEquals("female" to 18, stub.demographics("steps@example.com"))
    }

    @Test
    fun aUserWhoHasNotAnsweredTheProfileGetsTheProfilingStep() {
        startSignedIn("profile-step@example.com")
        // The other steps' answers are in, so after the permissions the stand-in asks for profiling.
        stub.answerOnboarding("profile-step@example.com", "search", "male", 30)
        val viewModel = ViewModelProvider(controller!!.get())[AuthenticationViewModel::class.java]
        viewModel.onEmailTyped("profile-step@example.com")
        viewModel.onPasswordTyped("secret-pass")
        viewModel.onLoginClick()
        click("OnboardingPermissions:Skip")
        click("OnboardingPermissions:Skip")
        waitUntil("the profiling step did not open") { isAt(Screen.OnboardingProfiling::class) }
    }

    @Test
    fun allowingBothPermissionsLeavesThePermissionsStep() {
        startSignedIn("allow@example.com")
        val result = open(Screen.OnboardingPermissions())
        // Each prompt's Continue asks for its permission and the system's answer is Allow.
        click("OnboardingPermissions:Continue")
        allow(android.Manifest.permission.POST_NOTIFICATIONS)
        waitUntil("location stage shown") { compose.onAllNodesWithText(app.getString(R.string.title_permissions_location)).fetchSemanticsNodes().isNotEmpty() }
        click("OnboardingPermissions:Continue")
        allow(android.Manifest.permission.ACCESS_FINE_LOCATION)
        waitUntil("the permissions step was not left") { result.isCompleted }
    }

    /**
     * Answers the last permission request, once it asks for [permission], with Allow, as the system
     * hands an answer back (Activity.dispatchRequestPermissionsResult, which also ends the request:
     * an answer given straight to onRequestPermissionsResult leaves it open, and the activity then
     * answers the next request at once with nothing, "Can request only one set of permissions at a
     * time", so that prompt's real answer is dropped).
     */
    private fun allow(permission: String) {
        val activity = controller!!.get()
        waitUntil("$permission asked") { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(permission) == true }
        val request = shadowOf(activity).lastRequestedPermission!!
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size))
        ReflectionHelpers.callInstanceMethod<Unit>(
            activity, "dispatchRequestPermissionsResult",
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, answer),
        )
    }

    /** Clicks the node tagged [tag] once it is shown. */
    private fun click(tag: String) {
        waitUntil("$tag shown") { compose.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(tag).performClick()
    }

    /** A returning user (agreements accepted) signed in, the app started and on the Surveys tab. */
    private fun startSignedIn(email: String) {
        controller = com.galdavex.android.activity.startSignedIn(app, email)
    }

    /** Opens [screen] as the post-login routing does, and waits until it is shown. */
    private fun open(screen: Screen): Deferred<Any?> {
        val result = CoroutineScope(Dispatchers.Default).async { app.appNavigator.navigateForResult(screen) }
        waitUntil("${screen::class.simpleName} shown") { isAt(screen::class) }
        return result
    }

    private fun isAt(route: KClass<out Screen>) = app.appNavigator.navController?.currentDestination?.hasRoute(route) == true

    // The splash navigates only when its frames run, so the test clock moves too.
    private fun waitUntil(what: String, condition: () -> Boolean) = idleUntil(what) { compose.mainClock.advanceTimeBy(200); condition() }
}
