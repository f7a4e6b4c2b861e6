/*
 * Binds a callback to one SocialMediaProvider so that a no-argument action can hand that provider
 * on.
 */
package com.galdavex.android.ui.main.profile.settings.support;

import com.galdavex.android.dto.SocialMediaProvider;

import common.UnitValue;

import functions.Lambda0;

import kotlin.jvm.functions.Function1;

public final class SocialMediaClickAction implements Lambda0 {
    public final Function1 onClick;
    public final SocialMediaProvider provider;

    public SocialMediaClickAction(final Function1 function1, final SocialMediaProvider socialMediaProvider) {
        this.onClick = function1;
        this.provider = socialMediaProvider;
    }

    @Override
    public final Object invoke() {
        // Every call passes the same stored provider to onClick, drops whatever onClick returns
        // and yields the unit instance.
        onClick.invoke(provider);
        return UnitValue.INSTANCE;
    }
}
