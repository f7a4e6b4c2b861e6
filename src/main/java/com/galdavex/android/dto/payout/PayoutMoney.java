/*
 * Holds three payout amounts as doubles: a fee, a withdraw amount and a receive amount, serialized
 * under the names fee, gross_money_amount and net_money_amount. The nested $serializer reads each
 * element into a local and sets bit 1 << index in a mask. It hands the mask to the class's only
 * constructor, which rejects any input lacking one of the three. Writing always emits all three
 * elements, and equality compares the doubles with Double.compare.
 */
package com.galdavex.android.dto.payout;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.DoubleElementSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.GeneratedTypeSerializer;
import unnamed.HashCombiner;
import unnamed.InternalSerializerApi;
import unnamed.MissingFields;
import unnamed.SerializableModel;
import unnamed.SerializerConstants;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFields;

@SerializableModel
public final class PayoutMoney {
    public static final Companion Companion = new Companion();

    public final double feeAmount;

    public final double withdrawAmount;

    public final double receiveAmount;

    @InternalSerializerApi
    public static final class $serializer implements GeneratedTypeSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.galdavex.android.dto.payout.PayoutMoney", instance, 3);
            // All three flags are false, matching the constructor, which requires every bit of 7.
            pluginGeneratedSerialDescriptor.addElement("fee", false);
            pluginGeneratedSerialDescriptor.addElement("gross_money_amount", false);
            pluginGeneratedSerialDescriptor.addElement("net_money_amount", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        @Override // unnamed.GeneratedTypeSerializer
        public final KSerializer[] childSerializers() {
            DoubleElementSerializer doubleSerializer = DoubleElementSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer};
        }

        @Override
        public final PayoutMoney deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder compositeDecoder = decoder.b(serialDesc);
            // Locals start at 0.0, but that default never reaches a field, because the constructor
            // raises on any missing bit.
            double feeAmount = 0.0d;
            double withdrawAmount = 0.0d;
            double receiveAmount = 0.0d;
            int i = 0;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop and indices 0, 1 and 2 fill the fee, withdraw and receive
                // amounts. Any other index goes to UnknownFields.raise, and the null return is
                // reached only if raise returns normally.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    feeAmount = compositeDecoder.decodeDoubleElement(serialDesc, 0);
                    i |= 1;
                } else if (index == 1) {
                    withdrawAmount = compositeDecoder.decodeDoubleElement(serialDesc, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        UnknownFields.raise(index);
                        return null;
                    }
                    receiveAmount = compositeDecoder.decodeDoubleElement(serialDesc, 2);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The mask is the last parameter of this constructor, after the three amounts.
            return new PayoutMoney(feeAmount, withdrawAmount, receiveAmount, i);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PayoutMoney value) {
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder compositeEncoder = encoder.b(serialDesc);
            // All three amounts are written unconditionally in index order, with no default check,
            // so output always satisfies the decoder's mask of 7.
            compositeEncoder.encodeDoubleElement(serialDesc, 0, value.feeAmount);
            compositeEncoder.encodeDoubleElement(serialDesc, 1, value.withdrawAmount);
            compositeEncoder.encodeDoubleElement(serialDesc, 2, value.receiveAmount);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PayoutMoney) obj);
        }

        @Override // unnamed.GeneratedTypeSerializer
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayoutMoney)) {
            return false;
        }
        PayoutMoney payoutMoney = (PayoutMoney) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.feeAmount, payoutMoney.feeAmount) == 0 && Double.compare(this.withdrawAmount, payoutMoney.withdrawAmount) == 0 && Double.compare(this.receiveAmount, payoutMoney.receiveAmount) == 0;
    }

    @Override
    public final int hashCode() {
        // Scales the fee hash by 31, passes it with withdrawAmount to HashCombiner.combine, and
        // adds receiveAmount's Double.hashCode to the result.
        return Double.hashCode(this.receiveAmount) + HashCombiner.combine(Double.hashCode(this.feeAmount) * 31, 31, this.withdrawAmount);
    }

    @Override
    public final String toString() {
        return "PayoutMoney(feeAmount=" + this.feeAmount + ", withdrawAmount=" + this.withdrawAmount + ", receiveAmount=" + this.receiveAmount + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public PayoutMoney(double feeAmount, double withdrawAmount, double receiveAmount, int i) {
        // 7 is the three bits together. For example, reading only fee and gross_money_amount gives
        // 3, and 3 & 7 = 3 ≠ 7, so MissingFields.raise is called; the throw stops construction if
        // it returns.
        if (7 != (i & 7)) {
            MissingFields.raise(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feeAmount = feeAmount;
        this.withdrawAmount = withdrawAmount;
        this.receiveAmount = receiveAmount;
    }
}
