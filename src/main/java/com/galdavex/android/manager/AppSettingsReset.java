/*
 * Maps an AppSettings value to a copy made by copy$default with Kotlin's empty list in the fourth
 * slot; the trailing int is the mask copy$default reads to decide which slots keep the source
 * object's values.
 */
package com.galdavex.android.manager;

import com.galdavex.android.dto.AppSettings;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class AppSettingsReset
implements Function1 {
    @Override
    public final Object invoke(Object first) {
        EmptyList emptyList = EmptyList.INSTANCE;
        return AppSettings.copy$default((AppSettings)first, null, null, null, emptyList, null, null, null, null, null, null, false, null, null, null, false, null, null, null, 0.0, false, null, null, null, 1073741695);
    }
}
