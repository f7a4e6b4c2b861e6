package com.galdavex.android.dto.surveys;

import app.defaults.IndexedSupplier;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum SurveyTerminationStatus {
    BUYER,
    QUOTA,
    QUALIFICATION,
    SECURITY,
    OTHER;

    public static final Companion Companion = new Companion();

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(20));

    public static final class Companion {
        /**
         * Each call returns the one cached serializer; the first call triggers its creation,
         * possibly on several threads at once.
         */
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) SurveyTerminationStatus.serializerLazy).getValue();
        }
    }
}
