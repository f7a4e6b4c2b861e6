package com.galdavex.android.dto.wheel;

import androidx.compose.material.a0_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum WheelType {
    GEMS,
    TIME,
    VIDEO,
    UNKNOWN;

    public static final Companion Companion = new Companion();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new a0_2(22));

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the cached serializer; creation happens once on first call, though racing
            // threads may each run the supplier.
            return (KSerializer) ((LazySerializer) WheelType.serializerLazy).getValue();
        }
    }
}
