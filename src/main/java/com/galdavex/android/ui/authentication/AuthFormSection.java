/*
 * One Function2 class serves two screens, chosen by kind. The first constructor sets kind 0, and
 * invoke then calls AuthenticationScreenKt.authenticationScreen. The second sets kind 1, and
 * invoke then calls ProfileContent.render. Fields are shared slots typed broadly enough for both,
 * so state, secondArgument and thirdArgument are cast back in invoke according to kind. Both paths
 * pass the composer from the first argument and the two stored ints through a0_2.L.
 */
package com.galdavex.android.ui.authentication;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.LoggedInState;
import com.galdavex.android.ui.main.profile.ProfileContent;
import com.galdavex.android.ui.main.profile.ProfileState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFormSection implements Function2 {
    public final int kind;
    /**
     * Holds an AuthState for kind 0 and a ProfileState for kind 1.
     */
    public final Object state;
    public final Function0 primaryAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    /**
     * For kind 0, this slot and thirdArgument hold Function1 handlers. For kind 1 they hold the
     * b0_2 list state and the LoggedInState. Casting with the other kind's type in invoke throws
     * ClassCastException.
     */
    public final Object secondArgument;
    public final Object thirdArgument;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    /**
     * Passed on with the low bit forced on before a0_2.L: for example, 0 becomes 0|1 = 1 and 6
     * becomes 7. changed1 is passed unchanged.
     */
    public final int changed;
    public final int changed1;

    public AuthFormSection(AuthState state, Function0 primaryAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 secondArgument, Function1 thirdArgument, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, int changed, int changed1) {
        this.kind = 0;
        this.state = state;
        this.primaryAction = primaryAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Parameter order differs from the first constructor. The four Function0 actions come before
     * the three Function1 handlers, followed by fifthAction and sixthAction, so call sites must
     * follow this order rather than the field order.
     */
    public AuthFormSection(ProfileState state, b0_2 listState, LoggedInState authenticationIntent, Function0 primaryAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 fifthAction, Function0 sixthAction, int changed, int changed1) {
        this.kind = 1;
        this.state = state;
        this.secondArgument = listState;
        this.thirdArgument = authenticationIntent;
        this.primaryAction = primaryAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any kind other than 0 takes the profile branch. kind is final and set to 0 or 1 by the
        // two constructors.
        switch (this.kind) {
            case 0:
                AuthenticationScreenKt.authenticationScreen(
                        (AuthState) this.state,
                        this.primaryAction,
                        this.firstHandler,
                        this.secondHandler,
                        this.thirdHandler,
                        (Function1) this.secondArgument,
                        (Function1) this.thirdArgument,
                        this.secondAction,
                        this.thirdAction,
                        this.fourthAction,
                        this.fifthAction,
                        this.sixthAction,
                        (Composer) o,
                        a0_2.L(this.changed | 1),
                        a0_2.L(this.changed1)
                );
                break;
            default:
                // Arguments go out in render's order, which matches the second constructor's
                // parameter order.
                ProfileContent.render(
                        (ProfileState) this.state,
                        (b0_2) this.secondArgument,
                        (LoggedInState) this.thirdArgument,
                        this.primaryAction,
                        this.secondAction,
                        this.thirdAction,
                        this.fourthAction,
                        this.firstHandler,
                        this.secondHandler,
                        this.thirdHandler,
                        this.fifthAction,
                        this.sixthAction,
                        (Composer) o,
                        a0_2.L(this.changed | 1),
                        a0_2.L(this.changed1)
                );
        }
        return Unit.INSTANCE;
    }
}
