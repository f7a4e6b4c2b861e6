/*
 * Converts AppCampaign to and from a structured encoding by hand, in the same pattern the
 * serialization plugin produces. The descriptor fixes sixteen elements in index order, and
 * serialize, childSerializers and deserialize all follow that order, so element k in the
 * descriptor is field k in each. Serializing writes the three required elements and each optional
 * one that differs from its default. Deserializing takes elements in whatever order the decoder
 * yields them and records which arrived in a bit mask. It then builds the object with defaults for
 * the rest and sets deadline afterwards.
 */
package app.campaign

import kotlinx.serialization.builtins.nullable

object AppCampaignSerializer : kotlinx.serialization.internal.GeneratedSerializer<AppCampaign> {

    /**
     * The third constructor argument is the element count; it has to equal the number of
     * addElement calls below and the length of the childSerializers array.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
            = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppCampaign", AppCampaignSerializer, 16).apply {
        // The second argument marks an element optional; only indices 0 to 2 pass false, which is
        // why deserialize demands exactly those three mask bits.
        addElement("id", false)
        addElement("app_id", false)
        addElement("app_name", false)
        addElement("description", true)
        addElement("publisher", true)
        addElement("icon_image_url", true)
        addElement("creatives", true)
        addElement("app_category", true)
        addElement("tracking_url", true)
        addElement("pin", true)
        addElement("type", true)
        addElement("reward_config", true)
        addElement("task_config", true)
        addElement("special_task_config", true)
        addElement("daily_config", true)
        // This element maps to the deadline property, which deserialize assigns after construction
        // instead of passing it to the constructor.
        addElement("waiting_click_ts", true)
    }

    /**
     * Elements are written in index order: 0 to 2 always, and each of 3 to 15 only when the format
     * asks for defaults or the value differs from the default that deserialize fills in. A round
     * trip therefore restores omitted fields to the same values.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AppCampaign) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.campaignId)
        output.encodeStringElement(descriptor, 1, value.appId)
        output.encodeStringElement(descriptor, 2, value.appName)
        // For nullable fields the default is null, so a null description is omitted unless the
        // encoder demands defaults, in which case an explicit null is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != null) output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.description)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.publisher != null) output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, value.publisher)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.iconImageUrl != null) output.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, value.iconImageUrl)
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.creatives != null) output.encodeNullableSerializableElement(descriptor, 6, AppCreativeSerializer, value.creatives)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.category != null) output.encodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.StringSerializer, value.category)
        // trackingUrl is non-null, so it goes through encodeStringElement; it is skipped when
        // equal to the same default string that deserialize substitutes for a missing element 8.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.trackingUrl != "") output.encodeStringElement(descriptor, 8, value.trackingUrl)
        // pinned defaults to false, matching the untouched starting value of local10 in
        // deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.pinned != false) output.encodeBooleanElement(descriptor, 9, value.pinned)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.type != com.fentavio.appsprize.data.entity.CampaignType.Play) output.encodeSerializableElement(descriptor, 10, com.fentavio.appsprize.data.entity.CampaignType.serializer, value.type)
        // The check compares by list equality, so any empty list counts as the default and is left
        // out; otherwise the list is written item by item with TimeConfigSerializer.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.timeConfigs != emptyList<com.fentavio.appsprize.data.entity.TimeConfig>()) output.encodeSerializableElement(descriptor, 11, kotlinx.serialization.internal.ArrayListSerializer(TimeConfigSerializer), value.timeConfigs)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.taskConfigs != emptyList<com.fentavio.appsprize.data.entity.TaskConfig>()) output.encodeSerializableElement(descriptor, 12, kotlinx.serialization.internal.ArrayListSerializer(TaskConfigSerializer), value.taskConfigs)
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.specialTaskConfigs != emptyList<com.fentavio.appsprize.data.entity.SpecialTaskConfig>()) output.encodeSerializableElement(descriptor, 13, kotlinx.serialization.internal.ArrayListSerializer(SpecialTaskConfigSerializer), value.specialTaskConfigs)
        // Unlike the three lists above, dailyConfigs is nullable and defaults to null rather than
        // an empty list, so an empty list here is still written.
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.dailyConfigs != null) output.encodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.ArrayListSerializer(DailyRewardConfigSerializer), value.dailyConfigs)
        // Element 15 is read from the mutable deadline property, not from a constructor argument.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.deadline != null) output.encodeNullableSerializableElement(descriptor, 15, kotlinx.serialization.internal.LongSerializer, value.deadline)
        output.endStructure(descriptor)
    }

    /**
     * AppCampaign has no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
    }

    /**
     * One serializer per descriptor index, in the same order; the nullable variants mark the
     * elements that may hold null.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
            kotlinx.serialization.internal.IntSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            AppCreativeSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.BooleanSerializer,
            com.fentavio.appsprize.data.entity.CampaignType.serializer,
            kotlinx.serialization.internal.ArrayListSerializer(TimeConfigSerializer),
            kotlinx.serialization.internal.ArrayListSerializer(TaskConfigSerializer),
            kotlinx.serialization.internal.ArrayListSerializer(SpecialTaskConfigSerializer),
            kotlinx.serialization.internal.ArrayListSerializer(DailyRewardConfigSerializer).nullable,
            kotlinx.serialization.internal.LongSerializer.nullable
        )
    }

    /**
     * Reads elements until the decoder reports the end, so input may list them in any order. A
     * repeated element is decoded again, and its later value replaces the earlier one in the
     * local.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AppCampaign {
        val dec = decoder.beginStructure(descriptor)
        // One bit per decoded element; the lines below use it to check required fields and apply defaults.
        var bitMask0 = 0
        var local0 = 0
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        // The local names skip local6, so from index 6 onward the local's number is one more than
        // its element index; for example, local9 holds element 8.
        var local7: AppCreatives? = null
        var local8: String? = null
        var local9: String? = null
        // Starts false, which is also pinned's default, so an absent element 9 needs no mask check
        // at construction.
        var local10: Boolean = false
        // The non-null fields 10 to 13 start as null and are replaced by their defaults at
        // construction when their bits stay clear.
        var local11: com.fentavio.appsprize.data.entity.CampaignType? = null
        var local12: List<com.fentavio.appsprize.data.entity.TimeConfig>? = null
        var local13: List<com.fentavio.appsprize.data.entity.TaskConfig>? = null
        var local14: List<com.fentavio.appsprize.data.entity.SpecialTaskConfig>? = null
        var local15: List<com.fentavio.appsprize.data.entity.DailyRewardConfig>? = null
        var local16: Long? = null

        var i = 0
        while (i != -1) {
            // Returns the next present element's index, or -1 once the structure is exhausted,
            // which ends the loop; any other index outside 0 to 15 reaches the else branch and
            // throws UnknownFieldException.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> i = -1
                0 -> {
                    local0 = dec.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = dec.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = dec.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = dec.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = dec.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local7 = dec.decodeNullableSerializableElement(descriptor, 6, AppCreativeSerializer, local7)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local8 = dec.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.StringSerializer, local8)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    local9 = dec.decodeStringElement(descriptor, 8)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    local10 = dec.decodeBooleanElement(descriptor, 9)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    local11 = dec.decodeSerializableElement(descriptor, 10, com.fentavio.appsprize.data.entity.CampaignType.serializer, local11)
                    bitMask0 = bitMask0 or 1024
                }
                11 -> {
                    local12 = dec.decodeSerializableElement(descriptor, 11, kotlinx.serialization.internal.ArrayListSerializer(TimeConfigSerializer), local12)
                    bitMask0 = bitMask0 or 2048
                }
                12 -> {
                    local13 = dec.decodeSerializableElement(descriptor, 12, kotlinx.serialization.internal.ArrayListSerializer(TaskConfigSerializer), local13)
                    bitMask0 = bitMask0 or 4096
                }
                13 -> {
                    local14 = dec.decodeSerializableElement(descriptor, 13, kotlinx.serialization.internal.ArrayListSerializer(SpecialTaskConfigSerializer), local14)
                    bitMask0 = bitMask0 or 8192
                }
                14 -> {
                    local15 = dec.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.ArrayListSerializer(DailyRewardConfigSerializer), local15)
                    bitMask0 = bitMask0 or 16384
                }
                15 -> {
                    local16 = dec.decodeNullableSerializableElement(descriptor, 15, kotlinx.serialization.internal.LongSerializer, local16)
                    bitMask0 = bitMask0 or 32768
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // Closes the structure the decoder opened above, once every element has been read.
        dec.endStructure(descriptor)
        // With every element present the mask is 65535 (bits 0 to 15 set). Absent optional
        // elements take the same defaults as the constructor.
        if ((bitMask0 and 7) != 7) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 7, descriptor)
        // The !! on local1 and local2 cannot fail here, because the mask check has already proved
        // that bits 2 and 4 are set. For example, input with id and app_id but no app_name gives
        // mask 3; 3 and 7 is 3, not 7, so the missing-field exception is thrown first. Nullable
        // fields 3 to 7 and 14 are passed as decoded, so absent ones stay null. deadline is set in
        // apply after construction and stays null when element 15 is absent.
        return AppCampaign(local0, local1!!, local2!!, local3, local4, local5, local7, local8,
            if ((bitMask0 and 256) != 0) local9!! else "", local10,
            if ((bitMask0 and 1024) != 0) local11!! else com.fentavio.appsprize.data.entity.CampaignType.Play,
            if ((bitMask0 and 2048) != 0) local12!! else emptyList(),
            if ((bitMask0 and 4096) != 0) local13!! else emptyList(),
            if ((bitMask0 and 8192) != 0) local14!! else emptyList(),
            local15).apply { deadline = local16 }
    }
}
