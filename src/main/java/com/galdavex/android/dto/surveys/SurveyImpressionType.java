/*
 * Holds the survey impression kinds, with a serializer that is built once and shared through
 * Companion.serializer().
 */
package com.galdavex.android.dto.surveys;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum SurveyImpressionType {
    SHOW,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * SHOW travels as "show", while the null entry gives UNKNOWN its own name. This serializer
     * does not itself turn unrecognised strings into UNKNOWN.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.surveys.SurveyImpressionType", values(), new String[]{"show", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            // The first call builds the serializer, and later calls return the cached one.
            return (KSerializer) ((Lazy) SurveyImpressionType.serializerLazy).getValue();
        }
    }
}
