/*
 * Builds two static a_2 values once at class load, each from its own integer key, a y_2 made with
 * index 13 or 14, and false.
 */
package com.galdavex.android.dialog.sharekit;

import androidx.compose.foundation.lazy.y_2;
import androidx.compose.runtime.internal.a_2;

public abstract class ShareKitComposableSingletons {
    public static final a_2 titleContent;
    public static final a_2 sheetContent;

    static {
        titleContent = new a_2(1830385266, new y_2(13), false);
        sheetContent = new a_2(495011537, new y_2(14), false);
    }
}
