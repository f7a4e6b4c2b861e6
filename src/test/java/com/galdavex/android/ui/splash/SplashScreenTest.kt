/*
 * Shows the SplashScreen composable in a bare ComponentActivity and feeds it a SplashState held in
 * Compose mutable state, so each reassignment of that state recomposes the screen. The first test
 * changes only the config flag and counts onFinished calls before and after. The second swaps the
 * initial flow and checks which subtitle text is on screen. splashState builds every state from
 * one fixed set of values, so the config flag or the flow is the only thing that differs between
 * the states a test compares.
 */
package com.galdavex.android.ui.splash

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.galdavex.android.dto.InitialFlow
import com.galdavex.android.dto.SplashAnimations
import com.galdavex.android.activity.RobolectricDevice
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun device() = RobolectricDevice.prepare()

    /**
     * Every flag except isConfigLoaded is fixed to true and splashTimeAtLeast is 0, so
     * configLoaded alone decides whether all loading is done.
     */
    private fun splashState(configLoaded: Boolean, initialFlow: InitialFlow? = null) = SplashState(
        isUserLoaded = true, isConfigLoaded = configLoaded, isGrowthBookLoaded = true, isAppGridsLoaded = true,
        isAgreementsLoaded = true, isInitialFlowLoaded = true, isWaitedEnough = true, userNickname = null,
        agreements = null, isCustomSplashActive = false, customSplashAnimations = SplashAnimations(null, null, null),
        initialFlow = initialFlow, splashTimeAtLeast = 0L,
    )

    @Test
    fun splashFinishesOnlyOnceEverythingHasLoaded() {
        // A counter rather than a boolean, so the later check for exactly 1 also fails if
        // onFinished fires more than once.
        var finished = 0
        // Held in mutableStateOf so that assigning state later recomposes the content set on the
        // activity below.
        var state by mutableStateOf(splashState(configLoaded = false))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SplashScreen(state, onFinished = { finished++ }, onStartAnimationReady = {}) }
        // Lets composition and its effects run, so the 0 below shows the splash held back while
        // config was still loading.
        compose.waitForIdle()
        assertEquals(0, finished)

        // Config is now loaded, so every flag is true; after this recomposition finished goes from
        // 0 to 1.
        state = splashState(configLoaded = true)
        compose.waitForIdle()
        assertEquals(1, finished)
    }

    @Test
    fun theStartFlowsSubtitleShowsUnderTheAnimation() {
        // configLoaded stays false in both states of this test, so the screen is still loading
        // while the subtitles are checked.
        var state by mutableStateOf(splashState(configLoaded = false, initialFlow = InitialFlow(key = "surveys")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SplashScreen(state, onFinished = {}, onStartAnimationReady = {}) }
        compose.onNodeWithText("Surveys").assertExists()

        // The default flow has no subtitle.
        state = splashState(configLoaded = false, initialFlow = InitialFlow(key = "default"))
        compose.waitForIdle()
        compose.onNodeWithText("Surveys").assertDoesNotExist()
        compose.onNodeWithText("Offers").assertDoesNotExist()
    }
}
