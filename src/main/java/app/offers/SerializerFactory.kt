/*
 * Builds a serializer-related object chosen by an integer kind. For several DTO enums it returns
 * either the generated serializer() or a j1_2.e build from the enum's values and wire names. Other
 * kinds wrap element serializers with e_2, pass Instant to vs.a_2, or return fixed objects.
 */
package app.offers

import com.galdavex.android.dto.ApiStory
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.dto.offerwalls.OfferwallImpressionType
import com.galdavex.android.dto.payout.PayoutStatus
import com.galdavex.android.dto.payout.WithdrawAmountType
import com.galdavex.android.dto.profiling.ProfilingAnswerOption
import com.galdavex.android.dto.profiling.ProfilingQuestion
import com.galdavex.android.dto.profiling.ProfilingQuestionType
import com.galdavex.android.dto.promo.PromoProgressStyle
import com.galdavex.android.dto.promo.PromoType
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestStatus
import com.galdavex.android.dto.shortcuts.ShortcutCloseType
import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.dto.streak.StreakStatus

import java.time.Instant

import kotlinx.serialization.KSerializer

import zs.e_2
import zs.j1_2
import zs.y1_2

/**
 * kind is set once and is the only state, so one instance always takes the same branch of invoke.
 */
class SerializerFactory(@JvmField val kind: Int) : `as`.a_2 {

    /**
     * Nothing is cached, and every call runs the chosen branch again. Any kind outside 0 to 26
     * falls to else, so kind 27 or -1 yields the StreakStatus j1_2.e build.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // In every j1_2.e call here the names array and the annotation array have equal
            // lengths, 3 and 3 here and 11 and 11 in else. Keep them matched when editing either
            // array.
            0 -> j1_2.e("com.galdavex.android.dto.offers.OfferType", OfferType.values(), arrayOf("offer", "game", null), arrayOf<Array<Annotation>?>(null, null, null))
            // Kinds 1, 4 and 13 make the identical call with y1_2.a and 0. Editing one branch
            // leaves the other two unchanged.
            1 -> e_2(y1_2.a, 0)
            // Several enums get two kinds, serializer() and a j1_2.e build. For this enum they are
            // 2 and 3, and the same holds for 5 and 7, 10 and 14, 17 and 18, 20 and 21, and 26 and
            // else.
            2 -> OfferwallImpressionType.serializer()
            3 -> j1_2.e("com.galdavex.android.dto.offerwalls.OfferwallImpressionType", OfferwallImpressionType.values(), arrayOf("show", "click", null), arrayOf<Array<Annotation>?>(null, null, null))
            4 -> e_2(y1_2.a, 0)
            5 -> PayoutStatus.serializer()
            // Kinds 6 and 12 are the same call for Instant with an empty serializer array.
            6 -> vs.a_2(Instant::class, arrayOf<KSerializer<*>>())
            7 -> j1_2.e("com.galdavex.android.dto.payout.PayoutStatus", PayoutStatus.values(), arrayOf("paid", "in-progress", "rejected", "cancelled", null), arrayOf<Array<Annotation>?>(null, null, null, null, null))
            8 -> j1_2.e("com.galdavex.android.dto.payout.WithdrawAmountType", WithdrawAmountType.values(), arrayOf("fixed", "custom"), arrayOf<Array<Annotation>?>(null, null))
            9 -> e_2(ProfilingQuestion.serializer(), 0)
            10 -> ProfilingQuestionType.serializer()
            11 -> e_2(ProfilingAnswerOption.serializer(), 0)
            12 -> vs.a_2(Instant::class, arrayOf<KSerializer<*>>())
            13 -> e_2(y1_2.a, 0)
            14 -> j1_2.e("com.galdavex.android.dto.profiling.ProfilingQuestionType", ProfilingQuestionType.values(), arrayOf("numeric_text", "text", "single_check", "multi_check", "date", null), arrayOf<Array<Annotation>?>(null, null, null, null, null, null))
            15 -> v0.a_2.a
            16 -> e_2(ApiStory.serializer(), 0)
            17 -> PromoProgressStyle.serializer()
            18 -> j1_2.e("com.galdavex.android.dto.promo.PromoProgressStyle", PromoProgressStyle.values(), arrayOf("bubble", "trolley", "bar"), arrayOf<Array<Annotation>?>(null, null, null))
            19 -> j1_2.e("com.galdavex.android.dto.promo.PromoType", PromoType.values(), arrayOf("surveys", "offers"), arrayOf<Array<Annotation>?>(null, null))
            20 -> QuestStatus.serializer()
            21 -> j1_2.e("com.galdavex.android.dto.quests.QuestStatus", QuestStatus.values(), arrayOf("not-started", "in-progress", "completed", null), arrayOf<Array<Annotation>?>(null, null, null, null))
            22 -> e_2(Quest.serializer(), 0)
            // Kind 23 returns null, so callers of invoke must handle a null result.
            23 -> null
            24 -> j1_2.e("com.galdavex.android.dto.shortcuts.ShortcutCloseType", ShortcutCloseType.values(), arrayOf("button", "on-open", "both", "none"), arrayOf<Array<Annotation>?>(null, null, null, null))
            25 -> j1_2.e("com.galdavex.android.dto.shortcuts.ShortcutType", ShortcutType.values(), arrayOf("surveys", "offers"), arrayOf<Array<Annotation>?>(null, null))
            26 -> StreakStatus.serializer()
            else -> j1_2.e("com.galdavex.android.dto.streak.StreakStatus", StreakStatus.values(), arrayOf("not-started", "in-progress-not-earned", "in-progress-earned", "in-progress-risk-not-earned", "in-progress-risk-earned", "in-progress-extended", "completed-unclaimed", "completed-claimed", "not-started-again", "lost", null), arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null, null, null, null))
        }
    }
}
