/*
 * Feeds fixed values into createPasswordContent: two Pair("random", ValidText(null, 3)) values
 * form the state, four callbacks come through the composer, and an instance is built in
 * CreatePasswordComposables' static block.
 */
package com.galdavex.android.ui.authentication.createpassword;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.ui.authentication.AuthenticationPlaceholderLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation.ValidText;

public final class CreatePasswordContentLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int index = ((Number) obj2).intValue();
        // T gets bit 0 of the flags and whether the low two bits differ from 2. When it returns
        // false, W is called and nothing is drawn in this invoke.
        if (composerImpl.T(index & 1, (index & 3) != 2)) {
            Pair pair = new Pair("random", new ValidText((String) null, 3));
            CreatePasswordState createPasswordState = new CreatePasswordState(pair, new Pair("random", new ValidText((String) null, 3)), 50);

            // Callbacks are remembered so the preview keeps the same instances across recompositions.
            Object navigateToLogin = composerImpl.Q();
            // Each Q() result is compared by identity with m.a, and only on a match is a new
            // callback built and passed to o0. The two navigation slots get separate
            // AuthenticationPlaceholderLambda objects, and the setters get PasswordPreviewCallback
            // 0 and 1.
            x0_2 empty = m.a;
            if (navigateToLogin == empty) {
                navigateToLogin = new AuthenticationPlaceholderLambda();
                composerImpl.o0(navigateToLogin);
            }
            Object navigateToDashboard = composerImpl.Q();
            if (navigateToDashboard == empty) {
                navigateToDashboard = new AuthenticationPlaceholderLambda();
                composerImpl.o0(navigateToDashboard);
            }
            Object setPassword = composerImpl.Q();
            if (setPassword == empty) {
                setPassword = new PasswordPreviewCallback(0);
                composerImpl.o0(setPassword);
            }
            Object setRepeatedPassword = composerImpl.Q();
            if (setRepeatedPassword == empty) {
                setRepeatedPassword = new PasswordPreviewCallback(1);
                composerImpl.o0(setRepeatedPassword);
            }

            // 28080 is 48 + 384 + 3072 + 24576, which fills all four callback slots. So
            // createPasswordContent skips every changedInstance check and compares only the state,
            // whose slot is left at zero.
            CreatePasswordContent.createPasswordContent(createPasswordState, (Function0<Unit>) navigateToLogin, (Function0<Unit>) navigateToDashboard, (Function1<? super String, Unit>) setPassword, (Function1<? super String, Unit>) setRepeatedPassword, composerImpl, 28080);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
