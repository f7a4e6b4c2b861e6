package com.galdavex.android.ui.stories

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.activity.awaitSplashHandOver
import com.galdavex.android.activity.idleUntil
import com.galdavex.android.activity.openTab
import com.galdavex.android.activity.startSignedIn
import com.galdavex.android.dto.ApiStory
import com.galdavex.android.dto.Screen
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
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
import stubs.server.BackendStub

/**
 * The inviter's referral-gifts stories, opened from the Community tab's invite banner: Next moves to
 * the second page, back returns to the first and back again closes the stories, back on the Community
 * tab with the story saved as seen.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesScreenTest {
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
    fun nextThenBackClosesTheStories() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val controller = startSignedIn(app, "stories@example.com")
        awaitSplashHandOver(app, compose)

        compose.openTab(app, Screen.Community::class)
        awaitText("Invite friends with your code")
        // The story pages move on with the progress bar's clock: it runs only by hand from here.
        compose.mainClock.autoAdvance = false
        compose.onAllNodesWithText("Invite friends with your code", substring = true).onFirst().performClick()
        awaitRouteByHand(app, Screen.Stories::class)
        awaitText("Referral gifts onboarding inviter 1 title")

        compose.onNodeWithText("Next").performClick()
        awaitPage(shown = "inviter 2 title", left = "inviter 1 title")

        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitPage(shown = "inviter 1 title", left = "inviter 2 title")
        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitRouteByHand(app, Screen.Community::class)
        compose.mainClock.autoAdvance = true
        assertTrue(Story.REFERRAL_GIFTS_ONBOARDING_INVITER.name in runBlocking { app.dataStore.getData() }.seenStories)

        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * A promo's stories whose list grows after the first composition, from one page to two: the bar
     * runs to the end of the first of two pages, half of it, not to its end.
     */
    @Test
    fun aLongerListMovesTheBarsPageEnd() {
        compose.mainClock.autoAdvance = false
        var state by mutableStateOf(apiStories(1_000, "One"))
        show { StoriesScreen(state, onFinished = {}, onStoryAction = {}, storyButton = { null }) }
        compose.mainClock.advanceTimeBy(100)
        state = apiStories(1_000, "One", "Two")
        compose.mainClock.advanceTimeBy(1_100)
        val bar = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).onFirst()
        assertEquals(0.5f, bar.fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current, 0.1f)
        compose.mainClock.autoAdvance = true
    }

    /**
     * Taps on the left of the first page (which stay put) before and after the list grows from one
     * page to two, then the stories' end handler changes: a tap on the right moves to the second
     * page, and a tap there ends the stories through the new handler.
     */
    @Test
    fun tapsFollowTheCurrentPagesAndEndHandler() {
        compose.mainClock.autoAdvance = false
        var finishedBy: String? = null
        var state by mutableStateOf(apiStories(60_000, "One"))
        var onFinished by mutableStateOf<(String?) -> Unit>({ finishedBy = "first" })
        show { StoriesScreen(state, onFinished, onStoryAction = {}, storyButton = { null }) }
        compose.mainClock.advanceTimeBy(100)
        tap(0.1f)
        state = apiStories(60_000, "One", "Two")
        compose.mainClock.advanceTimeBy(100)
        tap(0.1f)
        onFinished = { finishedBy = "second" }
        compose.mainClock.advanceTimeBy(100)

        tap(0.9f)
        assertEquals(null, finishedBy)
        awaitPage(shown = "Two", left = "One")
        tap(0.9f)
        compose.mainClock.advanceTimeBy(100)
        assertEquals("second", finishedBy)
        compose.mainClock.autoAdvance = true
    }

    private fun apiStories(duration: Int, vararg titles: String) = StoriesState(
        StoryVariables(5.0, 10, 1.0, 1.0, 1.0, 1.0, 0.2), duration, false, listOf(Story.CUSTOM), null,
        titles.map { ApiStory(title = it) },
    )

    private fun show(content: @Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { PawnsTheme(content = content) }

    // A tap at [across] of the screen's width, halfway down (on the pages).
    private fun tap(across: Float) = compose.onRoot().performTouchInput { click(Offset(width * across, height * 0.5f)) }

    private fun awaitRouteByHand(app: App, route: KClass<out Screen>) = idleUntil("route ${route.simpleName}") {
        compose.mainClock.advanceTimeBy(100)
        app.appNavigator.navController?.currentDestination?.hasRoute(route) == true
    }

    private fun awaitText(text: String) = idleUntil("text $text") {
        if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(100)
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    // The page showing [shown] is on screen and the one showing [left] gone; then a second more lets
    // the pager's scroll settle (a tap or back during a scroll is ignored).
    private fun awaitPage(shown: String, left: String) {
        idleUntil("page $shown") {
            compose.mainClock.advanceTimeBy(100)
            compose.onAllNodesWithText(shown, substring = true).fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText(left, substring = true).fetchSemanticsNodes().isEmpty()
        }
        compose.mainClock.advanceTimeBy(1_000)
    }
}
