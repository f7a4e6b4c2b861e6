package com.galdavex.android.dto.surveys;

import app.defaults.IndexedSupplier;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum SurveyStatus {
    SUCCESS,
    ERROR,
    USER_BANNED,
    USER_USE_PROXY,
    LUCID_NOT_AVAILABLE,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * PUBLICATION mode may run the supplier more than once under contention; only the first result
     * is kept and handed out.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(19));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) SurveyStatus.serializerLazy).getValue();
        }
    }
}
