/*
 * Final GlobalException subtype that adds no state and forwards the backend code, ErrorCode,
 * message and Ktor request to its superclass.
 */
package com.galdavex.android.network.exceptions;

import com.galdavex.android.dto.ErrorCode;

import io.ktor.client.request.HttpRequest;

public final class AuthApiException extends GlobalException {
    public AuthApiException(int backendCode, ErrorCode domainCode, String message, HttpRequest request) {
        super(backendCode, domainCode, message, request);
    }
}
