package com.galdavex.android.network.exceptions;

import app.navigation.h_2;

import kotlin.LazyThreadSafetyMode;
import kotlin.a_2;

import kotlinx.serialization.KSerializer;

import vs.f_2;

/**
 * Represents the types of demographic data that may be needed for offer requirements.
 */
@f_2
public enum DemographicDataRequirement {
    GENDER,
    AGE,
    /**
     * UNKNOWN is an ordinary constant, so callers handling GENDER and AGE must handle it too.
     */
    UNKNOWN;

    public static final Companion Companion = new Companion();
    /**
     * Built on the first serializer() call. If threads race, PUBLICATION mode keeps the first
     * instance built.
     */
    public static final Object serializerLazy = a_2.b(
            LazyThreadSafetyMode.PUBLICATION,
            new h_2(9)
    );

    public static final class Companion {
        public KSerializer serializer() {
            return (KSerializer) ((mr.f_2) serializerLazy).getValue();
        }
    }
}
