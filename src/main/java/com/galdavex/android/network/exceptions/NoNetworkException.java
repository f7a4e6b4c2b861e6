/*
 * IOException subtype created with no cause or wrapping a given one.
 */
package com.galdavex.android.network.exceptions;

import java.io.IOException;

public final class NoNetworkException extends IOException {
    public NoNetworkException() {
        super((Throwable) null);
    }

    public NoNetworkException(Throwable th) {
        super(th);
    }
}
