package com.galdavex.android.dto.grid;

import dtoserial.DtoSerializerLoader;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import lazyvalue.LazyValue;

import serialmark.SerialType;

/**
 * Layout kinds of the grid; EARN is at present the only value.
 */
@SerialType
public enum GridLayoutType {
    EARN;

    public static final Companion Companion = new Companion();

    /**
     * The serializer is created lazily on first use, and only one instance is ever kept.
     */
    public static final Object serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DtoSerializerLoader(9));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) ((LazyValue) serializerDelegate).getValue();
        }
    }
}
