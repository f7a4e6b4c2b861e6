package com.galdavex.android.dto.invitees;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

import ui.AirbridgeDeeplinkCallback;

/**
 * Invitee activity levels from most to least active, with UNKNOWN last.
 */
@KotlinxSerializable
public enum InviteeActivenessStatus {
    SUPER_ACTIVE,
    ACTIVE,
    INACTIVE,
    UNKNOWN,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new AirbridgeDeeplinkCallback(13)
    );

    public static final class Companion {

        public final KSerializer serializer() {
            // AirbridgeDeeplinkCallback(13) builds this on first use, and later calls reuse it.
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
