package com.galdavex.android.network.api;

import com.galdavex.android.dto.user.Session;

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
                Session s = source.getPreferences().getSettings().getSession();
                // Null when no session is stored, so callers must accept a missing token.
                return s != null ? s.getAccessToken() : null;
            }
            case 1:
                return source.getSessionManager().getAppInstanceId();
            case 2:
                return source.getSessionManager().getDeviceId();
            case 3:
                return source.getSessionManager().getSessionId();
            case 4:
                // The factory holds no Airbridge device id, so the header is left out.
                return null;
            case 5: {
                // The factory holds no Iterable manager, so the header is left out.
                return null;
            }
            // Any kind outside 0 to 5: the factory holds no Facebook anonymous id either.
            default:
                return null;
        }
    }
};
