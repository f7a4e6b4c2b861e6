package com.galdavex.android.network

import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.ResponseError
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodeWireTest {
    @Test
    fun serverErrorCodeDecodes() {
        val body = """{"error":{"code":"wrong_username_password","message":"The email or password is incorrect."}}"""
        val error = Json { ignoreUnknownKeys = true }.decodeFromString(ResponseError.serializer(), body).error
        assertEquals(ErrorCode.WRONG_USERNAME_PASSWORD, error.code)
    }
}
