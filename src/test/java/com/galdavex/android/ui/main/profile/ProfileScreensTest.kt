package com.galdavex.android.ui.main.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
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
import stubs.server.ProfileCategoryConfig
import stubs.server.QuestionConfig
import java.time.LocalDate

/**
 * The profile's sub-screens as the profile opens them: the achievements grid shows the stand-in's
 * achievements; a new nickname, a chosen avatar face (with the first hairstyle) and a profiling answer are
 * saved at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    companion object {
        // The default questionnaire plus a date question in its own category; one user's achievements refused.
        private val stub = Config().let { defaults ->
            BackendStub(Config(
                profilingQuestions = defaults.profilingQuestions + QuestionConfig("p-2", "", "date", "When were you born?") +
                    QuestionConfig("p-3", "", "numeric_text", "How many pets do you have?", regex = "[0-9]{1,2}", example = "e.g. 2"),
                profileCategories = defaults.profileCategories + ProfileCategoryConfig(2, "about", "About you", listOf("p-2")) +
                    ProfileCategoryConfig(3, "home", "Home", listOf("p-3")),
                failingRequests = setOf("refused-medals@example.com" to "GET v1/users/me/achievements"),
            ))
        }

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
    fun achievementsGridShowsTheAchievements() {
        open("achievements@example.com", Screen.Achievements())

        listOf("Point collector", "Quest hunter", "First payout").forEach { name ->
            idleUntil("achievement $name") { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun refusedAchievementsShowTheErrorSheetWhoseBackLeaves() {
        val app = open("refused-medals@example.com", Screen.Achievements())

        idleUntil("error sheet") { compose.onAllNodesWithText("Try again").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Back").performClick()
        awaitRoute(app, Screen.Surveys::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun savedNicknameReachesTheStandIn() {
        open("nickname@example.com", Screen.Nickname())

        compose.onNodeWithTag("Nickname:Field").performTextClearance()
        compose.onNodeWithTag("Nickname:Field").performTextInput("Starfish")
        compose.onNodeWithText("Save").performClick()
        idleUntil("success dialog") { compose.onAllNodesWithText("Nickname changed").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Starfish", stub.nickname("nickname@example.com"))

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun chosenAvatarReachesTheStandIn() {
        val app = open("avatar@example.com", Screen.Avatar())

        idleUntil("face parts") { compose.onAllNodesWithTag("Avatar:FACE:1").fetchSemanticsNodes().isNotEmpty() }
        // The route's enter transition ends before a part is clicked.
        val settled = System.currentTimeMillis() + 2_000
        idleUntil("settle") { System.currentTimeMillis() > settled }
        compose.onNodeWithTag("Avatar:FACE:1").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performClick()
        idleUntil("success dialog") { compose.onAllNodesWithText("Avatar changed").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(2 to 11, stub.avatar("avatar@example.com"))
        // The save goes back (here to the Surveys tab it was opened from), whose loads end while the stand-in still runs.
        awaitRoute(app, Screen.Surveys::class)
        val loaded = System.currentTimeMillis() + 2_000
        idleUntil("profile loads") { System.currentTimeMillis() > loaded }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun profilingAnswerReachesTheStandIn() {
        open("profiling@example.com", Screen.ProfilingDetails())

        idleUntil("categories") { compose.onAllNodesWithText("Family").fetchSemanticsNodes().isNotEmpty() }
        // The route's enter transition ends before a row is clicked.
        val settled = System.currentTimeMillis() + 2_000
        idleUntil("settle") { System.currentTimeMillis() > settled }
        compose.onNodeWithText("Family").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil("question row") { compose.onAllNodesWithText("Do you have children?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Do you have children?").performSemanticsAction(SemanticsActions.OnClick)
        val question = hasTestTag("Profiling:Question:0")
        idleUntil("options") { compose.onAllNodes(question and hasText("yes")).fetchSemanticsNodes().isNotEmpty() }
        // The search field pinned over the options lists only the matching ones.
        compose.onNode(question and hasSetTextAction()).performTextInput("YE")
        idleUntil("options filtered") { compose.onAllNodes(question and hasText("no")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(question and hasText("yes")).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performClick()
        idleUntil("answer at the stand-in") { stub.profileAnswers("profiling@example.com") == mapOf("p-1" to "yes") }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun nicknameEditButtonBesideTheNicknameOpensTheNickname() {
        val app = open("rowedit@example.com", Screen.Profile())
        idleUntil("edit button") { compose.onAllNodesWithTag("Profile:NicknameEdit").fetchSemanticsNodes().isNotEmpty() }
        // The nickname before it leaves the button its width.
        assertTrue(compose.onNodeWithTag("Profile:NicknameEdit").fetchSemanticsNode().size.width > 0)
        compose.onNodeWithTag("Profile:NicknameEdit").performClick()
        awaitRoute(app, Screen.Nickname::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun achievementOnTheProfileOpensItsModal() {
        open("medal@example.com", Screen.Profile())
        idleUntil("achievement row") {
            runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Quest hunter")) }.isSuccess
        }
        compose.onNodeWithText("Quest hunter").performClick()
        // The modal shows the achievement's levels.
        idleUntil("modal") { compose.onAllNodesWithText("Claim quests: 5").fetchSemanticsNodes().isNotEmpty() }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun dateAnswerReachesTheStandIn() {
        open("birthday@example.com", Screen.ProfilingDetails())

        idleUntil("categories") { compose.onAllNodesWithText("About you").fetchSemanticsNodes().isNotEmpty() }
        val settled = System.currentTimeMillis() + 2_000
        idleUntil("settle") { System.currentTimeMillis() > settled }
        compose.onNodeWithText("About you").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil("question row") { compose.onAllNodesWithText("When were you born?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("When were you born?").performSemanticsAction(SemanticsActions.OnClick)
        // The wheels start 18 years back; a tap on the year above turns the year wheel to it.
        val start = LocalDate.now().minusYears(18)
        idleUntil("year wheel") { compose.onAllNodesWithText("${start.year - 1}").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("${start.year - 1}").performClick()
        compose.onNodeWithText("Save").performClick()
        idleUntil("date at the stand-in") { stub.profileAnswers("birthday@example.com") == mapOf("p-2" to start.minusYears(1).toString()) }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun invalidNumberShowsInvalidInputAndItsDoneDoesNotSave() {
        open("pets@example.com", Screen.ProfilingDetails())

        idleUntil("categories") { compose.onAllNodesWithText("Home").fetchSemanticsNodes().isNotEmpty() }
        val settled = System.currentTimeMillis() + 2_000
        idleUntil("settle") { System.currentTimeMillis() > settled }
        compose.onNodeWithText("Home").performSemanticsAction(SemanticsActions.OnClick)
        idleUntil("question row") { compose.onAllNodesWithText("How many pets do you have?").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("How many pets do you have?").performSemanticsAction(SemanticsActions.OnClick)
        // The empty field shows the question's example answer.
        idleUntil("placeholder") { compose.onAllNodesWithText("e.g. 2", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        val field = compose.onNodeWithTag("Profiling:Question:0")
        field.performTextInput("123")
        idleUntil("invalid text") { compose.onAllNodesWithText("Invalid input").fetchSemanticsNodes().isNotEmpty() }
        // Done does nothing for an answer that does not match the question's rule (the stand-in would take the number).
        field.performImeAction()
        val waited = System.currentTimeMillis() + 1_000
        idleUntil("wait") { System.currentTimeMillis() > waited }
        assertEquals(emptyMap<String, String>(), stub.profileAnswers("pets@example.com"))
        // A valid answer's Done saves it.
        field.performTextClearance()
        field.performTextInput("2")
        field.performImeAction()
        idleUntil("answer at the stand-in") { stub.profileAnswers("pets@example.com") == mapOf("p-3" to "2") }

        Robolectric.flushForegroundThreadScheduler()
    }

    /** Signs [email] in and opens [screen] the way the profile's callbacks do, through the app navigator. */
    private fun open(email: String, screen: Screen): App {
        val app = ApplicationProvider.getApplicationContext<App>()
        startSignedIn(app, email)
        awaitSplashHandOver(app, compose)
        app.appNavigator.navigateWithPopOptions(screen, null)
        awaitRoute(app, screen::class)
        return app
    }
}
