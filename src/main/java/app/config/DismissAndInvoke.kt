/*
 * Reads one of many Parcelable types back from a Parcel, with the integer given at construction
 * fixing which type every call on that instance produces. createFromParcel switches on that value
 * and reads fields in a fixed sequence, so each branch must consume values in exactly the order
 * the matching writer wrote them, and any mismatch shifts every later read. newArray switches on
 * the same value to return a typed array, so the two methods of one instance agree on the class.
 * Values 0 to 28 each pick one type, and any other value falls to the last branch.
 */
package app.config

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.support.v4.media.session.MediaSessionCompat.ResultReceiverWrapper
import android.support.v4.media.session.MediaSessionCompat.Token
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

import coil.memory.MemoryCache.Key

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.Agreements
import com.galdavex.android.dto.ApiAppearance
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.FeedbackOption
import com.galdavex.android.dto.PawnsAnimatedBorder
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.surveys.SurveyCompensationData
import com.galdavex.android.dto.surveys.SurveyCompensationType
import com.galdavex.android.dto.surveys.SurveyEntry
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyTerminationStatus
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.dto.user.Country
import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserDeleteFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.UserRecoverFromDeeplinkRequest
import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest

import java.time.Instant

import resultcallback.IResultCallback
import resultcallback.ResultCallbackConstants
import resultcallback.ResultCallbackProxy

