/*
 * Lists why a survey was terminated, with a lazily built serializer that maps each reason to a
 * wire name. Companion.serializer() exposes the shared instance.
 */
package com.galdavex.android.dto.surveys;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum SurveyTerminationStatus {
    BUYER,
    QUOTA,
    QUALIFICATION,
    SECURITY,
    OTHER;

    public static final Companion Companion = new Companion();

    /**
     * Every constant has an explicit name and none is null, so BUYER travels as "buyer_failure".
     * There is no fallback constant among these five values.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.surveys.SurveyTerminationStatus", values(), new String[]{"buyer_failure", "quota", "qualification", "security", "other"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            // The cast is needed because serializerLazy is declared as Object.
            return (KSerializer) ((Lazy) SurveyTerminationStatus.serializerLazy).getValue();
        }
    }
}
