/*
 * Rebuilds one of fifteen app value types from a Parcel, with one Parcelable.Creator class serving
 * all of them. The integer creatorType is fixed at construction and selects the target class.
 * newArray and createFromParcel switch on the same integer, and any value outside 0 to 13 falls
 * through to PayoutMethod. Each branch reads fields strictly in the order the writer wrote them.
 * Nullable values carry a leading int flag, lists carry a leading int count, and embedded
 * parcelables go through their own creators, so a branch and its writer must change together.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.ApiStory
import com.galdavex.android.dto.Length
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.dto.config.AppConfigDefaults
import com.galdavex.android.dto.config.AppConfigMaintenance
import com.galdavex.android.dto.config.AppConfigSplash
import com.galdavex.android.dto.config.AppConfigUpdate
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferGoal
import com.galdavex.android.dto.offers.OfferRewardDetails
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.payout.WithdrawAmountOption
import com.galdavex.android.dto.payout.WithdrawAmountType
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyLinks
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.network.exceptions.DemographicDataErrorAdditionalInfo
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import com.galdavex.android.network.exceptions.ProfilingAdditionalInfo
import java.time.Instant
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

/**
 * Holds no state besides creatorType, so one instance can be reused across any number of reads. T
 * must be the class that creatorType selects, because both overrides cast their result to T
 * without a check.
 */
