package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.homeSurveys
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.runIdling
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.NotificationDialogSettings
import com.galdavex.android.dto.Screen
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub
import stubs.server.Config
import stubs.server.SurveyConfig

/**
 * A qualification survey of a signed-in user: its questions answered on the Qualification screen
 * go to the stand-in, after which the survey's entry link opens.
 */
@RunWith(RobolectricTestRunner::class)
class QualificationScreenTest {
    companion object {
        // Only the qualification survey, so a completed profile is offered no next survey.
        private val stub = BackendStub(Config(surveys = listOf(SurveyConfig("s-103", "internal_qualification", "panel-a", 0.10, 2, 3))))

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

    private fun idleUntilShown(tag: String) = idleUntil("$tag not shown") {
        runCatching { compose.onNodeWithTag(tag).assertExists() }.isSuccess
    }

    /** Chooses "yes" among the first page's option cards (the profiling question page's own tag). */
    private fun chooseYes() {
        val yes = hasTestTag("Profiling:Question:0") and hasText("yes")
        idleUntil("options not shown") { compose.onAllNodes(yes).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(yes).performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Qualification answers the stand-in takes (the last, a number, sent by its keyboard Done) show the
     * internal qualification's success dialog with the survey's reward and, the user's earning boost
     * running, its breakdown; Close leaves the questions.
     */
    @Test
    fun answeredQuestionsShowTheQualificationSuccessDialog() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "qual@example.com") {
            it.copy(notificationDialogSettings = NotificationDialogSettings(displayedAt = System.currentTimeMillis()))
        }
        stub.startBoost("qual@example.com", 50) // a running boost of half the survey's amount
        awaitSplashHandOver(app, compose)
        compose.waitForIdle()
        val surveys = homeSurveys(app)
        idleUntil("grid not loaded") { surveys.state.value.isInitialGridLoaded }
        runIdling("surveys not fetched") { surveys.fetchSurveys() }
        idleUntilShown("SurveyCard:s-103")

        // The qualification survey asks for its questions first (its card may lie past the screen's edge).
        compose.onNodeWithTag("SurveyCard:s-103").performSemanticsAction(SemanticsActions.OnClick)
        chooseYes()
        compose.onNodeWithTag("Qualification:PrimaryButton").performClick()
        // The last page's number field: its keyboard Done finishes the questions.
        val field = hasTestTag("Profiling:Question:1") and hasSetTextAction()
        idleUntil("number field not shown") { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(field).performTextInput("3")
        compose.onNode(field).performImeAction()

        // The internal qualification's success dialog shows the survey's reward, then its
        // qualification and boost rows.
        idleUntil("success dialog not shown") {
            compose.onAllNodesWithText("You qualified").fetchSemanticsNodes().isNotEmpty()
        }
        idleUntil("reward not shown") { compose.onAllNodesWithText("$0.15", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("+$0.10", substring = true).assertExists()
        compose.onNodeWithText("Boost").assertExists()
        compose.onNodeWithText("+$0.05", substring = true).assertExists()
        // No next survey is offered: Close leaves the questions for the tab.
        compose.onNodeWithText("Close").performClick()
        awaitRoute(app, Screen.Surveys::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Profile questions answered on the Qualification screen go to the stand-in and the completion
     * dialog shows (no next survey offered: Close); Close leaves the questions.
     */
    @Test
    fun answeredProfilingShowsTheCompletionDialog() {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, "profiled@example.com") {
            it.copy(notificationDialogSettings = NotificationDialogSettings(displayedAt = System.currentTimeMillis()))
        }
        awaitSplashHandOver(app, compose)
        compose.waitForIdle()
        app.appNavigator.navigateWithPopOptions(Screen.Qualification(storedProfilingInfo = ProfilingAdditionalInfo(2.0, "h-1")), null)
        chooseYes()
        compose.onNodeWithTag("Qualification:PrimaryButton").performClick()

        idleUntil("completion dialog not shown") {
            compose.onAllNodesWithText("Profile questions completed").fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals("yes", stub.profileAnswers("profiled@example.com")?.get("p-1"))
        compose.onNodeWithText("Close").performClick()
        awaitRoute(app, Screen.Surveys::class)
        Robolectric.flushForegroundThreadScheduler()
    }
}
