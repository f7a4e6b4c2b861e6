/*
 * Lets a Ktor headers builder receive the held verification code as a header.
 */
package com.galdavex.android.network.api.pawns

import io.ktor.http.HeadersBuilder

private class UpdateUserHeaders(
    private val verificationCode: String,
) : (HeadersBuilder) -> Unit {
    override fun invoke(builder: HeadersBuilder) {
        // Append keeps any existing value.
        builder.append("X-Confirmation-Code", verificationCode)
    }
}