class MultiParcelCreator<T>(
    val creatorType: Int
) : Parcelable.Creator<T> {
    /**
     * Allocates a null-filled array whose component class comes from creatorType rather than from
     * T. The unchecked cast therefore only matches at runtime when T agrees with that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (creatorType) {
            0 -> arrayOfNulls<Survey>(size)
            1 -> arrayOfNulls<SurveyLinks>(size)
            2 -> arrayOfNulls<ConfluenceScreenKeys>(size)
            3 -> arrayOfNulls<Advert>(size)
            4 -> arrayOfNulls<ApiStory>(size)
            5 -> arrayOfNulls<ScreenAnimation>(size)
            6 -> arrayOfNulls<DemographicDataErrorAdditionalInfo>(size)
            7 -> arrayOfNulls<ProfilingAdditionalInfo>(size)
            8 -> arrayOfNulls<AppConfig>(size)
            9 -> arrayOfNulls<AppConfigDefaults>(size)
            10 -> arrayOfNulls<AppConfigMaintenance>(size)
            11 -> arrayOfNulls<AppConfigSplash>(size)
            12 -> arrayOfNulls<AppConfigUpdate>(size)
            13 -> arrayOfNulls<Offer>(size)
            else -> arrayOfNulls<PayoutMethod>(size)
        } as Array<T?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        // Each read advances the parcel cursor, so reading one field too many or too few shifts
        // every later field onto the wrong value. The failure then shows up later as a bad enum
        // name or a null passed to a !!.
        return when (creatorType) {
            0 -> {
                val id = parcel.readString()
                // Enums are stored by name. A null string throws on !!, and a name not in
                // SurveyType makes valueOf throw IllegalArgumentException.
                val surveyType = SurveyType.valueOf(parcel.readString()!!)
                val providerId = parcel.readString()
                val providerName = parcel.readString()
                // SurveyMoney has no presence flag before it, so the writer must always have
                // written one.
                val money = parcelableCreator<SurveyMoney>().createFromParcel(parcel)
                // Nullable Int encoding: a flag of 0 means null and nothing else follows. Any
                // other flag means the next int is the value. The ints 1, 15 yield 15, while a
                // single 0 yields null and the next read goes to the length name.
                val expectedDuration = if (parcel.readInt() == 0) {
                    null
                } else {
                    Integer.valueOf(parcel.readInt())
                }
                val length = Length.valueOf(parcel.readString()!!)
                val chanceOfWinning = parcel.readInt()
                val identifier = parcel.readString()
                val filters = parcel.createStringArrayList()
                val isLocked = parcel.readInt() != 0
                // Here the image test is written as != 0, but the encoding is the same as the
                // nullable Int: a nonzero flag, then the ApiImage fields.
                val surveyImage = if (parcel.readInt() != 0) {
                    parcelableCreator<ApiImage>().createFromParcel(parcel)
                } else {
                    null
                }
                val loadingIdentifier = parcel.readString()
                // id, providerId, identifier, filters and loadingIdentifier are required. A null
                // in any of them throws NullPointerException before the Survey is built.
                Survey(
                    id!!,
                    surveyType,
                    providerId!!,
                    providerName,
                    money,
                    expectedDuration,
                    length,
                    chanceOfWinning,
                    identifier!!,
                    filters!!,
                    isLocked,
                    surveyImage,
                    loadingIdentifier!!
                )
            }

            1 -> {
                val clientUrl = parcel.readString()
                val joinUrl = parcel.readString()
                val metadataUrl = parcel.readString()
                // Booleans travel as ints, and any nonzero value reads as true.
                val signed = parcel.readInt() != 0
                // Only clientUrl is required; joinUrl and metadataUrl may stay null.
                SurveyLinks(clientUrl!!, joinUrl, metadataUrl, signed)
            }

            2 -> {
                // The whole parcel for this type is a single enum name.
                ConfluenceScreenKeys.valueOf(parcel.readString()!!)
            }

            3 -> {
                val title = parcel.readString()
                val rating = parcel.readInt()
                val length = Length.valueOf(parcel.readString()!!)
                val image = if (parcel.readInt() != 0) {
                    parcelableCreator<ApiImage>().createFromParcel(parcel)
                } else {
                    null
                }
                val description = parcel.readString()
                val preset = parcel.readInt()
                // Uses the same flag-then-int encoding as expectedDuration, so hasActiveLimits is
                // a nullable Int and not a Boolean.
                val hasActiveLimits = if (parcel.readInt() == 0) {
                    null
                } else {
                    Integer.valueOf(parcel.readInt())
                }
                // Nullable enum: a nonzero flag, then the name. A zero flag leaves placementType
                // null and reads no string.
                val placementType = if (parcel.readInt() != 0) {
                    AdvertPlacementType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
                val cancelable = parcel.readInt() != 0
                val showImpression = parcel.readInt() != 0
                Advert(
                    title!!,
                    rating,
                    length,
                    image,
                    description!!,
                    preset,
                    hasActiveLimits,
                    placementType,
                    cancelable,
                    showImpression
                )
            }

            4 -> {
                // Every ApiStory field is passed through without !!, so any of them may be null.
                val image = if (parcel.readInt() != 0) {
                    parcelableCreator<ApiImage>().createFromParcel(parcel)
                } else {
                    null
                }
                val id = parcel.readString()
                val title = parcel.readString()
                val description = parcel.readString()
                val button = if (parcel.readInt() != 0) {
                    parcelableCreator<ApiButton>().createFromParcel(parcel)
                } else {
                    null
                }
                ApiStory(image, id, title, description, button)
            }

            5 -> {
                // The four transition lambdas come back through Java serialization in the order
                // enter, exit, enter, exit. A null, or a value that is not a function, makes the
                // cast throw.
                ScreenAnimation(
                    parcel.readSerializable() as AnimatedContentTransitionScope<*>.() -> EnterTransition,
                    parcel.readSerializable() as AnimatedContentTransitionScope<*>.() -> ExitTransition,
                    parcel.readSerializable() as AnimatedContentTransitionScope<*>.() -> EnterTransition,
                    parcel.readSerializable() as AnimatedContentTransitionScope<*>.() -> ExitTransition
                )
            }

            6 -> {
                // Nullable list: a flag, then a count, then that many enum names. The ints 1, 0
                // give an empty list, while a single 0 gives null. A negative count makes the
                // ArrayList constructor throw.
                val missingFields = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<DemographicDataRequirement>(length).apply {
                        for (i in 0 until length) {
                            add(DemographicDataRequirement.valueOf(parcel.readString()!!))
                        }
                    }
                }
                DemographicDataErrorAdditionalInfo(missingFields)
            }

            7 -> {
                // Nullable Double, using the same flag encoding as the nullable Ints.
                val adjustedCpi = if (parcel.readInt() == 0) {
                    null
                } else {
                    java.lang.Double.valueOf(parcel.readDouble())
                }
                // The second field is a required string, read after adjustedCpi; null throws.
                ProfilingAdditionalInfo(adjustedCpi, parcel.readString()!!)
            }

            8 -> {
                // Nested creators run in argument order: maintenance, update, defaults, splash,
                // then a required string list. This is the order the writer must follow.
                AppConfig(
                    AppConfigMaintenance.CREATOR.createFromParcel(parcel),
                    AppConfigUpdate.CREATOR.createFromParcel(parcel),
                    AppConfigDefaults.CREATOR.createFromParcel(parcel),
                    AppConfigSplash.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!
                )
            }

            9 -> {
                // Both app version codes travel as doubles, not ints.
                val minWithdrawAmount = parcel.readDouble()
                val minWithdrawDays = parcel.readInt()
                val minProfitAmount = parcel.readDouble()
                val defaultSurveyMoney = parcel.readDouble()
                val defaultOfferMoney = parcel.readDouble()
                val minAppVersionCode = parcel.readDouble()
                val maxAppVersionCode = parcel.readDouble()
                val caSaleLink = parcel.readString()
                val minInviteNotRequiredSurveys = parcel.readInt()
                val referralProgramShowSurveys = parcel.readInt()
                // shareChannels has a count but no presence flag, so it is never null. A count of
                // 0 gives an empty list.
                val size = parcel.readInt()
                val shareChannels = ArrayList<ShareTarget>(size)
                for (i in 0 until size) {
                    shareChannels.add(ShareTarget.valueOf(parcel.readString()!!))
                }
                // The final two ints are read while the arguments are evaluated, after the share
                // list, and fill the last two constructor parameters in that order.
                AppConfigDefaults(
                    minWithdrawAmount,
                    minWithdrawDays,
                    minProfitAmount,
                    defaultSurveyMoney,
                    defaultOfferMoney,
                    minAppVersionCode,
                    maxAppVersionCode,
                    caSaleLink!!,
                    minInviteNotRequiredSurveys,
                    referralProgramShowSurveys,
                    shareChannels,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            10 -> {
                // An int flag comes first, then two nullable strings, all read in argument order.
                AppConfigMaintenance(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            11 -> {
                // Both instants are Java-serialized and may be null. They are read before the
                // three trailing nullable strings.
                val start = parcel.readSerializable() as Instant?
                val end = parcel.readSerializable() as Instant?
                AppConfigSplash(
                    start,
                    end,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            12 -> {
                // Only latestVersion may be null; both flags default to false when written as 0.
                val isForced = parcel.readInt() != 0
                val isSuggested = parcel.readInt() != 0
                val latestVersion = parcel.readString()
                AppConfigUpdate(
                    isForced,
                    isSuggested,
                    latestVersion
                )
            }

            13 -> {
                // id and title are required further down, while description, campaignDescription
                // and referralUrl may be null.
                val id = parcel.readString()
                val title = parcel.readString()
                val offerType = OfferType.valueOf(parcel.readString()!!)
                val description = parcel.readString()
                val campaignDescription = parcel.readString()
                val referralUrl = parcel.readString()
                // Both the == 0 tests here and the != 0 test for statusImage follow the same
                // encoding: a zero flag means null with no image fields following.
                val primaryImage = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ApiImage>().createFromParcel(parcel)
                }
                val secondaryImage = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ApiImage>().createFromParcel(parcel)
                }
                val statusImage = if (parcel.readInt() != 0) {
                    parcelableCreator<ApiImage>().createFromParcel(parcel)
                } else {
                    null
                }
                val brandColor = parcel.readString()
                // rewardDetails is always present, with no flag before it.
                val rewardDetails = parcelableCreator<OfferRewardDetails>().createFromParcel(parcel)
                val status = parcel.readString()
                val expectedAt = parcel.readString()
                // Goals are count-prefixed with no presence flag. Each goal is read with the
                // OfferGoal creator.
                val size = parcel.readInt()
                val goals = ArrayList<OfferGoal>(size)
                for (i in 0 until size) {
                    goals.add(parcelableCreator<OfferGoal>().createFromParcel(parcel))
                }
                // After goals, the trailing arguments read in order a nullable string list, a
                // boolean, an int, a boolean and a nullable string.
                Offer(
                    id!!,
                    title!!,
                    offerType,
                    description,
                    campaignDescription,
                    referralUrl,
                    primaryImage,
                    secondaryImage,
                    statusImage,
                    brandColor,
                    rewardDetails,
                    status,
                    expectedAt,
                    goals,
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            else -> {
                // This first int is passed on as the first constructor argument; it is not used as
                // a count anywhere in this branch.
                val size = parcel.readInt()
                val id = parcel.readString()
                val name = parcel.readString()
                val imageUrl = parcel.readString()
                val minAmount = parcel.readDouble()
                val fixedFee = parcel.readDouble()
                val withdrawAmountType = WithdrawAmountType.valueOf(parcel.readString()!!)
                // amountOptions uses the flag, count, items form. A zero flag gives null, and a
                // flag of 1 with count 0 gives an empty list.
                val amountOptions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val length = parcel.readInt()
                    ArrayList<WithdrawAmountOption>(length).apply {
                        for (i in 0 until length) {
                            add(parcelableCreator<WithdrawAmountOption>().createFromParcel(parcel))
                        }
                    }
                }
                val factor = parcel.readDouble()
                // adjustedFee is a nullable Double, flagged the same way as adjustedCpi.
                val adjustedFee = if (parcel.readInt() == 0) {
                    null
                } else {
                    java.lang.Double.valueOf(parcel.readDouble())
                }
                val autoConverts = parcel.readInt() != 0
                val manualConversionRequired = parcel.readInt() != 0
                val manualConversionMessage = parcel.readString()
                val estimationCoin = parcel.readString()
                val estimationNetwork = parcel.readString()
                val estimationSymbol = parcel.readString()
                // id, name, imageUrl, manualConversionMessage, estimationCoin and the final string
                // list are required, and a null in any of them throws. estimationNetwork and
                // estimationSymbol may be null.
                PayoutMethod(
                    size,
                    id!!,
                    name!!,
                    imageUrl!!,
                    minAmount,
                    fixedFee,
                    withdrawAmountType,
                    amountOptions,
                    factor,
                    adjustedFee,
                    autoConverts,
                    manualConversionRequired,
                    manualConversionMessage!!,
                    estimationCoin!!,
                    estimationNetwork,
                    estimationSymbol,
                    parcel.createStringArrayList()!!
                )
            }
        } as T
    }
}
