/*
 * Converts AllowedCampaigns to and from a two-element structure with the boolean keys play and
 * task, using kotlinx.serialization internals as the file-level suppression and opt-in allow. Both
 * keys are optional and default to true: deserialize starts from true and overwrites only the keys
 * it finds, while serialize writes a key only when its value is false or the format asks for
 * defaults. The descriptor, childSerializers and both methods share index 0 for play and index 1
 * for task, so all of them must change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AllowedCampaignsSerializer : GeneratedSerializer<AllowedCampaigns> {

    /**
     * Element count 2 must match the addElement calls, and passing this lets the descriptor get
     * element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppAllowedCampaigns", this, 2).also {
            it.addElement("play", isOptional = true)
            it.addElement("task", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val invoke: KSerializer<*> = BooleanSerializer
        return arrayOf(invoke, invoke)
    }

    override fun deserialize(decoder: Decoder): AllowedCampaigns {
        val decodeBeginStructure = decoder.beginStructure(descriptor)
        // These are the values used for keys missing from the input; for example {"task":false}
        // decodes to AllowedCampaigns(true, false).
        var play = true
        var task = true
        var deserialization = true

        while (deserialization) {
            // -1 means the structure is exhausted, and any index the descriptor does not define
            // throws.
            when (val decodeElementIndex = decodeBeginStructure.decodeElementIndex(descriptor)) {
                -1 -> deserialization = false

                0 -> play = decodeBeginStructure.decodeBooleanElement(descriptor, 0)

                1 -> task = decodeBeginStructure.decodeBooleanElement(descriptor, 1)

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }

        decodeBeginStructure.endStructure(descriptor)
        return AllowedCampaigns(play, task)
    }

    override fun serialize(encoder: Encoder, value: AllowedCampaigns) {
        encoder.beginStructure(descriptor).also {
            // True is the default, so it is omitted unless shouldEncodeElementDefault asks for it,
            // while a false value is always written.
            if (it.shouldEncodeElementDefault(descriptor, 0) || !value.play) {
                it.encodeBooleanElement(descriptor, 0, value.play)
            }
            if (it.shouldEncodeElementDefault(descriptor, 1) || !value.task) {
                it.encodeBooleanElement(descriptor, 1, value.task)
            }
            it.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
