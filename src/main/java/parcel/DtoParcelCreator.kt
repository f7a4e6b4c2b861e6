/*
 * Rebuilds data objects from a Parcel through one shared Parcelable.Creator, where the constructor
 * argument picks which of twenty-two object shapes an instance reads and which typed array it
 * allocates. createFromParcel reads each field in a fixed order, so that order must match, field
 * by field, the order the writing side used. Nested objects that are always present are read
 * inline through their own CREATOR, while optional values go through the private helpers at the
 * bottom, which first consume an int presence flag. Lists are read as an int count followed by
 * that many items.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.UnavailableReason
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.achievement.AchievementDetails
import com.galdavex.android.dto.achievement.AchievementLevel
import com.galdavex.android.dto.leaderboard.LeaderboardSummary
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.luckyDraw.LuckyDrawDetails
import com.galdavex.android.dto.luckyDraw.LuckyDrawHowItWorksItem
import com.galdavex.android.dto.luckyDraw.LuckyDrawPrize
import com.galdavex.android.dto.luckyDraw.LuckyDrawStatus
import com.galdavex.android.dto.luckyDraw.LuckyDrawStatusType
import com.galdavex.android.dto.luckyDraw.LuckyDrawWinner
import com.galdavex.android.dto.offers.OfferGoal
import com.galdavex.android.dto.offers.OfferRewardDetails
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.OfferwallBottomNote
import com.galdavex.android.dto.offerwalls.OfferwallTime
import com.galdavex.android.dto.payout.WithdrawAmountOption
import com.galdavex.android.dto.user.Country
import com.galdavex.android.network.exceptions.UnavailableAdditionalInfo
import com.galdavex.android.network.exceptions.VerifyEmailError
import com.galdavex.android.network.exceptions.VerifyEmailErrorAdditionalInfo
import com.galdavex.android.network.exceptions.VerifySmsError
import com.galdavex.android.network.exceptions.VerifySmsErrorAdditionalInfo
import java.time.Instant

/**
 * Parcelable creator shared by several DTOs; [kind] selects which type is read or allocated.
 */
class DtoParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Each branch consumes values in exactly the constructor argument order shown; reading one
     * value too many or too few shifts every later field, so any nested CREATOR starts at the
     * wrong offset. A readString()!! throws NullPointerException when a null string was written,
     * and valueOf throws IllegalArgumentException when the string names no enum constant.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            // UnavailableReason travels as its enum constant name and is turned back into the
            // constant with valueOf.
            UnavailableAdditionalInfo(
                reason = UnavailableReason.valueOf(parcel.readString()!!),
            )
        }
        1 -> {
            // The error code is optional: a zero flag yields null and no string is read, otherwise
            // the name is read and converted. The additional info follows the message behind its
            // own flag.
            VerifyEmailError(
                code = parcel.nullable { ErrorCode.valueOf(parcel.readString()!!) },
                message = parcel.readString()!!,
                additionalInfo = parcel.nullableParcelable { VerifyEmailErrorAdditionalInfo.CREATOR.createFromParcel(it) },
            )
        }
        2 -> {
            VerifyEmailErrorAdditionalInfo(
                code = parcel.readString()!!,
                message = parcel.readString()!!,
            )
        }
        3 -> {
            VerifySmsError(
                code = parcel.nullable { ErrorCode.valueOf(parcel.readString()!!) },
                message = parcel.readString()!!,
                additionalInfo = parcel.nullableParcelable { VerifySmsErrorAdditionalInfo.CREATOR.createFromParcel(it) },
            )
        }
        4 -> {
            // Booleans are stored as ints; any non-zero value, not only 1, reads as true.
            VerifySmsErrorAdditionalInfo(
                isForced = parcel.readInt() != 0,
            )
        }
        5 -> {
            // details is read inline with no presence flag, so it always takes space here, while
            // nextLevelImage, levels and currentLevel are each preceded by a flag. unlockedAt
            // comes from Java serialization and is cast to Instant.
            Achievement(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                details = AchievementDetails.CREATOR.createFromParcel(parcel)!!,
                nextLevelImage = parcel.nullableParcelable { ApiImage.CREATOR.createFromParcel(it) },
                levels = parcel.nullableList { AchievementLevel.CREATOR.createFromParcel(it) },
                currentLevel = parcel.nullableInt(),
                unlockedAt = parcel.readSerializable() as Instant,
            )
        }
        6 -> {
            // image is inline and required, whereas currentLevelButton sits behind a flag at the
            // end.
            AchievementDetails(
                image = ApiImage.CREATOR.createFromParcel(parcel)!!,
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                description = parcel.readString()!!,
                currentLevelButton = parcel.nullableParcelable { ApiButton.CREATOR.createFromParcel(it) },
            )
        }
        7 -> {
            AchievementLevel(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                image = ApiImage.CREATOR.createFromParcel(parcel)!!,
            )
        }
        8 -> {
            // Kind 8 builds nothing itself and hands the parcel straight to the
            // versionedparcelable ParcelImpl creator.
            ParcelImpl.CREATOR.createFromParcel(parcel)
        }
        9 -> {
            LeaderboardSummary(
                place = parcel.readInt(),
                reward = parcel.readInt(),
                userFirstName = parcel.readString()!!,
            )
        }
        10 -> {
            // userParticipating has three states: flag 0 gives null, flag 1 then 0 gives false,
            // and flag 1 then any other int gives true. howItWorks and winners are never null; an
            // empty list is a count of 0. The final Long is passed by position after drawAt.
            LuckyDraw(
                id = parcel.readInt(),
                status = LuckyDrawStatus.CREATOR.createFromParcel(parcel)!!,
                details = parcel.nullableParcelable { LuckyDrawDetails.CREATOR.createFromParcel(it) },
                prize = parcel.nullableParcelable { LuckyDrawPrize.CREATOR.createFromParcel(it) },
                howItWorks = parcel.list { LuckyDrawHowItWorksItem.CREATOR.createFromParcel(it)!! },
                points = parcel.readInt(),
                pins = parcel.readInt(),
                enabled = parcel.readInt() != 0,
                userParticipating = parcel.nullableInt()?.let { it != 0 },
                winners = parcel.list { LuckyDrawWinner.CREATOR.createFromParcel(it)!! },
                drawAt = parcel.readSerializable() as Instant,
                parcel.readLong(),
            )
        }
        11 -> {
            LuckyDrawDetails(
                image = parcel.nullableParcelable { ApiImage.CREATOR.createFromParcel(it) },
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                description = parcel.readString()!!,
                buttonAdditionalParticipationInfo = parcel.nullableParcelable { ApiButton.CREATOR.createFromParcel(it) },
            )
        }
        12 -> {
            LuckyDrawHowItWorksItem(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
            )
        }
        13 -> {
            LuckyDrawPrize(
                image = parcel.readString()!!,
            )
        }
        14 -> {
            // daysLeft uses the flag-then-int layout, so the ints 1, 3 read as 3 and a lone 0
            // reads as null, consuming one int instead of two.
            LuckyDrawStatus(
                type = LuckyDrawStatusType.valueOf(parcel.readString()!!),
                totalTimeLabel = parcel.readString()!!,
                timeLeftLabel = parcel.readString()!!,
                daysLeft = parcel.nullableInt(),
            )
        }
        15 -> {
            // Three optional fields here each add their own flag int ahead of the value, so a
            // winner with no image, no country and no place spends three ints on flags alone.
            LuckyDrawWinner(
                image = parcel.nullableParcelable { ApiImage.CREATOR.createFromParcel(it) },
                userFirstName = parcel.readString()!!,
                country = parcel.nullableParcelable { Country.CREATOR.createFromParcel(it) },
                place = parcel.nullableInt(),
                prize = parcel.readString()!!,
                isCurrentUser = parcel.readInt() != 0,
            )
        }
        16 -> {
            // reward is read inline through OfferRewardDetails.CREATOR, so its fields sit between
            // imageUrl and the completed flag.
            OfferGoal(
                offerId = parcel.readString()!!,
                title = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                reward = OfferRewardDetails.CREATOR.createFromParcel(parcel)!!,
                completed = parcel.readInt() != 0,
                mandatory = parcel.readInt() != 0,
                progressPercentage = parcel.nullableInt(),
            )
        }
        // Three doubles are read before two ints; reordering these reads would misalign everything
        // after them.
        17 -> {
            // The currency string is written first, ahead of the numeric fields.
            OfferRewardDetails(
                currency = parcel.readString()!!,
                earnedPoints = parcel.readDouble(),
                pendingPoints = parcel.readDouble(),
                availablePoints = parcel.readDouble(),
                reward = parcel.readInt(),
                minutes = parcel.readInt(),
            )
        }
        18 -> {
            // tags uses the platform createStringArrayList, which reads the platform's own
            // count-prefixed string list rather than the local list helper. The unnamed int
            // argument is passed by position between isVideo and link.
            Offerwall(
                type = parcel.readString()!!,
                title = parcel.readString()!!,
                image = ApiImage.CREATOR.createFromParcel(parcel)!!,
                offersLeft = parcel.readString()!!,
                offerText = parcel.readString()!!,
                isVideo = parcel.readInt() != 0,
                parcel.readInt(),
                link = parcel.readString()!!,
                enabled = parcel.readInt() != 0,
                bottomNote = parcel.nullableParcelable { OfferwallBottomNote.CREATOR.createFromParcel(it) },
                tags = parcel.createStringArrayList(),
                hasDynamicOffersLeft = parcel.readInt() != 0,
                hasSpecialBorder = parcel.readInt() != 0,
            )
        }
        19 -> {
            // secondLineTime nests OfferwallTime behind a flag, so a present value reads this
            // flag, then OfferwallTime's own timer flag, before its label.
            OfferwallBottomNote(
                firstLineText = parcel.readString()!!,
                secondLineTime = parcel.nullableParcelable { OfferwallTime.CREATOR.createFromParcel(it) },
            )
        }
        20 -> {
            // secondsToEndTimer comes before the label, so a null timer takes one int and a
            // present one takes two before the string.
            OfferwallTime(
                secondsToEndTimer = parcel.nullableInt(),
                textLabel = parcel.readString()!!,
            )
        }
        else -> {
            // Any kind outside 0 to 20, including negative values, lands here and reads a single
            // double.
            WithdrawAmountOption(
                centAmount = parcel.readDouble(),
            )
        }
    }

    /**
     * Allocates a null-filled array whose runtime element type is the selected class; the cast to
     * Array<Any?> is unchecked because Kotlin arrays are invariant. The kind mapping mirrors
     * createFromParcel, so the two must be changed together.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<UnavailableAdditionalInfo>(size)
        1 -> arrayOfNulls<VerifyEmailError>(size)
        2 -> arrayOfNulls<VerifyEmailErrorAdditionalInfo>(size)
        3 -> arrayOfNulls<VerifySmsError>(size)
        4 -> arrayOfNulls<VerifySmsErrorAdditionalInfo>(size)
        5 -> arrayOfNulls<Achievement>(size)
        6 -> arrayOfNulls<AchievementDetails>(size)
        7 -> arrayOfNulls<AchievementLevel>(size)
        8 -> arrayOfNulls<ParcelImpl>(size)
        9 -> arrayOfNulls<LeaderboardSummary>(size)
        10 -> arrayOfNulls<LuckyDraw>(size)
        11 -> arrayOfNulls<LuckyDrawDetails>(size)
        12 -> arrayOfNulls<LuckyDrawHowItWorksItem>(size)
        13 -> arrayOfNulls<LuckyDrawPrize>(size)
        14 -> arrayOfNulls<LuckyDrawStatus>(size)
        15 -> arrayOfNulls<LuckyDrawWinner>(size)
        16 -> arrayOfNulls<OfferGoal>(size)
        17 -> arrayOfNulls<OfferRewardDetails>(size)
        18 -> arrayOfNulls<Offerwall>(size)
        19 -> arrayOfNulls<OfferwallBottomNote>(size)
        20 -> arrayOfNulls<OfferwallTime>(size)
        else -> arrayOfNulls<WithdrawAmountOption>(size)
    } as Array<Any?>
}

/** Reads a presence flag, then the value only when the flag is non-zero. */
private inline fun <T> Parcel.nullable(read: () -> T): T? =
    if (readInt() == 0) null else read()

/** Reads a presence flag, then a parcelable value only when the flag is non-zero. */
private inline fun <T> Parcel.nullableParcelable(read: (Parcel) -> T): T? =
    if (readInt() == 0) null else read(this)

/** Reads a presence flag, then an int only when the flag is non-zero. */
private fun Parcel.nullableInt(): Int? =
    if (readInt() == 0) null else readInt()

/** Reads a size-prefixed list. */
private inline fun <T> Parcel.list(readItem: (Parcel) -> T): ArrayList<T> {
    // size is the count written ahead of the items; zero yields an empty list, and a negative
    // count makes the ArrayList constructor throw IllegalArgumentException.
    val size = readInt()
    val result = ArrayList<T>(size)
    // Items are read one after another, each reader leaving the parcel positioned at the start of
    // the next item.
    repeat(size) {
        result.add(readItem(this))
    }
    return result
}

/** Reads a presence flag, then a size-prefixed list only when the flag is non-zero. */
private inline fun <T> Parcel.nullableList(readItem: (Parcel) -> T): ArrayList<T>? =
    if (readInt() == 0) null else list(readItem)
