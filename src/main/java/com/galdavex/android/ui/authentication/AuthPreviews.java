/*
 * Compose preview content blocks, chosen by kind. Kind 0 draws PawnsWidgets.header. Kind 1 builds
 * a login AuthState, and any other kind builds a signup AuthState; both are rendered through
 * AuthenticationScreenKt.authenticationScreen. Each state branch fills every callback with a stub:
 * an ItValidator for one-argument slots and an AuthenticationPlaceholderLambda for no-argument
 * ones. Each stub is fetched from the composer, or created and stored on first use. All three
 * branches apply the same flag check before drawing.
 */
package com.galdavex.android.ui.authentication;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.widget.PawnsWidgets;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.navigation.EmptyValidation;

public final class AuthPreviews implements Function2 {
    /**
     * Selects the branch in invoke. AuthComposables creates instances with kinds 0, 1 and 2.
     */
    public final int kind;

    public AuthPreviews(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int lint = kind;
        // Flags are unboxed from the second argument before the switch, so every branch reads the
        // same value. A non-Integer argument throws ClassCastException here.
        int flags = ((Integer) o1).intValue();
        switch (lint) {
            // Kind 0 needs only the composer, so no AuthState or callbacks are built.
            case 0: {
                Composer composer = (Composer) o;
                // T receives the low flag bit and whether the two low bits differ from 2. For
                // example, flags 2 gives (0, false) and flags 3 gives (1, true). A false result
                // leads to W, and nothing is drawn.
                if (((ComposerImpl) composer).T(flags & 1, (flags & 3) != 2)) {
                    PawnsWidgets.header(null, null, null, (ComposerImpl) composer, 0, 7);
                } else {
                    ((ComposerImpl) composer).W();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) o;
                if (((ComposerImpl) composer).T(flags & 1, (flags & 3) != 2)) {
                    EmptyValidation emptyValidation = EmptyValidation.INSTANCE;
                    // Login sample: both AuthType arguments are LOGIN and the third is false. The
                    // email and password pairs share EmptyValidation.INSTANCE, and 2016 is passed
                    // as given.
                    AuthState authState = new AuthState(
                            AuthType.LOGIN,
                            AuthType.LOGIN,
                            false,
                            new Pair("my.email@google.com", emptyValidation),
                            new Pair("random", emptyValidation),
                            2016
                    );

                    // Every callback below follows one pattern: Q is called, and only when it
                    // returns the m.a marker is a new object created and handed to o0. Otherwise
                    // the returned object is reused as is.
                    Object onLoginClick = ((ComposerImpl) composer).Q();
                    // The comparison uses ==, so only that exact m.a object triggers creation.
                    if (onLoginClick == androidx.compose.runtime.m.a) {
                        onLoginClick = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(onLoginClick);
                    }
                    // On a pass where Q returns an existing object, that object is cast here
                    // instead of a fresh one. The cast therefore holds only if what Q returns at
                    // this point is a Function0.
                    Function0 onLoginClickLambda = (Function0) onLoginClick;

                    Object onEmailChange = ((ComposerImpl) composer).Q();
                    if (onEmailChange == androidx.compose.runtime.m.a) {
                        // Each Function1 slot gets a different ItValidator int. This branch uses 1
                        // to 5, and the signup branch uses 6 to 9 and then 0.
                        onEmailChange = new ItValidator(1);
                        ((ComposerImpl) composer).o0(onEmailChange);
                    }
                    Function1 onEmailChangeLambda = (Function1) onEmailChange;

                    Object onPasswordChange = ((ComposerImpl) composer).Q();
                    if (onPasswordChange == androidx.compose.runtime.m.a) {
                        onPasswordChange = new ItValidator(2);
                        ((ComposerImpl) composer).o0(onPasswordChange);
                    }
                    Function1 onPasswordChangeLambda = (Function1) onPasswordChange;

                    Object onSubmit = ((ComposerImpl) composer).Q();
                    if (onSubmit == androidx.compose.runtime.m.a) {
                        onSubmit = new ItValidator(3);
                        ((ComposerImpl) composer).o0(onSubmit);
                    }
                    Function1 onSubmitLambda = (Function1) onSubmit;

                    Object onToggleLogin = ((ComposerImpl) composer).Q();
                    if (onToggleLogin == androidx.compose.runtime.m.a) {
                        onToggleLogin = new ItValidator(4);
                        ((ComposerImpl) composer).o0(onToggleLogin);
                    }
                    Function1 onToggleLoginLambda = (Function1) onToggleLogin;

                    Object onGoogleClick = ((ComposerImpl) composer).Q();
                    if (onGoogleClick == androidx.compose.runtime.m.a) {
                        onGoogleClick = new ItValidator(5);
                        ((ComposerImpl) composer).o0(onGoogleClick);
                    }
                    Function1 onGoogleClickLambda = (Function1) onGoogleClick;

                    // The remaining five slots are all no-argument callbacks. Each gets its own
                    // AuthenticationPlaceholderLambda, which only returns Unit.
                    Object onAppleClick = ((ComposerImpl) composer).Q();
                    if (onAppleClick == androidx.compose.runtime.m.a) {
                        onAppleClick = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(onAppleClick);
                    }
                    Function0 onAppleClickLambda = (Function0) onAppleClick;

                    Object lambdaFunc = ((ComposerImpl) composer).Q();
                    if (lambdaFunc == androidx.compose.runtime.m.a) {
                        lambdaFunc = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(lambdaFunc);
                    }
                    Function0 lambdaFunc0 = (Function0) lambdaFunc;

                    Object lambdaFuncObj = ((ComposerImpl) composer).Q();
                    if (lambdaFuncObj == androidx.compose.runtime.m.a) {
                        lambdaFuncObj = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(lambdaFuncObj);
                    }
                    Function0 lambdaInterface = (Function0) lambdaFuncObj;

                    Object lambdaInterface02 = ((ComposerImpl) composer).Q();
                    if (lambdaInterface02 == androidx.compose.runtime.m.a) {
                        lambdaInterface02 = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(lambdaInterface02);
                    }
                    Function0 lambda20 = (Function0) lambdaInterface02;

                    // This last slot becomes the fifth trailing Function0 passed to
                    // authenticationScreen.
                    Object authenticationPlaceholderLambda = ((ComposerImpl) composer).Q();
                    if (authenticationPlaceholderLambda == androidx.compose.runtime.m.a) {
                        authenticationPlaceholderLambda = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(authenticationPlaceholderLambda);
                    }
                    Function0 authenticationPlaceholderLambdaObj = (Function0) authenticationPlaceholderLambda;

                    // Arguments follow authenticationScreen's order: the state, one Function0,
                    // five Function1 handlers, then five Function0 actions. This matches the kind
                    // 0 constructor of AuthFormSection, and the local names do not change which
                    // parameter each value fills. The two trailing ints are fixed and do not come
                    // from flags.
                    AuthenticationScreenKt.authenticationScreen(
                            authState,
                            onLoginClickLambda,
                            onEmailChangeLambda,
                            onPasswordChangeLambda,
                            onSubmitLambda,
                            onToggleLoginLambda,
                            onGoogleClickLambda,
                            onAppleClickLambda,
                            lambdaFunc0,
                            lambdaInterface,
                            lambda20,
                            authenticationPlaceholderLambdaObj,
                            composer,
                            920350128,
                            54
                    );
                } else {
                    ((ComposerImpl) composer).W();
                }
                break;
            }
            // Any kind besides 0 and 1 lands here, so kind 2 and any larger value both show the
            // signup sample.
            default:
                Composer composer = (Composer) o;
                if (((ComposerImpl) composer).T(flags & 1, (flags & 3) != 2)) {
                    EmptyValidation emptyValidation = EmptyValidation.INSTANCE;
                    // Same as the login sample, except SIGNUP for both AuthType arguments and true
                    // as the third argument.
                    AuthState authState = new AuthState(AuthType.SIGNUP, AuthType.SIGNUP, true, new Pair("my.email@google.com", emptyValidation), new Pair("random", emptyValidation), 2016);

                    Object onLoginClick = ((ComposerImpl) composer).Q();
                    if (onLoginClick == androidx.compose.runtime.m.a) {
                        // The first slot is again a Function0 placeholder, mirroring the login
                        // branch.
                        onLoginClick = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(onLoginClick);
                    }
                    Function0 onLoginClickLambda = (Function0) onLoginClick;

                    Object onEmailChange = ((ComposerImpl) composer).Q();
                    if (onEmailChange == androidx.compose.runtime.m.a) {
                        // Kinds 6 through 9 fill the same four Function1 slots that 1 through 4
                        // fill in the login branch.
                        onEmailChange = new ItValidator(6);
                        ((ComposerImpl) composer).o0(onEmailChange);
                    }
                    Function1 onEmailChangeLambda = (Function1) onEmailChange;

                    Object onPasswordChange = ((ComposerImpl) composer).Q();
                    if (onPasswordChange == androidx.compose.runtime.m.a) {
                        onPasswordChange = new ItValidator(7);
                        ((ComposerImpl) composer).o0(onPasswordChange);
                    }
                    Function1 onPasswordChangeLambda = (Function1) onPasswordChange;

                    Object onSubmit = ((ComposerImpl) composer).Q();
                    if (onSubmit == androidx.compose.runtime.m.a) {
                        onSubmit = new ItValidator(8);
                        ((ComposerImpl) composer).o0(onSubmit);
                    }
                    Function1 onSubmitLambda = (Function1) onSubmit;

                    Object onToggleLogin = ((ComposerImpl) composer).Q();
                    if (onToggleLogin == androidx.compose.runtime.m.a) {
                        onToggleLogin = new ItValidator(9);
                        ((ComposerImpl) composer).o0(onToggleLogin);
                    }
                    Function1 onToggleLoginLambda = (Function1) onToggleLogin;

                    Object onGoogleClick = ((ComposerImpl) composer).Q();
                    if (onGoogleClick == androidx.compose.runtime.m.a) {
                        // This slot uses ItValidator kind 0 where the login branch used 5.
                        onGoogleClick = new ItValidator(0);
                        ((ComposerImpl) composer).o0(onGoogleClick);
                    }
                    Function1 onGoogleClickLambda = (Function1) onGoogleClick;

                    Object onAppleClick = ((ComposerImpl) composer).Q();
                    if (onAppleClick == androidx.compose.runtime.m.a) {
                        onAppleClick = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(onAppleClick);
                    }
                    Function0 onAppleClickLambda = (Function0) onAppleClick;

                    Object lambdaFunc = ((ComposerImpl) composer).Q();
                    if (lambdaFunc == androidx.compose.runtime.m.a) {
                        lambdaFunc = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(lambdaFunc);
                    }
                    Function0 lambdaFunc0 = (Function0) lambdaFunc;

                    Object lambdaFuncObj = ((ComposerImpl) composer).Q();
                    if (lambdaFuncObj == androidx.compose.runtime.m.a) {
                        lambdaFuncObj = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(lambdaFuncObj);
                    }
                    Function0 lambdaInterface = (Function0) lambdaFuncObj;

                    Object lambdaInterface02 = ((ComposerImpl) composer).Q();
                    if (lambdaInterface02 == androidx.compose.runtime.m.a) {
                        lambdaInterface02 = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(lambdaInterface02);
                    }
                    Function0 lambda20 = (Function0) lambdaInterface02;

                    Object authenticationPlaceholderLambda = ((ComposerImpl) composer).Q();
                    if (authenticationPlaceholderLambda == androidx.compose.runtime.m.a) {
                        authenticationPlaceholderLambda = new AuthenticationPlaceholderLambda();
                        ((ComposerImpl) composer).o0(authenticationPlaceholderLambda);
                    }
                    Function0 authenticationPlaceholderLambdaObj = (Function0) authenticationPlaceholderLambda;

                    // Same call shape and fixed trailing ints as the login branch, so only the
                    // state and the ItValidator kinds differ between the two previews.
                    AuthenticationScreenKt.authenticationScreen(
                            authState,
                            onLoginClickLambda,
                            onEmailChangeLambda,
                            onPasswordChangeLambda,
                            onSubmitLambda,
                            onToggleLoginLambda,
                            onGoogleClickLambda,
                            onAppleClickLambda,
                            lambdaFunc0,
                            lambdaInterface,
                            lambda20,
                            authenticationPlaceholderLambdaObj,
                            composer,
                            920350128,
                            54
                    );
                } else {
                    ((ComposerImpl) composer).W();
                }
        }
        // Unit is returned for every kind, including when a branch skipped drawing.
        return Unit.INSTANCE;
    }
}
