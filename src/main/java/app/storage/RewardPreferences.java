/*
 * Nothing beyond o0_2: the constructor passes the context and name string through as given.
 */
package app.storage;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.o0_2;

public final class RewardPreferences extends o0_2 {
    public RewardPreferences(Context context, String str) {
        super(context, str);
    }
}
