/*
 * Returns its argument unchanged after a cast to the imported event class. Other non-null types
 * throw ClassCastException.
 */
package com.galdavex.android.ui.authentication;

import com.galdavex.android.events.AirbridgeEvent;

import kotlin.jvm.functions.Function1;

public final class PasswordStateMapper implements Function1 {
    @Override
    public final Object invoke(Object o) {
        return (AirbridgeEvent) o;
    }
}
