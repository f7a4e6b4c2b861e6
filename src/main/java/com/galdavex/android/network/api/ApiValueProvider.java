package com.galdavex.android.network.api;

import com.galdavex.android.dto.user.Session;
import com.galdavex.android.manager.IterableManager;

/**
 * Returns one request value per call, chosen by kind. Each call reads the current source state, so
 * a changed session or device field shows up on the next call.
 */
public final class ApiValueProvider implements kotlin.jvm.functions.Function0<String> {
    public final int kind;
    public final ApiFactory source;

    public ApiValueProvider(ApiFactory source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0: {
                Session s = source.preferences.getSettings().session;
                // Null when no session is stored, so callers must accept a missing token.
                return s != null ? s.getAccessToken() : null;
            }
            case 1:
                return source.deviceInfo.appVersion;
            case 2:
                return source.deviceInfo.deviceId;
            case 3:
                return source.deviceInfo.deviceModel;
            case 4:
                return source.deviceInfo.osVersion;
            // The user id is sent as a decimal string, e.g. 42 becomes "42". Null if the manager
            // or its id is absent.
            case 5: {
                IterableManager manager = source.iterableManager;
                if (manager != null) {
                    Integer userId = manager.userId;
                    if (userId != null) {
                        return String.valueOf(userId.intValue());
                    }
                }
                return null;
            }
            // Any kind outside 0 to 5, including negative values, yields the locale.
            default:
                return source.deviceInfo.locale;
        }
    }
};
