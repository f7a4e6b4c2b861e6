/*
 * Each unavailability reason maps to the lower-case form of its name, e.g. BLOCKED_IP to
 * "blocked_ip", held in a serializer built once on first request.
 */
package com.galdavex.android.dto;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum UnavailableReason {
    VPN,
    BLOCKED_IP,
    LOCATION_MISMATCH,
    DAILY_LIMIT,
    /**
     * This name list is written out by hand, so a constant appended without a matching string at
     * the same position falls back to its upper-case constant name.
     */
    UNKNOWN,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createMarkedEnumSerializer("com.galdavex.android.dto.UnavailableReason", values(), new String[]{"vpn", "blocked_ip", "location_mismatch", "daily_limit", "unknown"}, new java.lang.annotation.Annotation[values().length][]));

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
