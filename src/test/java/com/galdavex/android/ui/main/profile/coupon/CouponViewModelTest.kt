package com.galdavex.android.ui.main.profile.coupon

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.navigation.InvalidResource
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.user.Session
import com.galdavex.android.manager.AudioPlayer
import com.galdavex.android.manager.DialogManager
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.navigator.AppNavigator
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import com.galdavex.android.usecase.CouponUseCase
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStub

/**
 * Claiming a coupon on the coupon screen: a valid code pays into the balance and opens the success
 * dialog; the same code again is marked invalid with the server's text.
 */
@RunWith(RobolectricTestRunner::class)
class CouponViewModelTest {
    private val stub = BackendStub()
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun validCodePaysOnceAndShowsSuccess() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        client = ApiFactory(
            json, false, preferences, SessionManager(), TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("coupon@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("coupon@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val api = PawnsService(client)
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

    /** Runs the main looper until the claim started by onApplyClick has finished. */
    private fun awaitLoaded(viewModel: CouponViewModel) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.isLoading && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            looper.idle()
        }
        looper.idle()
    }
}
