/*
 * Composable content for the survey fill top bar's refresh control, made of two kinds that nest.
 * Kind 0 wraps kind 1 in VisibleContent and shows it only while the shared web view state holds a
 * value, so the button appears once a web view is set. Kind 1 draws an icon button tagged
 * "SurveyFill:Refresh" whose click reloads that web view. Both kinds read the same MutableState
 * object.
 */
package com.galdavex.android.ui.main.surveys.fill;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;
import com.galdavex.android.widget.VisibilityComponents;

import core.Unit;

import functions.Function0;
import app.compose.Function2;

import lambdas.ComposeLambdas;

public final class SurveyFillTopBarContent implements Function2 {
    public final int kind;
    public final MutableState webViewState;

    public SurveyFillTopBarContent(int i, MutableState mutableState) {
        this.kind = i;
        this.webViewState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2, shouldRun is false, and any other
                // value gives true.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.T(changed & 1, shouldRun)) {
                    // The refresh button only shows once a web view exists.
                    MutableState webViewState = this.webViewState;
                    VisibilityComponents.VisibleContent(webViewState.getValue() != null,
                            ComposeLambdas.rememberLambda(112703405, new SurveyFillTopBarContent(1, webViewState), composer), composer, 48);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) obj;
                if (composer.T(changed & 1, shouldRun)) {
                    androidx.compose.ui.r_2 modifier = androidx.compose.ui.platform.h1_2.A(androidx.compose.ui.o_2.b, "SurveyFill:Refresh");
                    Object onClick = composer.Q();
                    // Unlike the back button, this handler is built only when composer.Q returns
                    // m.a. A web view set later is still reloaded, because the action reads the
                    // state at click time instead of holding the web view.
                    if (onClick == androidx.compose.runtime.m.a) {
                        onClick = new SurveyFillWebReloadAction(this.webViewState, 0);
                        composer.o0(onClick);
                    }
                    IconButtonKt.IconButton(modifier, R.drawable.ic_refresh, 0.0F, 0L, 0.0F, 0L, false, (Function0) onClick, composer, 12582918, 124);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