/** Parcelable creator shared by several types; [type] selects which one is read. */
class DismissAndInvoke(@JvmField val type: Int) :
    Parcelable.Creator<Any?> {

        /**
         * Optional fields here use a leading int flag: 0 means the value is absent and nothing
         * more was written for it, and any other value means the value follows. For example, in
         * branch 1 a flag of 0 before the termination status yields null, and the very next read
         * is the next flag.
         */
        override fun createFromParcel(source: Parcel): Any? {
            return when (type) {
                // Enum fields travel as their name strings, so valueOf throws
                // IllegalArgumentException on an unknown name and the !! throws on a null string.
                // The boolean is an int where any non-zero value counts as true.
                0 -> SurveyCompensationData(
                    SurveyCompensationType.valueOf(source.readString()!!),
                    source.readDouble(),
                    source.readInt() != 0
                )

                // Nested parcelables are read inline by calling their creator on the same parcel,
                // so the money fields come straight after the type string. The instant is read
                // with readSerializable and cast, which throws ClassCastException if a different
                // object was written there.
                1 -> SurveyEntry(
                    source.readString()!!,
                    SurveyType.valueOf(source.readString()!!),
                    SurveyMoney.CREATOR.createFromParcel(source),
                    SurveyEntryStatus.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else SurveyTerminationStatus.valueOf(
                        source.readString()!!
                    ),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else SurveyCompensationData.CREATOR.createFromParcel(
                        source
                    ),
                    source.readSerializable() as Instant
                )

                // The order string, double, double, int, double must match the writer exactly;
                // swapping the int with a neighbouring double would misread both.
                2 -> SurveyMoney(
                    source.readString()!!,
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt(),
                    source.readDouble()
                )

                // These support-library media types read their own fields through their Parcel
                // constructors, so this class does not control their layout.
                3 -> android.support.v4.media.MediaBrowserCompat.MediaItem(source)
                // Reads a framework MediaDescription first and rebuilds the compat description
                // from its fields; if the creator returns null, the branch yields null.
                4 -> MediaDescription.CREATOR.createFromParcel(source)?.let {
                    val mediaId = it.mediaId
                    val title = it.title
                    val subtitle = it.subtitle
                    val description = it.description
                    val iconBitmap = it.iconBitmap
                    val iconUri = it.iconUri
                    var extras = it.extras
                    val mediaUri: Uri?
                    if (extras != null) {
                        // The class loader is set before the Uri is read out of the extras, so the
                        // bundle has a loader to unparcel the Uri with.
                        extras.classLoader = android.support.v4.media.session.b_2::class.java.classLoader
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        mediaUri = null
                    }
                    // The media URI travels inside the extras; strip it (and the marker key) back out
                    if (mediaUri != null) {
                        // When the marker key is present and the bundle holds exactly two entries,
                        // those are the URI and the marker, so the bundle existed only to carry
                        // the URI and becomes null. Otherwise both keys are removed and the
                        // remaining extras are kept.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // The URI taken from the extras wins, and the framework description's own
                    // mediaUri is used only when none was found. The framework object is then
                    // attached to the result.
                    MediaDescriptionCompat(
                        mediaId,
                        title,
                        subtitle,
                        description,
                        iconBitmap,
                        iconUri,
                        extras,
                        mediaUri ?: it.mediaUri
                    ).also { compat -> compat.i = it }
                }

                5 -> MediaMetadataCompat(source)
                // A rating is rebuilt from an int followed by a float, in that order.
                6 -> RatingCompat(source.readInt(), source.readFloat())
                7 -> QueueItem(source)
                // The wrapper is created empty and then given the framework ResultReceiver read
                // from the parcel.
                8 -> ResultReceiverWrapper().also {
                    it.a = android.os.ResultReceiver.CREATOR.createFromParcel(source)
                }

                9 -> Token(source.readParcelable<Parcelable>(null as ClassLoader?))
                // Five ints are assigned in the order a, c, d, e, b, not alphabetically, and the
                // writer must use the same order.
                10 -> ParcelableVolumeInfo().apply {
                    a = source.readInt()
                    c = source.readInt()
                    d = source.readInt()
                    e = source.readInt()
                    b = source.readInt()
                }

                11 -> PlaybackStateCompat(source)
                // Country reads its int first, then three strings, and any null string throws
                // through !!.
                12 -> Country(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

                // Only a strong binder is read for this receiver. A null binder leaves the
                // callback null instead of creating a proxy.
                13 -> android.support.v4.os.ResultReceiver().also {
                    val binder = source.readStrongBinder()
                    val callbackConstants = ResultCallbackConstants.CODE
                    // Use the local callback if the binder lives in this process, otherwise wrap it in a proxy
                    it.a = binder?.let {
                        // queryLocalInterface returns null for a binder from another process, and
                        // the is check also rejects a local object of a different interface, so
                        // both cases fall through to the proxy.
                        val iInterface = binder.queryLocalInterface(IResultCallback.DESCRIPTOR)
                        if (iInterface != null && iInterface is IResultCallback) iInterface else ResultCallbackProxy().apply {
                            this.remote = binder
                        }
                    }
                }

                // The four deep-link request types are string-only records that differ in how many
                // strings they read: three here and in branch 16, four in branches 15 and 17.
                14 -> Enable2FAFromDeeplinkRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

                15 -> UserDeleteFromDeeplinkRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

                16 -> UserRecoverFromDeeplinkRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

                17 -> VerifyEmailFromDeeplinkRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

                // The key is a string followed by a size-prefixed map.
                18 -> Key(
                    source.readString()!!,
                    mutableMapOf<String, String>().apply {
                        // A count n is followed by n key/value string pairs. A count of 0 gives an
                        // empty map, and a repeated key keeps the later value.
                        val size = source.readInt()
                        repeat(size) {
                            this[source.readString()!!] = source.readString()!!
                        }
                    }
                )

                // This branch reads the Google Play services safe-parcel layout instead of plain
                // sequential fields: a header gives the end position of the object, and each field
                // carries its own id and length.
                19 -> {
                    var bundle: Bundle? = null
                    val validateObjectHeader = SafeParcelReader.validateObjectHeader(source)
                    while (source.dataPosition() < validateObjectHeader) {
                        val readHeader = SafeParcelReader.readHeader(source)
                        // Only field id 2 is kept, as the bundle, and other ids are skipped by
                        // their stored length, so extra fields don't break reading. If id 2
                        // appears twice the last one wins, and if it is absent the message is
                        // built with a null bundle.
                        if (SafeParcelReader.getFieldId(readHeader) != 2) {
                            SafeParcelReader.skipUnknownField(source, readHeader)
                        } else {
                            bundle =
                                SafeParcelReader.createBundle(source, readHeader)
                        }
                    }
                    // ensureAtEnd throws if reading did not stop exactly at the object's end
                    // position.
                    SafeParcelReader.ensureAtEnd(source, validateObjectHeader)
                    RemoteMessage(bundle)
                }

                // The result code comes first, then a presence flag for the optional Intent.
                20 -> ActivityResult(
                    source.readInt(),
                    if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(
                        source
                    )
                )

                // These use readParcelable, which handles null itself instead of a separate flag.
                // The IntentSender must be present because of the !!, the Intent may be null, and
                // two ints follow.
                21 -> IntentSenderRequest(
                    source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    source.readParcelable<Intent>(Intent::class.java.classLoader),
                    source.readInt(),
                    source.readInt()
                )

                // The optional button uses the flag pattern, the two booleans are non-zero ints,
                // and the instant sits between them.
                22 -> Agreement(
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else ApiButton.CREATOR.createFromParcel(
                        source
                    ),
                    source.readInt() != 0,
                    source.readSerializable() as Instant,
                    source.readInt() != 0
                )

                23 -> {
                    // The agreement list is count-prefixed and is read before the two strings.
                    // Each element is read inline from the same parcel, and a count of 0 yields an
                    // empty list.
                    Agreements(
                        mutableListOf<Agreement>().apply {
                            repeat(source.readInt()) {
                                add(Agreement.CREATOR.createFromParcel(source))
                            }
                        },
                        source.readString()!!,
                        source.readString()!!
                    )
                }

                // Each of the three parts has its own presence flag, so an appearance with no
                // parts is written as three zero ints.
                24 -> ApiAppearance(
                    if (source.readInt() == 0) null else ApiColor.CREATOR.createFromParcel(
                        source
                    ),
                    if (source.readInt() == 0) null else ApiColor.CREATOR.createFromParcel(
                        source
                    ),
                    if (source.readInt() == 0) null else ApiImage.CREATOR.createFromParcel(
                        source
                    )
                )

                25 -> ApiButton(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

                26 -> ApiColor(
                    source.readString()!!,
                    source.readString()!!
                )

                // The image source is read with the ApiImage class loader and may be null.
                27 -> ApiImage(
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<PawnsImageSource>(ApiImage::class.java.classLoader)
                )

                // Any type value not matched above, including negatives and values over 28, builds
                // the animated border from a float and two ints.
                28 -> FeedbackOption(
                    source.readString()!!,
                    source.readString()!!
                )

                else -> PawnsAnimatedBorder(
                    source.readFloat(),
                    source.readInt(),
                    source.readInt()
                )
            }

        }

        /**
         * newArray mirrors the createFromParcel mapping, so arrays for a given type value hold the
         * same class. Each typed array is cast to Array<Any?>, which is the unchecked cast this
         * annotation silences.
         */
        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<Any?> = when (type) {
            0 -> arrayOfNulls<SurveyCompensationData>(size)
            1 -> arrayOfNulls<SurveyEntry>(size)
            2 -> arrayOfNulls<SurveyMoney>(size)
            3 -> arrayOfNulls<android.support.v4.media.MediaBrowserCompat.MediaItem>(size)
            4 -> arrayOfNulls<MediaDescriptionCompat>(size)
            5 -> arrayOfNulls<MediaMetadataCompat>(size)
            6 -> arrayOfNulls<RatingCompat>(size)
            7 -> arrayOfNulls<QueueItem>(size)
            8 -> arrayOfNulls<ResultReceiverWrapper>(size)
            9 -> arrayOfNulls<Token>(size)
            10 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            11 -> arrayOfNulls<PlaybackStateCompat>(size)
            12 -> arrayOfNulls<Country>(size)
            13 -> arrayOfNulls<android.support.v4.os.ResultReceiver>(size)
            14 -> arrayOfNulls<Enable2FAFromDeeplinkRequest>(size)
            15 -> arrayOfNulls<UserDeleteFromDeeplinkRequest>(size)
            16 -> arrayOfNulls<UserRecoverFromDeeplinkRequest>(size)
            17 -> arrayOfNulls<VerifyEmailFromDeeplinkRequest>(size)
            18 -> arrayOfNulls<Key>(size)
            19 -> arrayOfNulls<RemoteMessage>(size)
            20 -> arrayOfNulls<ActivityResult>(size)
            21 -> arrayOfNulls<IntentSenderRequest>(size)
            22 -> arrayOfNulls<Agreement>(size)
            23 -> arrayOfNulls<Agreements>(size)
            24 -> arrayOfNulls<ApiAppearance>(size)
            25 -> arrayOfNulls<ApiButton>(size)
            26 -> arrayOfNulls<ApiColor>(size)
            27 -> arrayOfNulls<ApiImage>(size)
            28 -> arrayOfNulls<FeedbackOption>(size)
            else -> arrayOfNulls<PawnsAnimatedBorder>(size)
        } as Array<Any?>
    }
