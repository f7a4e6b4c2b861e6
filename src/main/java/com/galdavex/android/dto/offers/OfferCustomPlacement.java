/*
 * Holds the display fields for a custom offer placement and moves them between structured form and
 * Android parcels. These fields are a title, description, badge, border gradient, background
 * gradient and text color. The nested $serializer reads elements by index into locals and records
 * each one seen as a bit in a mask. It passes that mask to the mask-taking constructor, which
 * requires border and sets to null every other element whose bit is clear. Writing skips null
 * optional elements unless the encoder asks for defaults, so an omitted value decodes back as
 * null, and parcel writing puts a 0/1 marker before each nullable object but none before border.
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

import unnamed.CaptureMessageBuilder;
import unnamed.GeneratedSerialDescriptor;
import unnamed.GeneratedTypeSerializer;
import unnamed.IndexedParcelCreator;
import unnamed.InternalSerializerApi;
import unnamed.MissingFields;
import unnamed.NullSafe;
import unnamed.SerializableModel;
import unnamed.SerializerConstants;
import unnamed.SerializerWrappers;
import unnamed.StringElementSerializer;
import unnamed.StructureDecoder;
import unnamed.StructureEncoder;
import unnamed.UnknownFields;

@SerializableModel
public final class OfferCustomPlacement implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Parcel creator; any reader of this parcel has to take the fields in the order, and with the
     * markers, that writeToParcel uses.
     */
    public static final Parcelable.Creator<OfferCustomPlacement> CREATOR = new IndexedParcelCreator(0);

    public final String title;

    public final String description;

    public final OfferBadge badge;

    /**
     * Element 3 and the only required one: the mask constructor raises when its bit is missing,
     * and writeToParcel and hashCode call methods on it with no null check.
     */
    public final ApiColorGradient border;

    public final ApiColorGradient background;

    /**
     * Carried under the serial name text_color as element 5.
     */
    public final ApiColor textColor;

    @InternalSerializerApi
    public static final class $serializer implements GeneratedTypeSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Six elements in index order; the index passed to each encode and decode call below,
            // and the mask bit 1 << index, follow this order. The flag is true for the five
            // elements the mask constructor may leave null and false for border.
            GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.galdavex.android.dto.offers.OfferCustomPlacement", instance, 6);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("badge", true);
            pluginGeneratedSerialDescriptor.addElement("border", false);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("text_color", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE stays the only serializer object and every user shares one
         * descriptor.
         */
        private $serializer() {
        }

        @Override // unnamed.GeneratedTypeSerializer
        public final KSerializer[] childSerializers() {
            StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
            // One serializer per element in descriptor order; each optional element's serializer
            // is wrapped by SerializerWrappers.nullable, while border's is used bare because it is
            // the required element.
            return new KSerializer[]{SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(stringSerializer), SerializerWrappers.nullable(OfferBadge.$serializer.INSTANCE), ApiColorGradient.$serializer.INSTANCE, SerializerWrappers.nullable(ApiColorGradient.$serializer.INSTANCE), SerializerWrappers.nullable(ApiColor.$serializer.INSTANCE)};
        }

        @Override
        public final OfferCustomPlacement deserialize(Decoder decoder) {
            int maskWithField;
            int newMask;
            // reading stays 1 until decodeElementIndex returns -1; seenMask gains bit 1 << index
            // for each element read, so title plus border gives 1 | 8 = 9.
            int reading = 1;
            int seenMask = 0;
            SerialDescriptor serialDesc = descriptor;
            StructureDecoder compositeDecoder = decoder.b(serialDesc);
            String title = null;
            String description = null;
            OfferBadge offerBadge = null;
            ApiColorGradient background = null;
            ApiColorGradient border = null;
            ApiColor textColor = null;
            while (reading != 0) {
                // Elements may arrive in any order or repeat; a repeat overwrites the local, and
                // each decode call is passed the value read so far for that element.
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        maskWithField = seenMask | 1;
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringElementSerializer.INSTANCE, title);
                        newMask = maskWithField;
                        seenMask = newMask;
                        continue;
                    case 1:
                        maskWithField = seenMask | 2;
                        description = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringElementSerializer.INSTANCE, description);
                        newMask = maskWithField;
                        seenMask = newMask;
                        continue;
                    case 2:
                        maskWithField = seenMask | 4;
                        offerBadge = (OfferBadge) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, OfferBadge.$serializer.INSTANCE, offerBadge);
                        newMask = maskWithField;
                        seenMask = newMask;
                        continue;
                    case 3:
                        // Border uses the non-nullable decode call, matching its bare child
                        // serializer.
                        border = (ApiColorGradient) compositeDecoder.decodeSerializableElement(serialDesc, 3, ApiColorGradient.$serializer.INSTANCE, border);
                        seenMask |= 8;
                        continue;
                    case 4:
                        background = (ApiColorGradient) compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, ApiColorGradient.$serializer.INSTANCE, background);
                        seenMask |= 16;
                        continue;
                    case 5:
                        textColor = (ApiColor) compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, ApiColor.$serializer.INSTANCE, textColor);
                        seenMask |= 32;
                        continue;
                    default:
                        // An index outside 0..5 goes to UnknownFields.raise; the null return is
                        // reached only if raise returns normally.
                        UnknownFields.raise(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The mask decides which locals count: with mask 9 the constructor keeps title and
            // border and sets the other four to null, while a mask lacking 8 makes it raise.
            return new OfferCustomPlacement(seenMask, title, description, offerBadge, border, background, textColor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OfferCustomPlacement value) {
            SerialDescriptor serialDesc = descriptor;
            StructureEncoder compositeEncoder = encoder.b(serialDesc);
            // Each optional element is written when shouldEncodeDefaults is true or the value is
            // non-null; a skipped null decodes back to null because its mask bit stays clear.
            if (compositeEncoder.shouldEncodeDefaults(serialDesc) || value.title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringElementSerializer.INSTANCE, value.title);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDesc) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringElementSerializer.INSTANCE, value.description);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDesc) || value.badge != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, OfferBadge.$serializer.INSTANCE, value.badge);
            }
            // Border is written unconditionally, so the output always carries the one element the
            // mask constructor requires.
            compositeEncoder.encodeSerializableElement(serialDesc, 3, ApiColorGradient.$serializer.INSTANCE, value.border);
            if (compositeEncoder.shouldEncodeDefaults(serialDesc) || value.background != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, ApiColorGradient.$serializer.INSTANCE, value.background);
            }
            if (compositeEncoder.shouldEncodeDefaults(serialDesc) || value.textColor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, ApiColor.$serializer.INSTANCE, value.textColor);
            }
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an
            // OfferCustomPlacement fails the cast with ClassCastException.
            serialize(encoder, (OfferCustomPlacement) obj);
        }

        @Override // unnamed.GeneratedTypeSerializer
        public KSerializer[] typeParametersSerializers() {
            return SerializerConstants.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Stores each argument as given, with no null checks and no mask.
     */
    public OfferCustomPlacement(String title, String description, OfferBadge badge, ApiColorGradient border, ApiColorGradient background, ApiColor textColor) {
        this.title = title;
        this.description = description;
        this.badge = badge;
        this.border = border;
        this.background = background;
        this.textColor = textColor;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferCustomPlacement)) {
            return false;
        }
        OfferCustomPlacement offerCustomPlacement = (OfferCustomPlacement) other;
        // Compares all six fields through NullSafe.areEqual, in declaration order, stopping at the
        // first mismatch.
        return NullSafe.areEqual(this.title, offerCustomPlacement.title) && NullSafe.areEqual(this.description, offerCustomPlacement.description) && NullSafe.areEqual(this.badge, offerCustomPlacement.badge) && NullSafe.areEqual(this.border, offerCustomPlacement.border) && NullSafe.areEqual(this.background, offerCustomPlacement.background) && NullSafe.areEqual(this.textColor, offerCustomPlacement.textColor);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((((title*31 + description)*31 + badge)*31 + border)*31 +
        // background)*31 + textColor, where a null nullable field adds 0 and border is
        // dereferenced directly.
        String title = this.title;
        int afterTitle = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int afterDescription = (afterTitle + (description == null ? 0 : description.hashCode())) * 31;
        OfferBadge offerBadge = this.badge;
        int afterBorder = (this.border.hashCode() + ((afterDescription + (offerBadge == null ? 0 : offerBadge.hashCode())) * 31)) * 31;
        ApiColorGradient background = this.background;
        int afterBackground = (afterBorder + (background == null ? 0 : background.hashCode())) * 31;
        ApiColor textColor = this.textColor;
        return afterBackground + (textColor != null ? textColor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.title;
        String description = this.description;
        OfferBadge offerBadge = this.badge;
        ApiColorGradient border = this.border;
        ApiColorGradient background = this.background;
        ApiColor textColor = this.textColor;
        // The remaining four fields are appended to the builder returned by concat, and
        // StringBuilder.append prints a null one as "null".
        StringBuilder builder = CaptureMessageBuilder.concat("OfferCustomPlacement(title=", title, ", description=", description, ", badge=");
        builder.append(offerBadge);
        builder.append(", border=");
        builder.append(border);
        builder.append(", background=");
        builder.append(background);
        builder.append(", textColor=");
        builder.append(textColor);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null itself, so title and description need no marker.
        dest.writeString(this.title);
        dest.writeString(this.description);
        OfferBadge offerBadge = this.badge;
        // Each nullable object gets an int marker: 0 for null, or 1 followed by the object's own
        // parcel data.
        if (offerBadge == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            offerBadge.writeToParcel(dest, flags);
        }
        // Border has no marker, so its data follows the badge section directly.
        this.border.writeToParcel(dest, flags);
        ApiColorGradient background = this.background;
        if (background == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            background.writeToParcel(dest, flags);
        }
        ApiColor textColor = this.textColor;
        if (textColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            textColor.writeToParcel(dest, flags);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public OfferCustomPlacement(int i, String title, String description, OfferBadge badge, ApiColorGradient border, ApiColorGradient background, ApiColor textColor) {
        // Bit 8 is border's. For example, mask 7 (title, description, badge) gives 7 & 8 = 0, so
        // MissingFields.raise receives the mask, the required bits 8 and the descriptor. The throw
        // stops construction if raise returns.
        if (8 != (i & 8)) {
            MissingFields.raise(i, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field keeps its decoded value only when its bit is set and is null
        // otherwise; bits 1, 2, 4, 16 and 32 map to title, description, badge, background and
        // textColor.
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((i & 4) == 0) {
            this.badge = null;
        } else {
            this.badge = badge;
        }
        this.border = border;
        if ((i & 16) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((i & 32) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
    }
}
