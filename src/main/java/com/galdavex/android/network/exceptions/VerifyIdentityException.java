/*
 * Exception that unpacks a VerifyIdentityError into the code and message it passes to
 * GlobalException.
 */
package com.galdavex.android.network.exceptions;

import java.util.Objects;

import unnamed.ErrorDetails;

public final class VerifyIdentityException extends GlobalException {
    public VerifyIdentityException(
            int i,
            VerifyIdentityError verifyIdentityError,
            ErrorDetails errorDetails
    ) {
        // A null error or null details throws NullPointerException before the superclass runs.
        super(i, Objects.requireNonNull(verifyIdentityError).code, verifyIdentityError.message,
                Objects.requireNonNull(errorDetails));
    }
}
