package com.galdavex.android.manager

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galdavex.android.R
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.BaseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DialogManagerTest {

    private lateinit var activity: FragmentActivity
    private val dialogManager = DialogManager()

    @Before
    fun showScreen() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialogManager.currentActivity = activity
    }

    @Test
    fun alertShowsOverCurrentScreenAndItsButtonDismissesIt() {
        val text = activity.getString(R.string.error_need_internet)
        dialogManager.showAlert(text)

        val alert = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(text, alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(alert.isShowing)
    }

    @Test
    fun composeDialogIsTaggedWithItsKeyAndDismissedWithTheOthers() {
        dialogManager.showDialog(BaseDialogFragment.create(ConfluenceScreenKeys.ModalGeneralError) {})
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentByTag(ConfluenceScreenKeys.ModalGeneralError.getValue())
        assertTrue(shown is BaseDialogFragment && shown.dialog!!.isShowing)
        assertTrue(dialogManager.hasDialog())

        dialogManager.dismissAllDialogs()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialogManager.hasDialog())
    }
}
