package com.galdavex.android.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.getBoundsInRoot
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.test.performTouchInput
import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.theme.PawnsTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the kit needs none of the app's start-up (Firebase sessions etc.).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PawnsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // Welcome's content pushes its buttons down with a weighted area: that only works when the
    // screen's column has a bounded height (fillMaxHeight), not inside the scrolling column.
    @Test
    fun fillMaxHeightGivesWeightedContentTheRemainingHeight() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent {
            PawnsTheme {
                PawnsScreen(fillMaxHeight = true) {
                    Box(Modifier.weight(1f).fillMaxWidth().testTag("weighted"))
                }
            }
        }
        val height = compose.onNodeWithTag("weighted").getBoundsInRoot().let { it.bottom - it.top }
        assertTrue("weighted area height $height", height > 100.dp)
    }

    // A survey's reward moves the bar from the balance before it to the new one: its text ends on
    // the new balance.
    @Test
    fun balanceBarEndsOnTheNewBalance() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent {
            PawnsTheme {
                BalanceProgressBar(Modifier, balance = 5.0, previousBalance = 2.0, payoutThreshold = 10.0, type = BalanceProgressBarType.SURVEY_SUCCESS)
            }
        }
        compose.waitForIdle()
        compose.onNodeWithText("5.00", substring = true).assertExists()
    }

    // A disabled Filling button held down does not fill, so its action does not run.
    @Test
    fun heldDisabledFillingButtonDoesNotFill() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var filled = false
        activity.setContent {
            PawnsTheme {
                PawnsButton(PawnsButtonSource.Filling(DialogText.Text("Next"), duration = 100, enabled = false, isAutoFilling = false, onFilled = { filled = true }))
            }
        }
        compose.onNodeWithText("Next").performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        assertFalse(filled)
    }

    // Tabs first shown with the second one selected place the indicator under it.
    @Test
    fun tabsShownWithTheSecondSelectedPlaceTheIndicatorUnderIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent {
            PawnsTheme { PawnsTabs(tabs = listOf(PawnsTabItem(R.string.balance_tab_title_regular), PawnsTabItem(R.string.balance_tab_title_referral)), selectedTabIndex = 1) }
        }
        // The tabs' box holds the indicator, then the row of tabs (its children list is internal API).
        val tab = compose.onNodeWithText("Referral").fetchSemanticsNode().layoutInfo
        val box = tab.parentInfo!!.parentInfo!!
        val indicator = (box.javaClass.getMethod("getChildrenInfo").invoke(box) as List<*>).first() as LayoutInfo
        assertEquals(tab.coordinates.positionInRoot().x, indicator.coordinates.positionInRoot().x, 1f)
    }
}
