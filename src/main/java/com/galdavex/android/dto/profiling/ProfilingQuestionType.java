package com.galdavex.android.dto.profiling;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import mr.LazySerializer;

import app.offers.SerializerFactory;

import vs.KotlinxSerializable;

@KotlinxSerializable
public enum ProfilingQuestionType {
    INPUT_NUMBER,
    INPUT_TEXT,
    RADIO_BUTTON,
    CHECK_BOX,
    INPUT_DATE,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    // Serializer built lazily on first use (safe publication).
    public static final Object lazySerializer =
            a_2.b(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerFactory(14));

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ProfilingQuestionType> serializer() {
            // The first call builds the serializer. Under PUBLICATION a racing build may be
            // discarded, but every caller gets the published one.
            return (KSerializer) ((LazySerializer) ProfilingQuestionType.lazySerializer).getValue();
        }
    }
}
