/*
 * Declares how callers get an Android Context: the application Context, a Context they require,
 * and a way to replace the one held.
 */
package com.fyber.fairbid.internal;

import android.content.Context;

public interface ContextProvider {
    Context getApplicationContext();

    Context requireContext();

    void updateContext(Context context);
}
