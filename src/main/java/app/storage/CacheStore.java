/*
 * Passes its context and name string unchanged to o0_2 and adds no behavior.
 */
package app.storage;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.o0_2;

public final class CacheStore extends o0_2 {
    public CacheStore(Context context, String str) {
        super(context, str);
    }
}
