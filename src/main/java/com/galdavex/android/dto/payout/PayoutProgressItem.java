/*
 * Pairs a payout progress status with its text and serializes both as required elements. The
 * status serializer sits in slot 0 of $childSerializers and is used by childSerializers,
 * deserialize and writeSelf. Slot 1 is null because text uses StringElementSerializer directly.
 * Decoding records the elements it sees in a two-bit mask that the mask constructor requires to
 * equal 3, and serialize hands element writing to writeSelf before closing the structure.
 */
package com.galdavex.android.dto.payout;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedSerialDescriptor;
import unnamed.GeneratedTypeSerializer;
import unnamed.InternalSerializerApi;
import unnamed.LazyValue;
import unnamed.MissingFields;
import unnamed.NullSafe;
import unnamed.SerializableModel;
import unnamed.SerializerConstants;
import unnamed.SerializerInitializer;
import unnamed.StringElementSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFields;

@SerializableModel
public final class PayoutProgressItem {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: slot 0 holds the status serializer as a LazyValue read through getValue,
     * and slot 1 is null since text needs no lookup.
     */
    private static final LazyValue[] $childSerializers = {a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(7)), null};

    public final PayoutProgressItemStatus status;

    public final String text;

    @InternalSerializerApi
    public static final class $serializer implements GeneratedTypeSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.galdavex.android.dto.payout.PayoutProgressItem", instance, 2);
            // Both flags are false, matching the constructor's demand that both bits of 3 be set.
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.GeneratedTypeSerializer
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: the status serializer from slot 0 first, then the
            // string serializer for text.
            return new KSerializer[]{(KSerializer) PayoutProgressItem.getChildSerializers()[0].getValue(), StringElementSerializer.INSTANCE};
        }

        @Override
        public final PayoutProgressItem deserialize(Decoder decoder) {
            int withStatus;
            int updated;
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder compositeDecoder = decoder.b(serialDesc);
            // Fetched once before the loop, so every status element read uses the same array
            // entry.
            LazyValue[] serializers = PayoutProgressItem.getChildSerializers();
            String text = null;
            PayoutProgressItemStatus payoutProgressItemStatus = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                // -1 ends the loop, 0 decodes status and sets bit 1, and 1 decodes text and sets
                // bit 2. Anything else goes to UnknownFields.raise, and the null return is reached
                // only if raise returns normally.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index != 0) {
                    if (index != 1) {
                        UnknownFields.raise(index);
                        return null;
                    }
                    text = compositeDecoder.decodeStringElement(serialDesc, 1);
                    updated = seenMask | 2;
                    seenMask = updated;
                } else {
                    payoutProgressItemStatus = (PayoutProgressItemStatus) compositeDecoder.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), payoutProgressItemStatus);
                    withStatus = seenMask | 1;
                    updated = withStatus;
                    seenMask = updated;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // For example, input holding only text yields mask 2, which fails the constructor's
            // check against 3.
            return new PayoutProgressItem(seenMask, payoutProgressItemStatus, text);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PayoutProgressItem value) {
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder compositeEncoder = encoder.b(serialDesc);
            // writeSelf writes both elements between opening the structure and endStructure.
            PayoutProgressItem.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PayoutProgressItem) obj);
        }

        @Override // unnamed.GeneratedTypeSerializer
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final LazyValue[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes status with the serializer from slot 0, then text, both unconditionally; the caller
     * opens and closes the structure around it, as serialize does.
     */
    public static final void writeSelf(PayoutProgressItem self, StructureEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, (KSerializer) $childSerializers[0].getValue(), self.status);
        output.encodeStringElement(serialDesc, 1, self.text);
    }

    public final PayoutProgressItemStatus getStatus() {
        return this.status;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayoutProgressItem)) {
            return false;
        }
        PayoutProgressItem payoutProgressItem = (PayoutProgressItem) other;
        // Status is compared by reference with ==, and text through NullSafe.areEqual.
        return this.status == payoutProgressItem.status && NullSafe.areEqual(this.text, payoutProgressItem.text);
    }

    @Override
    public final int hashCode() {
        // Computes status*31 + text, dereferencing both fields directly.
        return this.text.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PayoutProgressItem(status=" + this.status + ", text=" + this.text + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PayoutProgressItem(int i, PayoutProgressItemStatus status, String text) {
        // 3 is the status bit 1 plus the text bit 2. A mask missing either goes to
        // MissingFields.raise with the descriptor, and the throw stops construction if raise
        // returns.
        if (3 != (i & 3)) {
            MissingFields.raise(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        this.text = text;
    }
}
