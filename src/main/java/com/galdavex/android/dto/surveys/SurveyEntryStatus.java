package com.galdavex.android.dto.surveys;

import app.defaults.IndexedSupplier;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum SurveyEntryStatus {
    INITIATED,
    COMPLETED,
    TERMINATED,
    PAID,
    INVALID,
    CLOSED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(16));

    public static final class Companion {
        /**
         * The serializer is created on the first call here, not at class load, and the same
         * instance is returned afterwards.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) SurveyEntryStatus.serializerLazy).getValue();
        }
    }
}
