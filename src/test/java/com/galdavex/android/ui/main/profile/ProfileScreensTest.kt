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
import com.galdavex.android.activity.awaitRoute
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.idleFor
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openSignedIn
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performImeAction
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
        compose.openSignedIn("achievements@example.com", Screen.Achievements())

        listOf("Point collector", "Quest hunter", "First payout").forEach { compose.awaitText(it) }
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun refusedAchievementsShowTheErrorSheetWhoseBackLeaves() {
        val app = compose.openSignedIn("refused-medals@example.com", Screen.Achievements())

        compose.awaitText("Try again")
        compose.onNodeWithText("Back").performClick()
        awaitRoute(app, Screen.Surveys::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun savedNicknameReachesTheStandIn() {
        compose.openSignedIn("nickname@example.com", Screen.Nickname())

        compose.onNodeWithTag("Nickname:Field").performTextClearance()
        compose.onNodeWithTag("Nickname:Field").performTextInput("Starfish")
        compose.onNodeWithText("Save").performClick()
        compose.awaitText("Nickname changed")
        assertEquals("Starfish", stub.nickname("nickname@example.com"))

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun chosenAvatarReachesTheStandIn() {
        val app = compose.openSignedIn("avatar@example.com", Screen.Avatar())

        idleUntil("face parts") { compose.onAllNodesWithTag("Avatar:FACE:1").fetchSemanticsNodes().isNotEmpty() }
        // The route's enter transition ends before a part is clicked.
        idleFor(2_000)
        compose.onNodeWithTag("Avatar:FACE:1").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performClick()
        compose.awaitText("Avatar changed")
        assertEquals(2 to 11, stub.avatar("avatar@example.com"))
        // The save goes back (here to the Surveys tab it was opened from), whose loads end while the stand-in still runs.
        awaitRoute(app, Screen.Surveys::class)
        idleFor(2_000, "profile loads")

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun profilingAnswerReachesTheStandIn() {
        openQuestion("profiling@example.com", "Family", "Do you have children?")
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
        val app = compose.openSignedIn("rowedit@example.com", Screen.Profile())
        idleUntil("edit button") { compose.onAllNodesWithTag("Profile:NicknameEdit").fetchSemanticsNodes().isNotEmpty() }
        // The nickname before it leaves the button its width.
        assertTrue(compose.onNodeWithTag("Profile:NicknameEdit").fetchSemanticsNode().size.width > 0)
        compose.onNodeWithTag("Profile:NicknameEdit").performClick()
        awaitRoute(app, Screen.Nickname::class)
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun achievementOnTheProfileOpensItsModal() {
        compose.openSignedIn("medal@example.com", Screen.Profile())
        // The stats, loading meanwhile, can push the achievement out of view again: scroll and tap in one step.
        idleUntil("Quest hunter tapped") {
            runCatching {
                compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Quest hunter"))
                compose.onNodeWithText("Quest hunter").performClick()
            }.isSuccess
        }
        // The modal shows the achievement's levels.
        compose.awaitText("Claim quests: 5")
        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun dateAnswerReachesTheStandIn() {
        openQuestion("birthday@example.com", "About you", "When were you born?")
        // The wheels start 18 years back; a tap on the year above turns the year wheel to it.
        val start = LocalDate.now().minusYears(18)
        compose.awaitText("${start.year - 1}")
        compose.onNodeWithText("${start.year - 1}").performClick()
        compose.onNodeWithText("Save").performClick()
        idleUntil("date at the stand-in") { stub.profileAnswers("birthday@example.com") == mapOf("p-2" to start.minusYears(1).toString()) }

        Robolectric.flushForegroundThreadScheduler()
    }

    @Test
    fun invalidNumberShowsInvalidInputAndItsDoneDoesNotSave() {
        openQuestion("pets@example.com", "Home", "How many pets do you have?")
        // The empty field shows the question's example answer.
        idleUntil("placeholder") { compose.onAllNodesWithText("e.g. 2", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        val field = compose.onNodeWithTag("Profiling:Question:0")
        field.performTextInput("123")
        compose.awaitText("Invalid input")
        // Done does nothing for an answer that does not match the question's rule (the stand-in would take the number).
        field.performImeAction()
        idleFor(1_000, "wait")
        assertEquals(emptyMap<String, String>(), stub.profileAnswers("pets@example.com"))
        // A valid answer's Done saves it.
        field.performTextClearance()
        field.performTextInput("2")
        field.performImeAction()
        idleUntil("answer at the stand-in") { stub.profileAnswers("pets@example.com") == mapOf("p-3" to "2") }

        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Opens the profiling details for [email], its [category] (once the route's enter transition has ended, so
     * that the row takes the click) and the category's [question].
     */
    private fun openQuestion(email: String, category: String, question: String) {
        compose.openSignedIn(email, Screen.ProfilingDetails())
        compose.awaitText(category)
        idleFor(2_000)
        compose.onNodeWithText(category).performSemanticsAction(SemanticsActions.OnClick)
        compose.awaitText(question)
        compose.onNodeWithText(question).performSemanticsAction(SemanticsActions.OnClick)
    }
}
