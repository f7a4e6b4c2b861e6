/*
 * Checks that an IOException raised while the device reports no connection is turned by
 * ErrorDialogFactory into the no-network sheet. The sheet is shown through DialogManager, and its
 * close button dismisses it.
 */
package com.galdavex.android.manager

import android.net.ConnectivityManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.R
import net.dalvirio.ClockProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorDialogFactoryTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun anErrorWhileOfflineShowsTheNoNetworkSheetWhoseCloseButtonDismissesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Both the default network and the active network info are cleared, so the connectivity
        // manager reports no connection however it is queried.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val dialogManager = DialogManager().apply { currentActivity = activity }

        // The exception itself carries no network detail, so the no-network choice is expected to
        // come from the connectivity state set above.
        dialogManager.showDialog(ErrorDialogFactory(ClockProvider(activity)).create(IOException("offline")))

        // Expected text is the need-internet message rather than a general error.
        compose.onNodeWithText(activity.getString(R.string.error_need_internet)).assertIsDisplayed()
        assertTrue(dialogManager.hasDialog())
        compose.onNodeWithText(activity.getString(R.string.common_close)).performClick()
        // Lets the close click and dismissal finish before hasDialog is checked.
        compose.waitForIdle()
        assertFalse(dialogManager.hasDialog())
    }
}
