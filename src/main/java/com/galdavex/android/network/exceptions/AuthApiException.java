package com.galdavex.android.network.exceptions;

import com.galdavex.android.dto.ErrorCode;

import eq.b_2;

public final class AuthApiException extends GlobalException {
    /**
     * Adds no state and passes all four arguments unchanged to GlobalException.
     */
    public AuthApiException(int backendCode, ErrorCode domainCode, String message, b_2 request) {
        super(backendCode, domainCode, message, request);
    }
}
