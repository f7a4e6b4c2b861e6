package com.galdavex.android.ui.main.profile.coupon

import com.galdavex.android.StandInClient
import com.galdavex.android.activity.idleUntil
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import androidx.fragment.app.FragmentActivity
import app.navigation.InvalidResource
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.usecase.CouponUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Claiming a coupon on the coupon screen: a valid code pays into the balance and opens the success
 * dialog; the same code again is marked invalid with the server's text.
 */
@RunWith(RobolectricTestRunner::class)
class CouponViewModelTest {
    @get:Rule
    val standIn = StandInClient()

    @Test
    fun validCodePaysOnceAndShowsSuccess() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        standIn.signIn("coupon@example.com")
        val api = PawnsService(standIn.client)
        val dialogManager = DialogManager().apply { currentActivity = activity }
        val viewModel = CouponViewModel(CouponUseCase(api, Dispatchers.IO), AppNavigator(), dialogManager, AudioPlayer(activity))

        viewModel.onCouponTyped("WELCOME1")
        viewModel.onApplyClick()
        awaitLoaded(viewModel)

        assertEquals(1.0, api.getBalance().balance)
        assertTrue(dialogManager.hasDialog())

        viewModel.onCouponTyped("WELCOME1")
        viewModel.onApplyClick()
        awaitLoaded(viewModel)

        assertEquals(InvalidResource(text = "This code is not valid."), viewModel.state.value.coupon.second)
        assertFalse(viewModel.state.value.isApplyEnabled)
        assertEquals(1.0, api.getBalance().balance)
    }

    /** Runs the main looper until the claim started by onApplyClick has finished, and what it posted. */
    private fun awaitLoaded(viewModel: CouponViewModel) {
        idleUntil("claim") { !viewModel.state.value.isLoading }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
