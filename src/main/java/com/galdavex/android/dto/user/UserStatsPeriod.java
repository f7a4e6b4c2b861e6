/*
 * Names the periods user statistics cover, with a lazily built serializer that maps them to
 * lowercase wire names. A static serializer() and Companion.serializer() both return the same
 * cached instance.
 */
package com.galdavex.android.dto.user;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum UserStatsPeriod {
    WEEKLY,
    ALL_TIME;

    public static final Companion Companion = new Companion();

    /** Reached from Kotlin as `X.serializer()`, where the Companion field is hidden by the class of that name. */
    @SuppressWarnings("unchecked")
    public static KSerializer<UserStatsPeriod> serializer() {
        return Companion.serializer();
    }

    /**
     * WEEKLY maps to "weekly" and ALL_TIME to "all_time". There is no null entry, so no constant
     * keeps its own name.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.user.UserStatsPeriod", values(), new String[]{"weekly", "all_time"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {
        public final KSerializer serializer() {
            // Builds the serializer on first access and reuses it afterwards.
            return (KSerializer) ((Lazy) UserStatsPeriod.serializerLazy).getValue();
        }
    }
}
