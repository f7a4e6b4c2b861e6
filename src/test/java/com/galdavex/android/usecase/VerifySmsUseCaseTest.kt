package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SMS verification through the use case the SMS screen gets from the DI: a code is sent to the
 * number, then the code from the text verifies it.
 */
@RunWith(RobolectricTestRunner::class)
class VerifySmsUseCaseTest {
    @get:Rule
    val standIn = StandInClient()
    private val client get() = standIn.client
    private lateinit var useCase: VerifySmsUseCase

    @Before
    fun start() = runBlocking {
        standIn.signIn("ann@example.com")
        useCase = VerifySmsUseCase(PawnsService(client), Dispatchers.IO)
    }

    @Test
    fun sentCodeVerifiesTheNumber() = runBlocking {
        assertEquals(60, useCase.sendSmsVerification("+14155552671").availableInSeconds)

        useCase.verifySmsCode(standIn.stub.sentSmsCode("ann@example.com")!!)

        assertEquals("+14155552671", standIn.stub.verifiedPhone("ann@example.com"))
    }

    /** A wrong code comes back as the server's confirmation-code error and verifies nothing. */
    @Test
    fun wrongCodeIsRefused() {
        val code = runBlocking {
            useCase.sendSmsVerification("+14155552671")
            standIn.stub.sentSmsCode("ann@example.com")!!
        }
        val wrong = ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0')

        val e = assertThrows(ApiException::class.java) { runBlocking { useCase.verifySmsCode(wrong) } }

        assertEquals(ErrorCode.INCORRECT_CONFIRMATION_CODE, e.backendCode)
        assertNull(standIn.stub.verifiedPhone("ann@example.com"))
    }
}
