package com.galdavex.android.events;

import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.dto.user.Session;
import com.galdavex.android.dto.user.User;

import kotlin.jvm.functions.Function1;

/**
 * Takes an AppSettings and returns a copy in which the session and its user are rebuilt through
 * their copy helpers. A missing session or user carries through as null.
 */
public final class MarkEmailVerified implements Function1 {
    public MarkEmailVerified() {
    }

    @Override
    public final Object invoke(Object o) {
        AppSettings appSettings = (AppSettings) o;
        Session session = null;
        Session currentSession = appSettings.session;
        // A null session gives a null session in the result instead of a copy.
        if (currentSession != null) {
            User user = currentSession.user;
            // A null user stays null inside the copied session. Otherwise the user is copied with
            // all null arguments and mask 16351.
            session = Session.copy(currentSession, user != null ? User.copy$default(user, null, null, null, null, null, 16351) : null);
        }
        // Returns the settings copy carrying the rebuilt session. The mask passed to
        // AppSettings.copy$default decides which other fields are kept.
        return AppSettings.copy$default(appSettings, session, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, 0.0d, false, null, null, null, 1073741822);
    }
}
