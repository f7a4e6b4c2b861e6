package com.galdavex.android.dto.surveys;

import app.defaults.IndexedSupplier;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import runtime.LazySerializer;

import serialization.KotlinxSerializable;

@KotlinxSerializable
public enum SurveyImpressionType {
    SHOW,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Lazy, so loading the enum does not build its serializer; concurrent first calls all end up
     * sharing one instance.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(18));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazySerializer) SurveyImpressionType.serializerLazy).getValue();
        }
    }
}
