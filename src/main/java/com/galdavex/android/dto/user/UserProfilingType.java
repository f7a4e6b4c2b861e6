/*
 * Names the two user profiling versions, with a serializer that is built once and reused through
 * Companion.serializer().
 */
package com.galdavex.android.dto.user;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public enum UserProfilingType {
    V1,
    V2;

    public static final Companion Companion = new Companion();

    /**
     * The simple enum serializer uses the constant names themselves on the wire, "V1" and "V2".
     * Renaming a constant therefore changes the format.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.user.UserProfilingType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance held by the lazy field.
            return (KSerializer) ((Lazy) UserProfilingType.serializerLazy).getValue();
        }
    }
}
