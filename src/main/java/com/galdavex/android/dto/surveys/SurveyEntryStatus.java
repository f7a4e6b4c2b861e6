/*
 * Lists the states a survey entry passes through, with a lazily built serializer that maps each
 * state to a lowercase wire name. Companion.serializer() returns the one shared instance.
 */
package com.galdavex.android.dto.surveys;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum SurveyEntryStatus {
    INITIATED,
    COMPLETED,
    TERMINATED,
    PAID,
    INVALID,
    CLOSED,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * The seven names line up with the seven constants in order, so adding or reordering a
     * constant needs the same change here. For example, PAID is "paid", and the null last entry
     * leaves UNKNOWN serialized as "UNKNOWN".
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.surveys.SurveyEntryStatus", values(), new String[]{"initiated", "completed", "terminated", "paid", "invalid", "closed", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            // The Object-typed field must be cast to Lazy before getValue builds or reuses the
            // serializer.
            return (KSerializer) ((Lazy) SurveyEntryStatus.serializerLazy).getValue();
        }
    }
}
