/*
 * Renders AuthenticationScreen on its own inside MainActivity, with a fixed State and counting
 * lambdas, so the click wiring can be checked without a view model. The API base URL property
 * points at an unreachable port for the length of each test. The screen's semantics tree is
 * searched by test tag from the window's decor view downward, and the Continue node's OnClick
 * action is invoked directly.
 */
package com.galdavex.android.ui.authentication

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.ValidText
import com.galdavex.android.activity.MainActivity
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.theme.LocalAnalyticsManager
import com.galdavex.android.theme.PawnsTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The authentication screen in login mode with a filled form: the fields show, and its Continue
 * button calls the login handler (not the signup one).
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationScreenTest {

    @Before
    fun start() {
        // No server answers (a closed local port).
        System.setProperty(ApiBaseUrl.PROPERTY, "http://localhost:1")
    }

    @After
    fun stop() {
        // Clearing the property keeps the closed-port URL from leaking into later tests in the
        // same JVM.
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun continueInLoginModeCallsTheLoginHandler() {
        var logins = 0
        var signups = 0
        // Both the initial and current modes are LOGIN, and the email and password come with valid
        // markers, so the form is in its filled login state.
        val state = State(
            initialAuthType = AuthType.LOGIN,
            authType = AuthType.LOGIN,
            isCouponEnabled = false,
            email = "user@example.com" to ValidText(),
            password = "secret-pass" to ValidText(),
        )
        // The screen is drawn in place of the activity's own content, before it is shown.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // setContent is called after create() but before start, so this screen replaces whatever
        // the activity composed in onCreate.
        activity.setContent {
            PawnsTheme {
                // The screen reads LocalAnalyticsManager, so it is given the activity's own
                // manager here.
                CompositionLocalProvider(LocalAnalyticsManager provides activity.analyticsManager) {
                    AuthenticationScreen(
                        state = state,
                        onToggleMode = {},
                        onEmailChange = {},
                        onPasswordChange = {},
                        onCouponChange = {},
                        onReferralChange = {},
                        onEvent = {},
                        onLoginClick = { logins++ },
                        onSignupClick = { signups++ },
                        onForgotPassword = {},
                        onSwitchAuthType = {},
                        onEmailFocusLost = {},
                    )
                }
            }
        }
        // Starting, resuming and making the activity visible attaches its window, so the
        // composition can lay out and build semantics.
        controller.start().resume().visible()

        // Idling the main looper lets composition and the first layout finish before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView
        assertNotNull(node(root, "Authentication:Email"))
        // Calls the semantics click action directly rather than simulating a touch. The
        // double-bang operators fail the test if the tag or the action is missing.
        node(root, "Authentication:Continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, logins)
        // Zero signups confirms that login mode routes Continue only to the login handler.
        assertEquals(0, signups)
        // Runs what the test left queued on the main thread (Compose's main dispatcher is shared
        // by the later tests in this JVM).
        Robolectric.flushForegroundThreadScheduler()
    }

    /**
     * Depth-first search over views. A Compose root is searched through its unmerged semantics
     * tree, a ViewGroup through its children in order, and any other view yields null. The first
     * match found wins.
     */
    private fun node(view: View, tag: String): SemanticsNode? =
        (view as? RootForTest)?.let { node(it.semanticsOwner.unmergedRootSemanticsNode, tag) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { node(group.getChildAt(it), tag) } }

    /**
     * Pre-order search that matches on the TestTag property. Using the unmerged tree keeps tags on
     * child nodes that merging would fold into a parent.
     */
    private fun node(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
        else node.children.firstNotNullOfOrNull { node(it, tag) }
}
