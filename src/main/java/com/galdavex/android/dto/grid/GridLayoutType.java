/*
 * Single-constant enum whose kotlinx.serialization serializer keeps constant names unchanged, so
 * EARN reads and writes as "EARN".
 */
package com.galdavex.android.dto.grid;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;



@Serializable
public enum GridLayoutType {
    EARN;

    public static final Companion Companion = new Companion();

    /**
     * Built on the first Companion.serializer() call; PUBLICATION mode keeps one result even if
     * threads race.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.galdavex.android.dto.grid.GridLayoutType", values()));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((Lazy) serializerDelegate).getValue();
        }
    }
}
