/*
 * Carries typed navigation arguments as JSON text: kind picks one of seven serializer setups
 * (Offer, ProfilingAdditionalInfo, PayoutMethod, nullable Survey, StoriesCollection, nullable
 * wrapped ApiStory, and plain Survey for every other kind), and jsonFormat does the encoding and
 * decoding. putToBundle and getFromBundle store and read that JSON as a Bundle string, while
 * toUriString and parseValue put the same JSON through URI percent-encoding for use in a route.
 * All four methods branch on the same kind, so text written by one branch is read back by the
 * matching branch.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle
import com.galdavex.android.dto.ApiStory
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.ui.stories.StoriesCollection
import app.json.JsonObjectNode
import kotlinx.serialization.builtins.nullable
import navtype.AptNavTypes
import serializers.SerializerWrapper

/**
 * Navigation argument type that passes values as JSON strings; [kind] selects the serializer.
 */
class SerializableNavType : AptNavTypes {

    /**
     * Read by every method; any kind other than 0..5 uses the non-nullable Survey serializer.
     */
    val kind: Int
    val jsonFormat: JsonObjectNode

    constructor(jsonFormat: JsonObjectNode, kind: Int) : super(false) {
        this.kind = kind
        this.jsonFormat = jsonFormat
    }

    /**
     * Passes true to the superclass, where the two-argument constructor passes false; kind and
     * jsonFormat are set the same way in both.
     */
    constructor(jsonFormat: JsonObjectNode, kind: Int, isNullable: Boolean) : super(true) {
        this.kind = kind
        this.jsonFormat = jsonFormat
    }

    /**
     * A missing key makes getString return null, and the ?.let then returns null without decoding,
     * whatever the kind.
     */
    override fun getFromBundle(bundle: Bundle, key: String): Any? = when (kind) {
        0 -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, Offer.serializer()) }
        1 -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, ProfilingAdditionalInfo.serializer()) }
        2 -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, PayoutMethod.serializer()) }
        // Kinds 3 and 5 use nullable serializers, so a stored JSON null decodes to null rather
        // than throwing.
        3 -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, Survey.serializer().nullable) }
        4 -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, StoriesCollection.serializer()) }
        5 -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, SerializerWrapper(ApiStory.serializer(), 0).nullable) }
        else -> bundle.getString(key)?.let { jsonFormat.decodeFromString(it, Survey.serializer()) }
    }

    /**
     * Undoes toUriString: Uri.decode reverses the percent-encoding before parsing, so a space sent
     * as %20 is a space again when the JSON is decoded.
     */
    override fun parseValue(value: String): Any? = when (kind) {
        0 -> jsonFormat.decodeFromString(Uri.decode(value), Offer.serializer())
        1 -> jsonFormat.decodeFromString(Uri.decode(value), ProfilingAdditionalInfo.serializer())
        2 -> jsonFormat.decodeFromString(Uri.decode(value), PayoutMethod.serializer())
        3 -> jsonFormat.decodeFromString(Uri.decode(value), Survey.serializer().nullable)
        4 -> jsonFormat.decodeFromString(Uri.decode(value), StoriesCollection.serializer())
        5 -> jsonFormat.decodeFromString(Uri.decode(value), SerializerWrapper(ApiStory.serializer(), 0).nullable)
        else -> jsonFormat.decodeFromString(Uri.decode(value), Survey.serializer())
    }

    /**
     * The JSON goes in as a plain string under key, which is the form getFromBundle reads back for
     * the same kind.
     */
    override fun putToBundle(bundle: Bundle, key: String, value: Any?) {
        when (kind) {
            0 -> bundle.putString(key, jsonFormat.encodeToString(Offer.serializer(), value))
            1 -> bundle.putString(key, jsonFormat.encodeToString(ProfilingAdditionalInfo.serializer(), value))
            2 -> bundle.putString(key, jsonFormat.encodeToString(PayoutMethod.serializer(), value))
            3 -> bundle.putString(key, jsonFormat.encodeToString(Survey.serializer().nullable, value))
            4 -> bundle.putString(key, jsonFormat.encodeToString(StoriesCollection.serializer(), value))
            5 -> bundle.putString(key, jsonFormat.encodeToString(SerializerWrapper(ApiStory.serializer(), 0).nullable, value))
            else -> bundle.putString(key, jsonFormat.encodeToString(Survey.serializer(), value))
        }
    }

    /**
     * Uri.encode escapes characters such as braces, quotes and slashes so the JSON can sit inside
     * a route; parseValue decodes it again.
     */
    override fun toUriString(value: Any?): String = when (kind) {
        0 -> Uri.encode(jsonFormat.encodeToString(Offer.serializer(), value))
        1 -> Uri.encode(jsonFormat.encodeToString(ProfilingAdditionalInfo.serializer(), value))
        2 -> Uri.encode(jsonFormat.encodeToString(PayoutMethod.serializer(), value))
        3 -> Uri.encode(jsonFormat.encodeToString(Survey.serializer().nullable, value))
        4 -> Uri.encode(jsonFormat.encodeToString(StoriesCollection.serializer(), value))
        5 -> Uri.encode(jsonFormat.encodeToString(SerializerWrapper(ApiStory.serializer(), 0).nullable, value))
        else -> Uri.encode(jsonFormat.encodeToString(Survey.serializer(), value))
    }
}
