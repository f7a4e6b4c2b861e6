/*
 * Converts an AppNotification to and from a ten-element structure for kotlinx.serialization.
 * deserialize accepts elements in any order, stores each in a local, sets bit 1 shl index in a
 * mask, and passes the mask with all ten values to the AppNotification constructor. serialize
 * writes the first three elements unconditionally. Elements 3 to 9 are left out when they hold an
 * empty string, null or false, unless output.p(desc) is true, so a decoder may meet only a subset
 * of indices.
 */
package app.campaign

import com.fentavio.appsprize.data.entity.AppNotificationType
import com.fentavio.appsprize.data.entity.CampaignType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object AppNotificationSerializer : GeneratedSerializer<AppNotification> {
    /**
     * Indices 0 to 2 (id, playtime_campaign_id, playtime_campaign_type) are flagged non-optional.
     * Indices 3 to 9 are flagged optional, which matches the elements that serialize may omit.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fentavio.appsprize.data.entity.AppNotification", this, 10).apply {
            addElement("id", false)
            addElement("playtime_campaign_id", false)
            addElement("playtime_campaign_type", false)
            addElement("app_name", true)
            addElement("description", true)
            addElement("icon_url", true)
            addElement("ts_created", true)
            addElement("type", true)
            addElement("popup", true)
            addElement("hasRead", true)
        }

    /**
     * Order must match the descriptor. Indices 5 to 8 use nullable wrappers because those
     * properties can be null, while app_name and description at 3 and 4 are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            CampaignType.serializer(),
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            LongSerializer.nullable,
            AppNotificationType.serializer().nullable,
            AppBannerSerializer.nullable,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AppNotification {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        var notificationId = 0
        var campaignId = 0
        // Stays null if index 2 never arrives, and the constructor receives that null together
        // with a mask lacking bit 4.
        var campaignType: CampaignType? = null
        var appName: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var timestamp: Long? = null
        var notificationType: AppNotificationType? = null
        var banner: AppBanner? = null
        // These defaults pair with serialize: a hasRead that serialize left out because it was
        // false comes back as false here.
        var read = false

        var reading = true
        // one bit per field index that was read; the constructor checks the required ones
        var bits = 0

        while (reading) {
            val n = input.decodeElementIndex(desc)
            when (n) {
                -1 -> reading = false
                0 -> {
                    notificationId = input.decodeIntElement(desc, 0)
                    bits = bits or 1
                }
                1 -> {
                    campaignId = input.decodeIntElement(desc, 1)
                    bits = bits or 2
                }
                2 -> {
                    campaignType = input.decodeSerializableElement(desc, 2, CampaignType.serializer(), campaignType)
                    bits = bits or 4
                }
                3 -> {
                    appName = input.decodeStringElement(desc, 3)
                    bits = bits or 8
                }
                4 -> {
                    description = input.decodeStringElement(desc, 4)
                    bits = bits or 16
                }
                5 -> {
                    // An explicit null in the input sets iconUrl to null but still sets bit 32, so
                    // null-by-input and absent differ only in the mask.
                    iconUrl = input.decodeNullableSerializableElement(desc, 5, StringSerializer, iconUrl)
                    bits = bits or 32
                }
                6 -> {
                    timestamp = input.decodeNullableSerializableElement(desc, 6, LongSerializer, timestamp)
                    bits = bits or 64
                }
                7 -> {
                    notificationType = input.decodeNullableSerializableElement(desc, 7, AppNotificationType.serializer(), notificationType)
                    bits = bits or 128
                }
                8 -> {
                    banner = input.decodeNullableSerializableElement(desc, 8, AppBannerSerializer, banner)
                    bits = bits or 256
                }
                9 -> {
                    // hasRead sets bit 512 (1 shl 9). A payload carrying only indices 0, 1, 2 and
                    // 9 ends with bits = 1 + 2 + 4 + 512 = 519.
                    read = input.decodeBooleanElement(desc, 9)
                    bits = bits or 512
                }
                else -> throw UnknownFieldException(n)
            }
        }

        input.endStructure(desc)
        return AppNotification(
            bits,
            notificationId,
            campaignId,
            campaignType,
            appName,
            description,
            iconUrl,
            timestamp,
            notificationType,
            banner,
            read
        )
    }

    override fun serialize(encoder: Encoder, value: AppNotification) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)

        // Elements 0 to 2 are written unconditionally. The optional ones below are guarded.
        output.u(0, value.notificationId, desc)
        output.u(1, value.campaignId, desc)
        output.encodeSerializableElement(desc, 2, CampaignType.serializer(), value.campaignType)

        val appName = value.appName
        // A non-empty appName is always written. An empty one is written only when output.p(desc)
        // is true; otherwise index 3 is missing from the output, and bit 8 stays clear when it is
        // read back.
        if (output.p(desc) || appName != "") {
            output.encodeStringElement(desc, 3, appName)
        }

        val description = value.description
        if (output.p(desc) || description != "") {
            output.encodeStringElement(desc, 4, description)
        }

        val iconUrl = value.iconUrl
        // Indices 5 to 8 follow the same rule with null as the skip value. A null is omitted
        // unless output.p(desc) is true, in which case an explicit null is encoded.
        if (output.p(desc) || iconUrl != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer, iconUrl)
        }

        val timestamp = value.timestamp
        if (output.p(desc) || timestamp != null) {
            output.encodeNullableSerializableElement(desc, 6, LongSerializer, timestamp)
        }

        val notificationType = value.notificationType
        if (output.p(desc) || notificationType != null) {
            output.encodeNullableSerializableElement(desc, 7, AppNotificationType.serializer(), notificationType)
        }

        val banner = value.banner
        if (output.p(desc) || banner != null) {
            output.encodeNullableSerializableElement(desc, 8, AppBannerSerializer, banner)
        }

        // True is written every time. False is written only when output.p(desc) holds; otherwise
        // it is left out and restored by the false default in deserialize.
        if (output.p(desc) || value.read) {
            output.encodeBooleanElement(desc, 9, value.read)
        }
        output.endStructure(desc)
    }
}
