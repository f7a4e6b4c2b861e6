package com.galdavex.android.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.test.core.app.ApplicationProvider
import com.galdavex.android.App
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.user.Session
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.utils.NavigationHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A signed-in start: with a stored session the app start (NavigationHelper) goes to the start tab,
 * the Surveys route inside the home graph, and the bottom bar is drawn for it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun start() {
        // No server answers (a closed local port): the splash stays put, so only the app start
        // below navigates.
        System.setProperty(ApiBaseUrl.PROPERTY, "http://localhost:1")
        // Firebase Sessions binds a service that Robolectric does not run, so its background send
        // fails; that failure alone is let go.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions") }) {
                uncaughtHandler?.uncaughtException(thread, e)
            }
        }
    }

    @After
    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        ShadowChoreographer.setPaused(false)
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun signedInStartLandsOnTheSurveysTabWithTheBottomBar() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking { app.dataStore.edit { it.copy(session = Session("token")) } }

        // Frames run only as the looper's clock is advanced, so the splash's looping animation
        // does not keep setup() drawing.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app start for a signed-in user (what the splash hands over to): the stored start tab.
        runBlocking { NavigationHelper(app.sessionManager, app.dataStore, app.appNavigator).navigateToAppStart() }
        val onSurveys = {
            app.appNavigator.navController?.currentDestination?.hasRoute(Screen.Surveys::class) == true
        }
        // The main looper runs the posted navigation command.
        repeat(150) {
            if (!onSurveys()) {
                Thread.sleep(30)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        assertTrue("at ${app.appNavigator.navController?.currentDestination?.route}", onSurveys())
        // The tab's view models are scoped to the home graph's entry.
        assertNotNull(app.appNavigator.navController!!.getBackStackEntry(Screen.GraphHome))
        // The bar slides in once the new route is the current entry.
        repeat(30) {
            if (!testTags(activity.window.decorView).contains("BottomMenu:Surveys")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        val tags = testTags(activity.window.decorView)
        assertTrue("tags $tags", tags.contains("BottomMenu:Surveys"))
    }

    private fun testTags(view: View): List<String> = buildList {
        if (view is RootForTest) addAll(testTags(view.semanticsOwner.unmergedRootSemanticsNode))
        if (view is ViewGroup) for (i in 0 until view.childCount) addAll(testTags(view.getChildAt(i)))
    }

    private fun testTags(node: SemanticsNode): List<String> = buildList {
        node.config.getOrNull(SemanticsProperties.TestTag)?.let { add(it) }
        node.children.forEach { addAll(testTags(it)) }
    }
}
