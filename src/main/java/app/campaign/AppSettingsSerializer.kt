/*
 * Converts AppSettings to and from a structured encoding with four optional elements, so input
 * missing any or all of them still decodes. serialize skips each element equal to its default.
 * deserialize restores those same defaults from a bit mask of the elements it saw, which keeps the
 * two directions consistent.
 */
package app.campaign

object AppSettingsSerializer : kotlinx.serialization.internal.GeneratedSerializer<AppSettings> {

    /**
     * The element count 4 has to match the addElement calls and the childSerializers array; every
     * element is marked optional.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
            = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppSettings", AppSettingsSerializer, 4
    ).apply {
        addElement("allowed_campaigns", true)
        addElement("on_boarding_enabled", true)
        addElement("consent_enabled", true)
        addElement("round_type", true)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: AppSettings) {
        val output = encoder.beginStructure(descriptor)
        // allowedCampaigns is compared with != against a freshly built AllowedCampaigns(), so it
        // is omitted only when equal to that default instance.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.allowedCampaigns != AllowedCampaigns()) output.encodeSerializableElement(
            descriptor, 0, AllowedCampaignsSerializer, value.allowedCampaigns)
        // Both flags default to true, so they are written only when false or when the format
        // requests defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !value.onBoardingEnabled) output.encodeBooleanElement(descriptor, 1, value.onBoardingEnabled)
        if (output.shouldEncodeElementDefault(descriptor, 2) || !value.consentEnabled) output.encodeBooleanElement(descriptor, 2, value.consentEnabled)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.roundType != com.fentavio.appsprize.data.entity.RewardType.Ceil) output.encodeSerializableElement(
            descriptor, 3, com.fentavio.appsprize.data.entity.RewardType.serializer, value.roundType)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf<kotlinx.serialization.KSerializer<*>>(
            AllowedCampaignsSerializer,
            kotlinx.serialization.internal.BooleanSerializer,
            kotlinx.serialization.internal.BooleanSerializer,
            com.fentavio.appsprize.data.entity.RewardType.serializer
        )
    }

    /**
     * No field is required, so there is no missing-field check; empty input yields
     * AllowedCampaigns(), true, true and Ceil.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AppSettings {
        val dec = decoder.beginStructure(descriptor)
        // One bit per decoded element; the call below uses it to apply defaults.
        var bitMask0 = 0
        var local0: AllowedCampaigns? = null
        // The false starting values are placeholders; when bit 2 or 4 stays clear, the constructor
        // gets true instead.
        var local1: Boolean = false
        var local2: Boolean = false
        var local3: com.fentavio.appsprize.data.entity.RewardType? = null

        var i = 0
        while (i != -1) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> i = -1
                0 -> {
                    local0 = dec.decodeSerializableElement(descriptor, 0, AllowedCampaignsSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = dec.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = dec.decodeBooleanElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = dec.decodeSerializableElement(descriptor, 3, com.fentavio.appsprize.data.entity.RewardType.serializer, local3)
                    bitMask0 = bitMask0 or 8
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only consent_enabled set to false leaves mask 4, giving the
        // default allowedCampaigns, onBoardingEnabled true, consentEnabled false and roundType
        // Ceil.
        return AppSettings(
            if ((bitMask0 and 1) != 0) local0!! else AllowedCampaigns(),
            if ((bitMask0 and 2) != 0) local1 else true,
            if ((bitMask0 and 4) != 0) local2 else true,
            if ((bitMask0 and 8) != 0) local3!! else com.fentavio.appsprize.data.entity.RewardType.Ceil
        )
    }
}
