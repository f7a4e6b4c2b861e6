/*
 * Abstract ApiException subtype that adds no state; its constructor passes all four arguments
 * unchanged to ApiException.
 */
package com.galdavex.android.network.exceptions;

import com.galdavex.android.dto.ErrorCode;

import io.ktor.client.request.HttpRequest;

public abstract class GlobalException extends ApiException {
    public GlobalException(int backendCode, ErrorCode domainCode, String message, HttpRequest request) {
        super(backendCode, domainCode, message, request);
    }
}
