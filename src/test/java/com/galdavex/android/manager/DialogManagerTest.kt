/*
 * Shows dialogs through DialogManager on top of a Robolectric FragmentActivity and checks that
 * each appears and that its own button closes it. One manager is created per test instance and
 * pointed at a freshly built activity before each test, so showAlert and showDialog have a screen
 * to attach to. The Compose rule is empty because the composed content comes from the dialog being
 * shown, not from the rule.
 */
package com.galdavex.android.manager

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: FragmentActivity
    private val dialogManager = DialogManager()

    @Before
    fun showScreen() {
        // setup() takes the activity through creation to a resumed, visible state, so dialogs can
        // be shown over it.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The manager must know the current activity before any show call, which is why this runs
        // in the @Before step.
        dialogManager.currentActivity = activity
    }

    @Test
    fun alertShowsOverCurrentScreenAndItsButtonDismissesIt() {
        val text = activity.getString(R.string.error_need_internet)
        dialogManager.showAlert(text)

        // The alert is read back as the platform AlertDialog, and its message text is taken from
        // the standard android.R.id.message view.
        val alert = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(text, alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dismissal from the button click goes through the main looper, so the looper is idled
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(alert.isShowing)
    }

    @Test
    fun composeDialogShowsItsTitleFromResourcesAndItsButtonDismissesIt() {
        // Title and button text come from the activity's resources, so the assertions match
        // whatever locale strings the test resolves.
        val title = activity.getString(R.string.error_general_title)
        val close = activity.getString(R.string.common_close)
        dialogManager.showDialog(
            ComposeDialog.create(R.string.error_general_title) { dialog ->
                TextButton(onClick = { dialog.dismiss() }) { Text(stringResource(R.string.common_close)) }
            }
        )
        compose.onNodeWithText(title).assertIsDisplayed()
        // hasDialog is expected to report the Compose dialog while it is on screen and to clear
        // once the dialog is dismissed.
        assertTrue(dialogManager.hasDialog())

        compose.onNodeWithText(close).performClick()
        // waitForIdle lets the click and the dismissal settle before hasDialog is read.
        compose.waitForIdle()
        assertFalse(dialogManager.hasDialog())
    }
}
