package com.galdavex.android.dto.user;

import androidx.compose.material.a0_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum UserProfilingType {
    V1,
    V2;

    public static final Companion Companion = new Companion();

    /**
     * Initialised lazily with PUBLICATION safety, so concurrent first access shares the first
     * completed serializer instead of separate copies.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new a0_2(13));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) UserProfilingType.serializerLazy).getValue();
        }
    }
}
