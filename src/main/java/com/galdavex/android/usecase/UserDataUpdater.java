/*
 * Builds an updated AppSettings from the current one passed to invoke, putting one user field from
 * the held UpdateUserDataResponse into the session's user. Id 0 takes the response's email and any
 * other id takes its nickname. The result comes only from copy$default calls on Session, User and
 * AppSettings, and the session is the only argument that differs between the two branches.
 */
package com.galdavex.android.usecase;

import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.dto.user.Session;
import com.galdavex.android.dto.user.User;
import com.galdavex.android.network.api.pawns.response.UpdateUserDataResponse;

import kotlin.jvm.functions.Function1;

public final class UserDataUpdater implements Function1 {
    public final int $r8$classId;
    public final UpdateUserDataResponse response;

    public UserDataUpdater(UpdateUserDataResponse updateUserDataResponse, int i) {
        this.$r8$classId = i;
        this.response = updateUserDataResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        UpdateUserDataResponse updateUserDataResponse = this.response;
        AppSettings appSettings = (AppSettings) obj;
        switch (i) {
            case 0: {
                Session session = appSettings.session;
                // A null session stays null, so the returned settings carry no session either. A
                // session whose user is null is still copied, but with a null user.
                Session updatedSession = null;
                if (session != null) {
                    User user = session.user;
                    // The email goes into the first value slot of User.copy$default. Every other
                    // slot is null and left to the mask.
                    updatedSession = Session.copy$default(session, user != null ? User.copy$default(user, updateUserDataResponse.email, null, null, null, null, 16381) : null);
                }
                return AppSettings.copy$default(appSettings, updatedSession, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, 0.0d, false, null, null, null, 1073741822);
            }
            // Same null handling as id 0. Here the nickname goes into the second value slot and
            // the first slot stays null.
            default: {
                Session session2 = appSettings.session;
                Session updatedSession2 = null;
                if (session2 != null) {
                    User user2 = session2.user;
                    updatedSession2 = Session.copy$default(session2, user2 != null ? User.copy$default(user2, null, updateUserDataResponse.nickname, null, null, null, 16375) : null);
                }
                return AppSettings.copy$default(appSettings, updatedSession2, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, null, 0.0d, false, null, null, null, 1073741822);
            }
        }
    }
}
