package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.user.User
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Changing the nickname through the use case the nickname screen gets from the DI
 * (UserDetailUseCase, built as createShareUseCase), against the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeNicknameTest {
    @get:Rule
    val standIn = StandInClient()
    private val preferences get() = standIn.preferences
    private val client get() = standIn.client
    private lateinit var useCase: UserDetailUseCase

    @Before
    fun start() = runBlocking {
        val noAuthApi = PawnsNoAuthApiImpl(client)
        noAuthApi.signup(SignupRequest("ann@example.com", "secret-pass", couponCode = ""))
        val login = noAuthApi.login(LoginRequest("ann@example.com", "secret-pass"))
        // Only the access token comes from the login; the stored user is written by hand with the
        // nickname "ann", which the refused-nickname test expects to stay.
        preferences.edit { it.copy(session = Session(login.accessToken, User(id = 1, email = "ann@example.com", nickname = "ann"))) }
        useCase = UserDetailUseCase(PawnsService(client), noAuthApi, preferences, Dispatchers.IO)
    }

    @Test
    fun newNicknameReachesServerAndStoredUser() = runBlocking {
        useCase.updateNickname("Annie")

        // Fetching the user again from the server shows that the change was saved there, not only
        // in the local session.
        assertEquals("Annie", PawnsService(client).getUser().nickname)
        assertEquals("Annie", preferences.getData().session?.user?.nickname)
    }

    /** A refused nickname is thrown to the caller and the stored user keeps the old one. */
    @Test
    fun refusedNicknameLeavesStoredUserUnchanged() {
        // runBlocking inside the lambda lets the suspend call's exception reach assertThrows; the
        // blank nickname " " is expected to fail with ApiException.
        assertThrows(ApiException::class.java) { runBlocking { useCase.updateNickname(" ") } }

        // Still "ann", so the refused update left the session stored in start unchanged.
        assertEquals("ann", runBlocking { preferences.getData().session?.user?.nickname })
    }
}
