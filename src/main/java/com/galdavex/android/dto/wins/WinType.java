/*
 * Lists the kinds of win records, with a serializer built on first use and returned through
 * Companion.serializer().
 */
package com.galdavex.android.dto.wins;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum WinType {
    SPIN_AD,
    SPIN_FREE,
    SPIN_PAID,
    LOTTERY,
    UNKNOWN;

    public static final Companion Companion = new Companion();

    /**
     * Wire strings are the constant names, such as "SPIN_FREE", so renaming a constant changes the
     * serialized form.
     */
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.wins.WinType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            // The cast to Lazy is required because the field is typed Object.
            return (KSerializer) ((Lazy) WinType.serializerLazy).getValue();
        }
    }
}
