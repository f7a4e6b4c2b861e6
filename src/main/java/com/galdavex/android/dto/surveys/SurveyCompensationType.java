package com.galdavex.android.dto.surveys;

import app.defaults.IndexedSupplier;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum SurveyCompensationType {
    BALANCE,
    LOTTERY,
    GEMS,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Under PUBLICATION mode, racing first reads may each run the supplier, but every caller
     * receives the first stored serializer instance.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(11));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) SurveyCompensationType.serializerLazy).getValue();
        }
    }
}
