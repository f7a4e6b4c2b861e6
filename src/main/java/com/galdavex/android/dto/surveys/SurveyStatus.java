/*
 * Names the results a survey request can report, with a lazily built serializer that converts each
 * constant to its wire string. Companion.serializer() hands out the single cached instance.
 */
package com.galdavex.android.dto.surveys;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum SurveyStatus {
    SUCCESS,
    ERROR,
    USER_BANNED,
    USER_USE_PROXY,
    LUCID_NOT_AVAILABLE,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * The names pair with constants by position, so LUCID_NOT_AVAILABLE is read and written as
     * "lucid_api_access_not_available". The trailing null keeps UNKNOWN on its constant name.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.surveys.SurveyStatus", values(), new String[]{"success", "error", "user_banned", "user_use_proxy", "lucid_api_access_not_available", null}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            // The Object field is cast to Lazy to reach the shared serializer.
            return (KSerializer) ((Lazy) SurveyStatus.serializerLazy).getValue();
        }
    }
}
