/*
 * Checks the coupon route, opened directly for a signed-in user, against a backend stub. The same
 * field is used twice: first an unknown code, whose error from the stub shows under the field,
 * then a code the stub knows, which shows the success dialog with the amount it paid.
 */
package com.galdavex.android.ui.main.profile.coupon

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.galdavex.android.activity.awaitText
import com.galdavex.android.activity.openSignedIn
import com.galdavex.android.activity.RobolectricDevice
import com.galdavex.android.dto.Screen
import com.galdavex.android.startAsAppApi
import com.galdavex.android.stopAsAppApi
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * The coupon route as the profile opens it: a wrong code shows the stand-in's error under the
 * field; a code the stand-in knows is claimed and the success dialog shows.
 */
@RunWith(RobolectricTestRunner::class)
class CouponScreenTest {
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
    fun wrongCodeShowsErrorAndKnownCodeShowsSuccess() {
        // The profile's coupon item opens the route this way.
        compose.openSignedIn("couponscreen@example.com", Screen.Coupon())

        // "NOPE" is not a code the stub knows, so the claim fails and its error text shows.
        compose.onNodeWithTag("Coupon:Code").performTextInput("NOPE")
        compose.onNodeWithText("Apply").performClick()
        compose.awaitText("This code is not valid.")

        // The field is cleared first; without that the input would be appended, giving
        // "NOPEWELCOME1", which the stub would reject.
        compose.onNodeWithTag("Coupon:Code").performTextClearance()
        compose.onNodeWithTag("Coupon:Code").performTextInput("WELCOME1")
        compose.onNodeWithText("Apply").performClick()
        compose.awaitText("Success")
        // The dialog's text carries the amount the stub pays for WELCOME1.
        compose.awaitText("You got 1.0 USD.")

        // Runs the main-thread tasks still queued before the test ends and the stub stops.
        Robolectric.flushForegroundThreadScheduler()
    }
}
