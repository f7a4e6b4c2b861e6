/*
 * Returns, for any AppSettings passed in, a copy made by copy$default with the string given at
 * construction in the thirteenth slot; the trailing mask decides which other slots keep the
 * source's values.
 */
package com.galdavex.android.manager;

import com.galdavex.android.dto.AppSettings;

import kotlin.jvm.functions.Function1;

public final class AppSettingsValueUpdater
implements Function1 {
    public final String settingValue;

    public AppSettingsValueUpdater(String settingValue) {
        this.settingValue = settingValue;
    }

    @Override
    public final Object invoke(Object first) {
        return AppSettings.copy$default((AppSettings)first, null, null, null, null, null, null, null, null, null, null, false, null, this.settingValue, null, false, null, null, null, 0.0, false, null, null, null, 1073610751);
    }
}
