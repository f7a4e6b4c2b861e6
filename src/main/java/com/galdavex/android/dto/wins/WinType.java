package com.galdavex.android.dto.wins;

import com.fyber.fairbid.sx;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum WinType {
    SPIN_AD,
    SPIN_FREE,
    SPIN_PAID,
    LOTTERY,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Lazy with PUBLICATION safety: several threads may compute it at first access, but all
     * receive the same stored value.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new sx(15));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) WinType.serializerLazy).getValue();
        }
    }
}
