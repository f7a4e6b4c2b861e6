/*
 * Defines the kinds of compensation a survey can carry, with a kotlinx.serialization serializer
 * whose wire names differ from some constant names. The serializer is built once, on first use,
 * and every later lookup through Companion.serializer() gets that same instance.
 */
package com.galdavex.android.dto.surveys;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum SurveyCompensationType {
    BALANCE,
    LOTTERY,
    GEMS,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Wire names pair with values() by position, so GEMS reads and writes as "points" and LOTTERY
     * as "lottery-tickets". The null entry makes UNKNOWN use its own constant name. PUBLICATION
     * lets threads race the first build, but all callers get the single published serializer.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.surveys.SurveyCompensationType", values(), new String[]{"balance", "lottery-tickets", "points", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            // The field is typed Object, so it is cast to Lazy before its value is read.
            return (KSerializer) ((Lazy) SurveyCompensationType.serializerLazy).getValue();
        }
    }
}
