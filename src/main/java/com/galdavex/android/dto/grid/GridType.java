package com.galdavex.android.dto.grid;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazy.LazyValue;

import serialization.KotlinxSerializable;

import ui.AirbridgeDeeplinkCallback;

/**
 * Grid kinds. This uses the same factory class as GridItemType, with a different argument.
 */
@KotlinxSerializable
public enum GridType {
    SURVEYS,
    OFFERS,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new AirbridgeDeeplinkCallback(8)
    );

    public static final class Companion {

        public final KSerializer serializer() {
            // Nothing is built until the first serializer() call.
            return (KSerializer) ((LazyValue) serializerLazy).getValue();
        }
    }
}
