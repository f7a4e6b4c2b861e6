/*
 * Holds an offer badge's text, optional text colour and background gradient, and converts it to
 * and from kotlinx.serialization formats and Android Parcels. The nested $serializer reads
 * elements in any order and records which ones arrived in a bitmask. That mask goes to a
 * constructor that rejects input missing the text or background and leaves an absent text colour
 * null. Encoding always writes the text and background, and writes the colour only when it is set
 * or defaults are forced. Equality, hashing and toString cover all three fields.
 */
package com.galdavex.android.dto.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdavex.android.dto.ApiColor;
import com.galdavex.android.dto.ApiColorGradient;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedKSerializer;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IndexedParcelableCreator;
import unnamed.MissingFieldErrors;
import unnamed.ObjectUtils;
import unnamed.SerializableClass;
import unnamed.SerializerBuilders;
import unnamed.SerializerHelpers;
import unnamed.StringKSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldErrors;

@SerializableClass
public final class OfferBadge implements Parcelable {
    /**
     * Parcel reading is delegated to a shared creator. It must read in writeToParcel's order: the
     * text, a 0/1 flag with the optional colour, then the background.
     */
    public static final Creator<OfferBadge> CREATOR = new IndexedParcelableCreator(29);
    public static final Companion Companion = new Companion();
    public final ApiColorGradient backgroundColor;
    public final String text;
    /**
     * This is the only optional field; it is null when absent from the input or passed as null.
     */
    public final ApiColor textColor;

    /**
     * This constructor is used by deserialization. Bit 1 means text, bit 2 means text_color and
     * bit 4 means background, matching element indices 0, 1 and 2.
     */
    public OfferBadge(int seen, String text, ApiColor textColor, ApiColorGradient backgroundColor) {
        // text and background are required fields
        if (5 != (seen & 5)) {
            // Mask 5 is 1|4. For example, seen 3 (text and colour only) gives 3 & 5 = 1, which is
            // not 5, so the background is reported missing.
            MissingFieldErrors.throwMissingFields(seen, 5, $serializer.INSTANCE.getDescriptor());
            // If the helper returned, throw null would raise a NullPointerException, so no object
            // is built with missing fields.
            throw null;
        }
        this.text = text;
        // An absent text_color leaves the field null; when it is present, the decoded value is
        // kept even if it is null.
        if ((seen & 2) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        this.backgroundColor = backgroundColor;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedKSerializer<OfferBadge> {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor lists three elements in index order, and the boolean marks which ones
            // are optional; only text_color is.
            GeneratedSerialDescriptor descriptorBuilder = new GeneratedSerialDescriptor("com.galdavex.android.dto.offers.OfferBadge", serializer, 3);
            descriptorBuilder.addElement("text", false);
            // Serial names differ from field names: text_color maps to textColor and background
            // maps to backgroundColor.
            descriptorBuilder.addElement("text_color", true);
            descriptorBuilder.addElement("background", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices, and the colour serializer is wrapped so it
            // accepts null.
            return new KSerializer[]{StringKSerializer.INSTANCE, SerializerBuilders.nullable(ApiColor.$serializer.INSTANCE), ApiColorGradient.$serializer.INSTANCE};
        }

        @Override
        public final OfferBadge deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureDecoder composite = decoder.beginStructure(descriptor2);
            int seen = 0;
            String text = null;
            ApiColor textColor = null;
            ApiColorGradient backgroundColor = null;
            boolean reading = true;
            while (reading) {
                // The decoder returns the next element's index in input order, or -1 once the
                // structure is exhausted.
                int index = composite.decodeElementIndex(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = composite.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (index == 1) {
                    textColor = (ApiColor) composite.decodeNullableSerializableElement(descriptor2, 1, ApiColor.$serializer.INSTANCE, textColor);
                    // Bit 2 is set even when the decoded value is null, which marks the colour as
                    // explicitly present.
                    seen |= 2;
                } else if (index == 2) {
                    backgroundColor = (ApiColorGradient) composite.decodeSerializableElement(descriptor2, 2, ApiColorGradient.$serializer.INSTANCE, backgroundColor);
                    seen |= 4;
                } else {
                    // Any index outside the three known elements is rejected here.
                    UnknownFieldErrors.throwUnknownField(index);
                    return null;
                }
            }
            // The structure is closed before the constructor runs its required-field check on the
            // collected mask.
            composite.endStructure(descriptor2);
            return new OfferBadge(seen, text, textColor, backgroundColor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, OfferBadge offerBadge) {
            SerialDescriptor descriptor2 = getDescriptor();
            StructureEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, offerBadge.text);
            // A null colour is skipped unless the encoder is set to encode defaults, which matches
            // the null default used when decoding.
            if (output.shouldEncodeElementDefault(descriptor2) || offerBadge.textColor != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, ApiColor.$serializer.INSTANCE, offerBadge.textColor);
            }
            output.encodeSerializableElement(descriptor2, 2, ApiColorGradient.$serializer.INSTANCE, offerBadge.backgroundColor);
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // OfferBadge is not generic, so it has no type-argument serializers.
            return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<OfferBadge> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferBadge)) {
            return false;
        }
        OfferBadge offerBadge = (OfferBadge) obj;
        if (!ObjectUtils.areEqual(this.text, offerBadge.text) || !ObjectUtils.areEqual(this.textColor, offerBadge.textColor) || !ObjectUtils.areEqual(this.backgroundColor, offerBadge.backgroundColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier scheme, and a null textColor contributes 0. With text
        // hash t and background hash b, the result is 31t * 31 + b. The text and background are
        // dereferenced directly, so both must be non-null.
        int hashCode = this.text.hashCode() * 31;
        ApiColor apiColor = this.textColor;
        return this.backgroundColor.hashCode() + ((hashCode + (apiColor == null ? 0 : apiColor.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OfferBadge(text=" + this.text + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field order here defines the parcel layout, and CREATOR's reading has to mirror it.
        parcel.writeString(this.text);
        ApiColor apiColor = this.textColor;
        if (apiColor == null) {
            // A 0 marks a missing colour; a 1 is followed by the colour's own parcel data.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            apiColor.writeToParcel(parcel, flags);
        }
        this.backgroundColor.writeToParcel(parcel, flags);
    }

    /**
     * This direct constructor does no presence check and stores each value as given, including a
     * null textColor.
     */
    public OfferBadge(String text, ApiColor textColor, ApiColorGradient backgroundColor) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
