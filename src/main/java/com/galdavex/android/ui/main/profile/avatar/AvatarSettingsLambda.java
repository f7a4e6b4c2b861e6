/*
 * Provides Function1 callbacks chosen by kind. Kind 0 records the draw area's width into a
 * MutableState. Any other kind turns one AppSettings into a new one whose stored user carries the
 * image from the view model's current AvatarState.
 */
package com.galdavex.android.ui.main.profile.avatar;

import androidx.compose.runtime.MutableState;

import app.density.DrawScope;
import app.density.FloatUtilsKt;

import com.galdavex.android.dto.AppSettings;
import com.galdavex.android.dto.user.Session;
import com.galdavex.android.dto.user.User;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.ui.dialog.BaseViewModel;

public final class AvatarSettingsLambda implements Function1 {
    public final int kind;
    /**
     * Holds a MutableState for kind 0 and an AvatarViewModel otherwise; invoke casts it to match.
     */
    public final Object target;

    public AvatarSettingsLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    MutableState state = (MutableState) this.target;
                    // The width is unpacked from the DrawScope's packed size and overwrites the
                    // state on every call.
                    float width = DrawScope.width(((DrawScope) argument).packedValue);
                    state.setValue(new FloatUtilsKt(width));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Puts the currently selected avatar image into the stored user's session.
                    BaseViewModel viewModel = (AvatarViewModel) this.target;
                    AppSettings settings = (AppSettings) argument;
                    Session current = settings.session;
                    User user = null;
                    Session session = null;
                    // With no session, null is passed as the session. With a session but no user,
                    // the copied session keeps a null user. Otherwise a copy of the user is made
                    // with the image read from the view model's state.
                    if (current != null) {
                        User currentUser = current.user;
                        session = Session.copy(current,
                                currentUser != null ? User.copy(currentUser, null, null,
                                ((AvatarState) viewModel.publicState.getValue()).image, null, null, 16367) : user);
                    }
                    return AppSettings.copy(settings, session, null, null, null, null, null, null, null, null, null,
                            false, null, null, null, false, null, null, null, 0.0, false, null, null, null, 1073741822);
                }
        }
    }
}
