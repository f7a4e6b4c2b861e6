/*
 * A no-op Function0 that returns Unit. AuthPreviews fills its no-argument callback slots with it.
 */
package com.galdavex.android.ui.authentication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthenticationPlaceholderLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
