/*
 * Converts navigation arguments of several types to and from strings, using the json instance and
 * a serializer picked by typeIndex. Values travel two ways: e and a put and read the raw json
 * string in a Bundle under a key, while f and d produce and parse a Uri-encoded string. All four
 * methods repeat one index-to-serializer table in their when blocks. A new argument type must
 * therefore be added to each block under the same index, or a value written with one serializer
 * would be read back with another.
 */
package app.navigation

import android.net.Uri
import android.os.Bundle

import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Agreements
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import com.galdavex.android.network.exceptions.VerifyEmailError

import app.json.s_2
import t6.r0_2
import ui.y_2
import vs.a_2
import zs.e_2

/**
 * Navigation argument type that stores its value as JSON; [typeIndex] selects the serializer.
 */
class SerializableNavType2 : r0_2 {
    /**
     * Set once at construction. Values 0 to 10 pick specific serializers, and every other value,
     * negative ones included, falls through to the VerifyEmailError branch.
     */
    @JvmField
    val typeIndex: Int

    /**
     * Passes false to the base constructor.
     */
    constructor(json: s_2, typeIndex: Int) : super(false) {
        this.typeIndex = typeIndex
        this.json = json
    }

    /**
     * Passes true to the base constructor.
     */
    constructor(json: s_2, typeIndex: Int, isNullableAllowed: Boolean) : super(
        true
    ) {
        this.typeIndex = typeIndex
        this.json = json
    }

    /**
     * Used in both directions: c takes a serializer and a value and yields the string that is
     * stored or encoded, and b takes a string and a serializer.
     */
    @JvmField
    val json: s_2

    /**
     * Reads the string under key and hands it to json.b with this index's serializer. A missing
     * key gives null without calling json. No Uri.decode is applied here, because e stores the
     * string unencoded.
     */
    override fun a(bundle: Bundle, key: String): Any? {
        return when (typeIndex) {
            0 -> bundle.getString(key)?.let {
                json.b(it, Agreements.serializer())
            }
            1 -> bundle.getString(key)?.let {
                json.b(it, BalanceType.serializer())
            }
            2 -> bundle.getString(key)?.let {
                // Index 2 builds its serializer from the ConfluenceScreenKeys values and the name
                // string passed beside them, and the same pair appears in all four methods.
                json.b(
                    it,
                    a_2(
                        "com.galdavex.android.analytics.ConfluenceScreenKeys",
                        ConfluenceScreenKeys.values()
                    )
                )
            }
            3 -> bundle.getString(key)?.let {
                json.b(it, LuckyDraw.serializer())
            }
            4 -> bundle.getString(key)?.let {
                // Indices 4 and 10 use the same wrapped Survey serializer, so either index reads
                // what the other wrote.
                json.b(it, y_2.c(Survey.serializer()))
            }
            5 -> bundle.getString(key)?.let {
                json.b(it, Offerwall.serializer())
            }
            6 -> bundle.getString(key)?.let {
                json.b(it, DemographicDataErrorAdditionalInfo.serializer())
            }
            7 -> bundle.getString(key)?.let {
                json.b(it, e_2(FeedbackOption.serializer(), 0))
            }
            8 -> bundle.getString(key)?.let {
                json.b(it, y_2.c(ProfilingAdditionalInfo.serializer()))
            }
            9 -> bundle.getString(key)?.let {
                json.b(it, SurveyLinks.serializer())
            }
            10 -> bundle.getString(key)?.let {
                json.b(it, y_2.c(Survey.serializer()))
            }
            else -> bundle.getString(key)?.let {
                // Default branch: typeIndex 11 or -1, for example, both land here and are read as
                // VerifyEmailError.
                json.b(it, VerifyEmailError.serializer())
            }
        }
    }

