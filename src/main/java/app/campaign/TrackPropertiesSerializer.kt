/*
 * Serializes TrackProperties as twelve optional, nullable elements: campaign id lists, section and
 * item positions, an error message, category and task-type strings, nested historic data, and a
 * claim group id. deserialize reads element indices until -1, decodes each known one with its
 * nullable serializer and records it in a bitmask. It then passes all twelve locals to the
 * constructor, leaving absent ones null. serialize writes an element only when its value is
 * non-null or the format encodes defaults, so a value with every field null encodes as an empty
 * structure. The descriptor fixes indices 0 to 11, which childSerializers, both when branches and
 * every encode call share.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.campaign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TrackPropertiesSerializer : GeneratedSerializer<TrackProperties> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.TrackProperties", this, 12).apply {
            addElement("all_campaign_ids", true)
            addElement("campaign_ids", true)
            addElement("section_index", true)
            addElement("index", true)
            addElement("error_message", true)
            addElement("main_category", true)
            addElement("sub_category", true)
            addElement("sort_category", true)
            addElement("task_type", true)
            addElement("sub_task_type", true)
            addElement("historic_data", true)
            addElement("claim_group_id", true)
        }

    /**
     * Entry i is the serializer for element i; main_category is the only string list, and
     * historic_data is the only nested structure.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(Int.serializer()).nullable,
        ListSerializer(Int.serializer()).nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        ListSerializer(String.serializer()).nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        UserHistoricDataSerializer.nullable,
        Int.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): TrackProperties {
        // Bit n marks element n as read, from 0b1 for all_campaign_ids up to 0b100000000000 for
        // claim_group_id.
        var bitMask0 = 0
        var allCampaignIds: List<Int>? = null
        var campaignIds: List<Int>? = null
        // section receives section_index and itemIndex receives index, the names the descriptor
        // uses.
        var section: Int? = null
        var itemIndex: Int? = null
        var errorMessage: String? = null
        var mainCategory: List<String>? = null
        var subCategory: String? = null
        var sortCategory: String? = null
        var taskType: String? = null
        var subTaskType: String? = null
        var historicData: UserHistoricData? = null
        var claimGroupId: Int? = null
        decoder.beginStructure(descriptor).run {
            var isDone = false
            while (!isDone) {
                val index = decodeElementIndex(descriptor)
                // A JSON null and a missing key both leave the local null, so the result cannot
                // tell them apart.
                when (index) {
                    0 -> {
                        bitMask0 = bitMask0 or 0b1
                        // The current local is passed as previousValue, so a repeated key is
                        // handed the value read so far.
                        allCampaignIds = decodeNullableSerializableElement(descriptor, index, ListSerializer(Int.serializer()), allCampaignIds)
                    }
                    1 -> {
                        bitMask0 = bitMask0 or 0b10
                        campaignIds = decodeNullableSerializableElement(descriptor, index, ListSerializer(Int.serializer()), campaignIds)
                    }
                    2 -> {
                        bitMask0 = bitMask0 or 0b100
                        // Nullable Int elements go through decodeNullableSerializableElement
                        // rather than decodeIntElement, so an explicit null is accepted.
                        section = decodeNullableSerializableElement(descriptor, index, Int.serializer(), section)
                    }
                    3 -> {
                        bitMask0 = bitMask0 or 0b1000
                        itemIndex = decodeNullableSerializableElement(descriptor, index, Int.serializer(), itemIndex)
                    }
                    4 -> {
                        bitMask0 = bitMask0 or 0b10000
                        errorMessage = decodeNullableSerializableElement(descriptor, index, String.serializer(), errorMessage)
                    }
                    5 -> {
                        bitMask0 = bitMask0 or 0b100000
                        // main_category is a list of strings, while sub_category below is a single
                        // string.
                        mainCategory = decodeNullableSerializableElement(descriptor, index, ListSerializer(String.serializer()), mainCategory)
                    }
                    6 -> {
                        bitMask0 = bitMask0 or 0b1000000
                        subCategory = decodeNullableSerializableElement(descriptor, index, String.serializer(), subCategory)
                    }
                    7 -> {
                        bitMask0 = bitMask0 or 0b10000000
                        sortCategory = decodeNullableSerializableElement(descriptor, index, String.serializer(), sortCategory)
                    }
                    8 -> {
                        bitMask0 = bitMask0 or 0b100000000
                        taskType = decodeNullableSerializableElement(descriptor, index, String.serializer(), taskType)
                    }
                    9 -> {
                        bitMask0 = bitMask0 or 0b1000000000
                        subTaskType = decodeNullableSerializableElement(descriptor, index, String.serializer(), subTaskType)
                    }
                    10 -> {
                        bitMask0 = bitMask0 or 0b10000000000
                        // Nested historic data is decoded as a whole structure through
                        // UserHistoricDataSerializer.
                        historicData = decodeNullableSerializableElement(descriptor, index, UserHistoricDataSerializer, historicData)
                    }
                    11 -> {
                        bitMask0 = bitMask0 or 0b100000000000
                        // claim_group_id sets the highest bit, 0b100000000000, which is 2048.
                        claimGroupId = decodeNullableSerializableElement(descriptor, index, Int.serializer(), claimGroupId)
                    }
                    -1 -> {
                        // -1 ends the loop; any other index outside 0 to 11 throws on the next
                        // branch.
                        isDone = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Called after the loop so the decoder can check and consume the end of the structure.
            endStructure(descriptor)
        }

        // Arguments follow descriptor order; every default is null, as each absent local stays.
        // Swapping two arguments of the same type, such as the Int fields, would still compile.
        return TrackProperties(
            allCampaignIds,
            campaignIds,
            section,
            itemIndex,
            errorMessage,
            mainCategory,
            subCategory,
            sortCategory,
            taskType,
            subTaskType,
            historicData,
            claimGroupId,
        )
    }

    /**
     * Each property is read into a local first, then written in descriptor order regardless of the
     * order of the reads.
     */
    override fun serialize(encoder: Encoder, value: TrackProperties) {
        val _element_claimGroupId = value.claimGroupId
        val _element_historicData = value.historicData
        val _element_subTaskType = value.subTaskType
        val _element_taskType = value.taskType
        val _element_sortCategory = value.sortCategory
        val _element_subCategory = value.subCategory
        val _element_mainCategory = value.mainCategory
        val _element_errorMessage = value.errorMessage
        // The property index feeds element 3 and sectionIndex feeds element 2, matching the keys
        // index and section_index.
        val _element_index = value.index
        val _element_sectionIndex = value.sectionIndex
        val _element_campaignIds = value.campaignIds
        val _element_allCampaignIds = value.allCampaignIds
        encoder.beginStructure(descriptor).run {
            // Null lists are skipped unless defaults are encoded; an empty list is non-null and is
            // written.
            if (shouldEncodeElementDefault(descriptor, 0) || _element_allCampaignIds != null) {
                encodeNullableSerializableElement(descriptor, 0, ListSerializer(Int.serializer()), _element_allCampaignIds)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || _element_campaignIds != null) {
                encodeNullableSerializableElement(descriptor, 1, ListSerializer(Int.serializer()), _element_campaignIds)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || _element_sectionIndex != null) {
                // A null section_index is omitted, while 0 is non-null and is written.
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), _element_sectionIndex)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || _element_index != null) {
                encodeNullableSerializableElement(descriptor, 3, Int.serializer(), _element_index)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || _element_errorMessage != null) {
                // An empty error message is still written, because only null counts as the
                // default.
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), _element_errorMessage)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || _element_mainCategory != null) {
                encodeNullableSerializableElement(descriptor, 5, ListSerializer(String.serializer()), _element_mainCategory)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || _element_subCategory != null) {
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), _element_subCategory)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || _element_sortCategory != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), _element_sortCategory)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || _element_taskType != null) {
                // task_type and sub_task_type are plain strings here and are written as given.
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), _element_taskType)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || _element_subTaskType != null) {
                encodeNullableSerializableElement(descriptor, 9, String.serializer(), _element_subTaskType)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || _element_historicData != null) {
                // Non-null historic data is written as a nested structure by
                // UserHistoricDataSerializer.
                encodeNullableSerializableElement(descriptor, 10, UserHistoricDataSerializer, _element_historicData)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || _element_claimGroupId != null) {
                // claim_group_id is last, at index 11, matching the final descriptor element.
                encodeNullableSerializableElement(descriptor, 11, Int.serializer(), _element_claimGroupId)
            }
            // With every field null and defaults off, only the begin and end of the structure
            // reach the encoder.
            endStructure(descriptor)
        }
    }

    /**
     * TrackProperties is not generic, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
