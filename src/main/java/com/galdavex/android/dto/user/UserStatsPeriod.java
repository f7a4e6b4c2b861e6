package com.galdavex.android.dto.user;

import androidx.compose.material.a0_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum UserStatsPeriod {
    WEEKLY,
    ALL_TIME;

    public static final Companion Companion = new Companion();

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new a0_2(16));

    public static final class Companion {
        public final KSerializer serializer() {
            // Forces the lazy holder on first use; later calls return the same serializer without
            // rebuilding it.
            return (KSerializer) ((LazySerializer) UserStatsPeriod.serializerLazy).getValue();
        }
    }
}