    /**
     * Parses a string produced by f. Uri.decode first undoes the percent escaping, for example
     * turning %7B back into {. json.b then reads the result with the serializer for typeIndex.
     */
    override fun d(value: String): Any? {
        return when (typeIndex) {
            0 -> json.b(
                Uri.decode(value),
                Agreements.serializer()
            )
            1 -> json.b(
                Uri.decode(value),
                BalanceType.serializer()
            )
            2 -> json.b(
                Uri.decode(value),
                a_2(
                    "com.galdavex.android.analytics.ConfluenceScreenKeys",
                    ConfluenceScreenKeys.values()
                )
            )
            3 -> json.b(
                Uri.decode(value),
                LuckyDraw.serializer()
            )
            4 -> json.b(
                Uri.decode(value),
                y_2.c(Survey.serializer())
            )
            5 -> json.b(
                Uri.decode(value),
                Offerwall.serializer()
            )
            6 -> json.b(
                Uri.decode(value),
                DemographicDataErrorAdditionalInfo.serializer()
            )
            7 -> json.b(
                Uri.decode(value),
                e_2(FeedbackOption.serializer(), 0)
            )
            8 -> json.b(
                Uri.decode(value),
                y_2.c(ProfilingAdditionalInfo.serializer())
            )
            9 -> json.b(
                Uri.decode(value),
                SurveyLinks.serializer()
            )
            10 -> json.b(
                Uri.decode(value),
                y_2.c(Survey.serializer())
            )
            else -> json.b(
                Uri.decode(value),
                VerifyEmailError.serializer()
            )
        }
    }

    /**
     * Stores json.c's output as a plain string under key, which is the form a expects to read
     * back. The value is not Uri-encoded on this path.
     */
    override fun e(bundle: Bundle, key: String, value: Any?) {
        when (typeIndex) {
            0 -> bundle.putString(
                key,
                json.c(
                    Agreements.serializer(),
                    value
                )
            )
            1 -> bundle.putString(
                key,
                json.c(
                    BalanceType.serializer(),
                    value
                )
            )
            2 -> bundle.putString(
                key,
                json.c(
                    a_2(
                        "com.galdavex.android.analytics.ConfluenceScreenKeys",
                        ConfluenceScreenKeys.values()
                    ), value
                )
            )
            3 -> bundle.putString(
                key,
                json.c(
                    LuckyDraw.serializer(),
                    value
                )
            )
            4 -> bundle.putString(
                key,
                json.c(
                    y_2.c(Survey.serializer()),
                    value
                )
            )
            5 -> bundle.putString(
                key,
                json.c(
                    Offerwall.serializer(),
                    value
                )
            )
            6 -> bundle.putString(
                key,
                json.c(
                    DemographicDataErrorAdditionalInfo.serializer(),
                    value
                )
            )
            7 -> bundle.putString(
                key,
                json.c(e_2(FeedbackOption.serializer(), 0), value)
            )
            8 -> bundle.putString(
                key,
                json.c(
                    y_2.c(ProfilingAdditionalInfo.serializer()),
                    value
                )
            )
            9 -> bundle.putString(
                key,
                json.c(
                    SurveyLinks.serializer(),
                    value
                )
            )
            10 -> bundle.putString(
                key,
                json.c(
                    y_2.c(Survey.serializer()),
                    value
                )
            )
            else -> bundle.putString(
                key,
                json.c(
                    VerifyEmailError.serializer(),
                    value
                )
            )
        }
    }

    /**
     * Builds the string with the same serializer choice as the other methods, then Uri-encodes it
     * so that characters such as { or " become percent escapes. d undoes these steps in the
     * opposite order.
     */
    override fun f(value: Any?): String {
        val encode = when (typeIndex) {
            0 -> json.c(
                Agreements.serializer(),
                value
            )
            1 -> json.c(
                BalanceType.serializer(),
                value
            )
            2 -> json.c(
                a_2(
                    "com.galdavex.android.analytics.ConfluenceScreenKeys",
                    ConfluenceScreenKeys.values()
                ), value
            )
            3 -> json.c(
                LuckyDraw.serializer(),
                value
            )
            4 -> json.c(
                y_2.c(Survey.serializer()),
                value
            )
            5 -> json.c(
                Offerwall.serializer(),
                value
            )
            6 -> json.c(
                DemographicDataErrorAdditionalInfo.serializer(),
                value
            )
            7 -> json.c(e_2(FeedbackOption.serializer(), 0), value)
            8 -> json.c(
                y_2.c(ProfilingAdditionalInfo.serializer()),
                value
            )
            9 -> json.c(
                SurveyLinks.serializer(),
                value
            )
            10 -> json.c(
                y_2.c(Survey.serializer()),
                value
            )
            else -> json.c(
                VerifyEmailError.serializer(),
                value
            )
        }
        // Encoding must come last so that d, which decodes before parsing, gets the json text back
        // unchanged.
        return Uri.encode(encode)
    }
}
