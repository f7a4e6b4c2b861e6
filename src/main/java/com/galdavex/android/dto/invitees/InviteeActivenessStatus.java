/*
 * Lists invitee activity levels and serializes each under its exact upper-case constant name,
 * since it uses the simple enum serializer.
 */
package com.galdavex.android.dto.invitees;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;



@Serializable
public enum InviteeActivenessStatus {
    SUPER_ACTIVE,
    ACTIVE,
    INACTIVE,
    /**
     * UNKNOWN is a real wire value, "UNKNOWN"; unrecognized strings still fail decoding instead of
     * landing here.
     */
    UNKNOWN,
    ;

    public static final Companion Companion = new Companion();

    // Serializer is created on first access
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.invitees.InviteeActivenessStatus", values()));

    public static final class Companion {

        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerLazy).getValue();
        }
    }
}
