/*
 * Holds one fixed set of sample domain objects, built entirely from literals and exposed as
 * read-only properties of a single Kotlin object: balances, surveys, offers, offerwalls,
 * achievements, leaderboards, shortcuts, quests, agreements and more. Nothing here is fetched or
 * computed from input, and every read of a property returns the same instance. Some values are
 * shared between properties, namely one placeholder image, one goals list, one template offer and
 * the surveys list, so those must be declared before the properties that use them. Several fields
 * capture the clock when the object is first initialized, so they hold that moment rather than the
 * time they are read.
 */
package com.galdavex.android

import com.galdavex.android.dto.Advert
import com.galdavex.android.dto.AdvertPlacementType
import com.galdavex.android.dto.Agreement
import com.galdavex.android.dto.Agreements
import com.galdavex.android.dto.ApiAppearance
import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiColorGradient
import com.galdavex.android.dto.ApiColorStop
import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.Length
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.dto.achievement.AchievementDetails
import com.galdavex.android.dto.achievement.AchievementLevel
import com.galdavex.android.dto.balance.BalanceData
import com.galdavex.android.dto.balance.ReferralBalance
import com.galdavex.android.dto.balance.ReferralBalanceDetails
import com.galdavex.android.dto.balance.RegularBalance
import com.galdavex.android.dto.balance.RegularBalanceDetails
import com.galdavex.android.dto.boost.Boost
import com.galdavex.android.dto.boost.BoostTime
import com.galdavex.android.dto.config.AppConfig
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.leaderboard.Leaderboard
import com.galdavex.android.dto.leaderboard.LeaderboardParticipant
import com.galdavex.android.dto.luckyDraw.LuckyDraw
import com.galdavex.android.dto.luckyDraw.LuckyDrawDetails
import com.galdavex.android.dto.luckyDraw.LuckyDrawHowItWorksItem
import com.galdavex.android.dto.luckyDraw.LuckyDrawStatus
import com.galdavex.android.dto.luckyDraw.LuckyDrawStatusType
import com.galdavex.android.dto.luckyDraw.LuckyDrawWinner
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offers.OfferGoal
import com.galdavex.android.dto.offers.OfferRewardDetails
import com.galdavex.android.dto.offers.OfferType
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.dto.offerwalls.OfferwallBottomNote
import com.galdavex.android.dto.offerwalls.OfferwallTime
import com.galdavex.android.dto.payout.Payout
import com.galdavex.android.dto.payout.PayoutMethod
import com.galdavex.android.dto.payout.WithdrawAmountType
import com.galdavex.android.dto.profiling.ProfilingCategory
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.promo.PromoBanner
import com.galdavex.android.dto.promo.PromoTime
import com.galdavex.android.dto.quests.Quest
import com.galdavex.android.dto.quests.QuestHeader
import com.galdavex.android.dto.quests.QuestProgress
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.shortcuts.ShortcutCloseType
import com.galdavex.android.dto.streak.Streak
import com.galdavex.android.dto.streak.StreakProgress
import com.galdavex.android.dto.streak.StreakShare
import com.galdavex.android.dto.streak.StreakStatus
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyMoney
import com.galdavex.android.dto.surveys.SurveyType
import com.galdavex.android.dto.user.Country
import com.galdavex.android.dto.user.TwoFactorAuth
import com.galdavex.android.dto.user.User
import com.galdavex.android.dto.user.UserDemographics
import com.galdavex.android.dto.user.UserStats
import com.galdavex.android.dto.user.UserStatsItem
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.dto.wheel.WheelItem
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.dto.wins.Win
import com.galdavex.android.network.api.pawns.response.GetUserResponse

import java.time.Instant

/**
 * As a Kotlin object, this is created once on first access, and its property initializers run top
 * to bottom in declaration order. A property that reads one declared further down would see it
 * still uninitialized at run time (null for reference types). New entries that depend on others,
 * as offers depends on offer and nextSurvey on surveys, must therefore be placed after what they
 * use.
 */
object PreviewData {

    /**
     * Single placeholder image reused by surveys, offerwalls, the template offer, the streak share
     * and the advert. Every user holds this same instance, so a change here shows up in all of
     * them. Only the default slot is set; the other ApiImage parameters keep their defaults.
     */
    private val previewImage = ApiImage(default = "preview")

    /**
     * Every PayoutMethod argument is positional, so each value lands on a parameter purely by
     * order. Reordering or inserting a constructor parameter of the same type would silently shift
     * these values without a compile error. The Instant.now() timestamp is taken once at object
     * initialization, so it stays fixed for the process rather than tracking the current time.
     */
    val payout = Payout(
        PayoutMethod(
            1,
            "PayPal",
            "paypal",
            "transfer",
            4.0,
            1.5,
            WithdrawAmountType.CUSTOM,
            null,
            5.0,
            100.0,
            false,
            false,
            "",
            "",
            "",
            "",
            emptyList()
        ),
        Instant.now()
    )

    /**
     * Named arguments keep this sample independent of the parameter order of Boost and BoostTime.
     * min and sec are passed as two separate integers exactly as written, and no conversion
     * between them happens here.
     */
    val boost = Boost(
        id = "111",
        multiplayer = 5,
        time = BoostTime(
            min = 555,
            sec = 54356
        )
    )

    /**
     * The threshold argument is read from AppConfig.DEFAULT rather than written as a literal, so
     * this sample changes whenever that default configuration does. The referral details are built
     * with all three arguments null, which gives a case with no breakdown. The regular details, by
     * contrast, fill every named category with a nonzero amount. The remaining numbers are
     * positional, so they bind by constructor order.
     */
    val balanceData: BalanceData = BalanceData(
        regular = RegularBalance(
            6.0,
            0.0,
            RegularBalanceDetails(
                surveys = 2.0,
                games = 3.0,
                appsSharing = 4.0,
                webPool = 5.0,
                bestVPN = 1.0,
                premiumFeatures = 6.0
            ),
            3.5,
            AppConfig.DEFAULT.balanceThreshold,
            4000
        ),
        referral = ReferralBalance(
            1.0,
            0.0,
            ReferralBalanceDetails(null, null, null),
            1
        )
    )

    /**
     * A win entry whose payload is a wheel item of type GEMS with value 10; the luckyDraw slot is
     * left at its default. The icon background has a single stop at offset 1. The action
     * background has two stops, at offsets 0 and 0.75, whose hex strings share the same last six
     * digits, the first carrying a 00 prefix.
     */
    val wheelWin = Win(
        icon = ApiImage(default = "https://rewardly.example/app/uploads/2024/02/paid-out.svg"),
        title = "Prize Wheel",
        subtitle = "Spin for 10",
        actionIcon = ApiImage(default = "https://rewardly.example/app/uploads/2025/08/surveys-2-2-1.svg"),
        iconBg = ApiColorGradient(
            stops = listOf(
                ApiColorStop(
                    color = ApiColor(color = "#E8DFFF"),
                    offset = 1f
                )
            )
        ),
        actionIconBg = ApiColorGradient(
            stops = listOf(
                ApiColorStop(
                    color = ApiColor(color = "#00E8DFFF"),
                    offset = 0f
                ),
                ApiColorStop(
                    color = ApiColor(color = "#E8DFFF"),
                    offset = 0.75f
                )
            )
        ),
        wheel = WheelItem(
            0,
            type = WheelType.GEMS,
            value = 10
        )
    )

    /**
     * Private counterpart of wheelWin that carries a LuckyDraw payload instead of a wheel item.
     * The "\$" escapes stop Kotlin from treating the dollar sign as the start of a string
     * template. startDate is System.currentTimeMillis() read once at initialization, so it is a
     * Long of epoch milliseconds rather than an Instant. howItWorks has three steps, and both
     * wheel flags are false. latestWinners has ten entries with positions 1 through 10, each with
     * an identical US Country, and only position 6 sets isTop to true.
     */
    private val luckyDrawWin = Win(
        icon = ApiImage(default = "https://rewardly.example/app/uploads/2024/02/coin.svg"),
        title = "\$1000 Lucky Draw",
        subtitle = "Buy for",
        actionIcon = ApiImage(default = "https://rewardly.example/app/uploads/2025/08/surveys-2-2-1.svg"),
        iconBg = ApiColorGradient(
            stops = listOf(
                ApiColorStop(
                    color = ApiColor(color = "#F5FF00"),
                    offset = 0f
                ),
                ApiColorStop(
                    color = ApiColor(color = "#FFE236"),
                    offset = 1f
                )
            )
        ),
        actionIconBg = ApiColorGradient(
            stops = listOf(
                ApiColorStop(
                    color = ApiColor(color = "#00F5FF00"),
                    offset = 0f
                ),
                ApiColorStop(
                    color = ApiColor(color = "#FFE236"),
                    offset = 0.75f
                )
            )
        ),
        luckyDraw = LuckyDraw(
            id = 1,
            status = LuckyDrawStatus(
                status = LuckyDrawStatusType.IN_PROGRESS,
                number = 124512,
                caption = "Days description:",
                label = "10"
            ),
            details = LuckyDrawDetails(
                description = "Details description",
                button = ApiButton(
                    label = "Details button",
                    link = "https://dashboard.rewardly.example/"
                ),
                title = "Details title"
            ),
            howItWorks = listOf(
                LuckyDrawHowItWorksItem(
                    title = "Buy entries with Gems",
                    description = "2 Gems = 1 entry. More entries increase your chances of winning."
                ),
                LuckyDrawHowItWorksItem(
                    title = "Wait for the weekly draw",
                    description = "Winners are selected randomly every week."
                ),
                LuckyDrawHowItWorksItem(
                    title = "Claim your prize",
                    description = "Winners get cash prizes deposited directly."
                )
            ),
            price = 10,
            extraTicketPrice = 3,
            hasActiveWheel = false,
            hasWheel = false,
            latestWinners = listOf(
                LuckyDrawWinner(
                    country = Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 1,
                    prize = "\$500",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 2,
                    prize = "\$300",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 3,
                    prize = "\$200",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 4,
                    prize = "\$100",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 5,
                    prize = "\$100",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 6,
                    prize = "\$500",
                    isTop = true
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 7,
                    prize = "\$300",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 8,
                    prize = "\$200",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 9,
                    prize = "\$100",
                    isTop = false
                ),
                LuckyDrawWinner(
                    country =Country(
                        id = 1,
                        code = "US",
                        flag = "USA",
                        name = "United States"
                    ),
                    position = 10,
                    prize = "\$100",
                    isTop = false
                ),
            ),
            startDate = System.currentTimeMillis()
        )
    )

    /**
     * Eight surveys built mostly with positional arguments. Trailing optional parameters are
     * passed either positionally (entry 2 passes a tag list, true and previewImage in that order)
     * or by name (preview_image, is_non_incentivised), so adding a parameter before them can shift
     * the positional values. Only entries 1 to 3 carry previewImage; entries 4 to 8 leave that
     * slot at its default. Entry 4 is the only INTERNAL_QUALIFICATION survey. Entries 5 and 6
     * share money, length and the ninth argument "5", differing only in id and tag. Entries 7 and
     * 8 have perc 0.00, tier 0 and amount equal to onComplete. Entry 7 alone sets
     * is_non_incentivised, and entries 1 and 7 pass no tag list.
     */
    val surveys: List<Survey> = listOf(
        Survey(
            "1",
            SurveyType.EXTERNAL_SURVEY,
            "Other",
            null,
            SurveyMoney(
                amount = 0.99,
                currency = "$",
                onComplete = 1.19,
                perc = 0.20,
                tier = 25
            ),
            15,
            Length.SHORT,
            3,
            "1",
            preview_image = previewImage
        ),
        Survey(
            "2",
            SurveyType.EXTERNAL_SURVEY,
            "Pollfish",
            "Pollfish",
            SurveyMoney(
                amount = 0.99,
                currency = "$",
                onComplete = 1.19,
                perc = 0.20,
                tier = 25
            ),
            8,
            Length.MEDIUM,
            4,
            "2",
            listOf("exclusive"),
            true,
            previewImage
        ),
        Survey(
            "3",
            SurveyType.EXTERNAL_SURVEY,
            "Lucid",
            "Lucid",
            SurveyMoney(
                amount = 0.99,
                currency = "$",
                onComplete = 1.19,
                perc = 0.20,
                tier = 25
            ),
            1,
            Length.LONG,
            5,
            "3",
            listOf("popular"),
            preview_image = previewImage
        ),
        Survey(
            "4",
            SurveyType.INTERNAL_QUALIFICATION,
            "Other",
            null,
            SurveyMoney(
                amount = 0.99,
                currency = "$",
                onComplete = 1.19,
                perc = 0.20,
                tier = 25
            ),
            20,
            Length.SHORT,
            5,
            "4",
            listOf("qualification")
        ),
        Survey(
            "5",
            SurveyType.EXTERNAL_SURVEY,
            "CPX",
            "CPX",
            SurveyMoney(
                amount = 0.22,
                currency = "$",
                onComplete = 0.32,
                perc = 0.10,
                tier = 15
            ),
            2,
            Length.SHORT,
            5,
            "5",
            listOf("payout")
        ),
        Survey(
            "6",
            SurveyType.EXTERNAL_SURVEY,
            "CPX",
            "CPX",
            SurveyMoney(
                amount = 0.22,
                currency = "$",
                onComplete = 0.32,
                perc = 0.10,
                tier = 15
            ),
            2,
            Length.SHORT,
            5,
            "5",
            listOf("perfect-fit")
        ),
        Survey(
            "7",
            SurveyType.EXTERNAL_SURVEY,
            "Other",
            null,
            SurveyMoney(
                amount = 0.30,
                currency = "$",
                onComplete = 0.30,
                perc = 0.00,
                tier = 0
            ),
            1,
            Length.SHORT,
            2,
            "4",
            is_non_incentivised = true
        ),
        Survey(
            "8",
            SurveyType.EXTERNAL_SURVEY,
            "Other",
            null,
            SurveyMoney(
                amount = 0.30,
                currency = "$",
                onComplete = 0.30,
                perc = 0.00,
                tier = 0
            ),
            1,
            Length.SHORT,
            2,
            "4",
            listOf("spooky", "popular")
        ),
    )

    /**
     * Three offerwalls with ids 1, 3 and 5, all built positionally. Only the second has an
     * OfferwallBottomNote, whose timer is 100 seconds under its timerTitle; the others pass null
     * there. The third uses a fresh ApiImage() with all defaults instead of the shared
     * previewImage. It also passes null in the ninth slot, where the first two pass a short text.
     * The first is the only one whose final Boolean is true.
     */
    val offerwalls = listOf(
        Offerwall(
            1,
            7682,
            previewImage,
            null,
            "privonor",
            null,
            "\$1-100",
            "https://google.com",
            "X2 MONEY",
            null,
            false,
            true
        ),
        Offerwall(
            3,
            7170,
            previewImage,
            OfferwallBottomNote(
                label = "4 days left",
                time = OfferwallTime(
                    timeSec = 100,
                    timerTitle = "Final Call"
                )
            ),
            "bitlabs",
            null,
            "\$2-200",
            "https://google.com",
            "x2",
            null,
            false,
            false
        ),
        Offerwall(
            5,
            7682,
            ApiImage(),
            null,
            "besitos",
            null,
            "\$1-100",
            "https://google.com",
            null,
            null,
            false,
            false
        ),
    )

    /**
     * Private list of four goals, shared by the template offer and every copy of it, built with a
     * mix of named and positional arguments. The first two set isComplete and isInProgress by
     * name, one each. Goals 3 and 4 pass false, false and then 30 or 40 positionally after the
     * reward. The named OfferRewardDetails forms set only currency, onComplete and onGoalComplete
     * and leave the rest at their defaults, while the positional forms pass six values ending in
     * the "$" currency. Goal 3's reward is zero in its first three slots, and goal 4 passes null
     * as its caption.
     */
    private val listOfGoals = listOf(
        OfferGoal(
            id = "1",
            title = "Complete level 2",
            caption = "Watch at least 5 reels per day for two days in a row to claim your reward!",
            reward = OfferRewardDetails(
                currency = "$",
                onComplete = 0.184,
                onGoalComplete = 0.1840
            ),
            isComplete = true
        ),
        OfferGoal(
            id = "2",
            title = "Complete level 5",
            caption = "Watch at least 5 reels per day for two days in a row to claim your reward!",
            reward = OfferRewardDetails(0.216, 0.216, 0.0, 0, 20, "$"),
            isInProgress = true
        ),
        OfferGoal(
            "3",
            "Complete level 9",
            "Watch at least 5 reels per day for two days in a row to claim your reward!",
            OfferRewardDetails(0.0, 0.0, 0.0, 0, 15, "$"),
            false,
            false,
            30
        ),
        OfferGoal(
            "4",
            "Complete level 12",
            null,
            OfferRewardDetails(
                currency = "$",
                onComplete = 0.4,
                onGoalComplete = 0.40
            ),
            false,
            false,
            40
        ),
    )

    /**
     * Four achievements with types 0 to 3. Completion dates are offsets from Instant.now() at
     * initialization: 10,000 ms, 1 ms and 10 ms earlier for the first three, so from most to least
     * recent the order is second, third, first. The fourth sets neither progress nor
     * completionDate and keeps their defaults. Only the first details block has a date string and
     * a button, and that button has a label but no link. The level lists hold 1, 3, 2 and 1
     * entries, and progress is 1, 2 and 1 for the first three.
     */
    val achievements = listOf(
        Achievement(
            type = 0,
            title = "First Achievement",
            progress = 1,
            completionDate = Instant.now().minusMillis(10000),
            details = AchievementDetails(
                preview = ApiImage(
                    default = "https://placehold.co/80x80.png",
                    pressed = "https://placehold.co/80x80.png",
                ),
                title = "First Achievement Title",
                date = "JUL 25, 2024",
                description = "First Achievement Description that is supposed to be real good",
                button = ApiButton(
                    label = "Open Surveys",
                ),
            ),
            levels = listOf(
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 1",
                    description = "Achieved when something nice happens"
                )
            )
        ),
        Achievement(
            type = 1,
            title = "Second Achievement",
            progress = 2,
            completionDate = Instant.now().minusMillis(1),
            details = AchievementDetails(
                preview = ApiImage(
                    default = "https://placehold.co/80x80.png",
                    pressed = "https://placehold.co/80x80.png",
                ),
                title = "Second Achievement Title",
                description = "Second Achievement Description that is supposed to be real good",
            ),
            levels = listOf(
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 1",
                    description = "Achieved when something nice happens"
                ),
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 2",
                    description = "Achieved when something nice happens"
                ),
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 3",
                    description = "Achieved when something nice happens"
                )
            )
        ),
        Achievement(
            type = 2,
            title = "Third Super Good Achievement",
            progress = 1,
            completionDate = Instant.now().minusMillis(10),
            details = AchievementDetails(
                preview = ApiImage(
                    default = "https://placehold.co/80x80.png",
                    pressed = "https://placehold.co/80x80.png",
                ),
                title = "Third Super Good Achievement Title",
                description = "Third Super Good Achievement Description that is supposed to be real good",
            ),
            levels = listOf(
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 1",
                    description = "Achieved when something nice happens"
                ),
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 2",
                    description = "Achieved when something nice happens"
                ),
            )
        ),
        Achievement(
            type = 3,
            title = "Fourth Achievement",
            details = AchievementDetails(
                preview = ApiImage(
                    default = "https://placehold.co/80x80.png",
                    pressed = "https://placehold.co/80x80.png",
                ),
                title = "Fourth Achievement Title",
                description = "Fourth Achievement Description that is supposed to be real good",
            ),
            levels = listOf(
                AchievementLevel(
                    preview = ApiImage(
                        default = "https://placehold.co/64x12.png",
                        pressed = "https://placehold.co/64x12.png"
                    ),
                    title = "Level 1",
                    description = "Achieved when something nice happens"
                )
            )
        )
    )

    /**
     * Private template from which the public offers list is derived. providerId and link are empty
     * strings, and the same previewImage instance fills icon, screenshots and description, so
     * every derived offer carries these too. The six positional OfferRewardDetails values end in
     * the "$" currency. goals points at the shared listOfGoals, which is why that list must be
     * declared above.
     */
    private val offer = Offer(
        id = "1",
        type = OfferType.GAME,
        providerId = "",
        title = "Merge Inn - Cafe Merge",
        link = "",
        icon = previewImage,
        screenshots = previewImage,
        description = previewImage,
        rewardDetails = OfferRewardDetails(1.184, 1.184, 0.0, 0, 123, "$"),
        goals = listOfGoals
    )

    /**
     * The first element is the template itself, and the other two are data-class copies that
     * override only id and tags. copy is shallow, so all three share the same goals list, reward
     * details and image instances. The template keeps whatever tags default it was built with,
     * which sits next to the "exclusive" and "popular" copies.
     */
    val offers = listOf(
        offer,
        offer.copy(
            id = "2",
            tags = listOf("exclusive")
        ),
        offer.copy(
            id = "3",
            tags = listOf("popular")
        ),
    )

    /**
     * Seven grid items in list order, each carrying only its type, ending with SURVEYS.
     */
    val gridItems = listOf(
        GridItem(GridItemType.MAINTENANCE),
        GridItem(GridItemType.APP_UPDATE),
        GridItem(GridItemType.REFERRAL_CODE_CLAIM),
        GridItem(GridItemType.SHORTCUTS),
        GridItem(GridItemType.PROMO),
        GridItem(GridItemType.EMBEDDED_MESSAGE),
        GridItem(GridItemType.SURVEYS)
    )

    /**
     * Starts with the same six types as gridItems, in the same order. It then leaves out SURVEYS
     * and adds four offer and offerwall types, for ten entries in total.
     */
    val extendedGridItems = listOf(
        GridItem(GridItemType.MAINTENANCE),
        GridItem(GridItemType.APP_UPDATE),
        GridItem(GridItemType.REFERRAL_CODE_CLAIM),
        GridItem(GridItemType.SHORTCUTS),
        GridItem(GridItemType.PROMO),
        GridItem(GridItemType.EMBEDDED_MESSAGE),
        GridItem(GridItemType.OFFERWALLS),
        GridItem(GridItemType.OFFERS_IN_PROGRESS),
        GridItem(GridItemType.OFFERS_AVAILABLE),
        GridItem(GridItemType.OFFERWALL_PLAYTIME)
    )

    /**
     * Ten participants ranked 1 to 10, with points stored as preformatted strings from "2.94K"
     * down to "2", so no number formatting happens here. The me entry has rank 258, outside the
     * listed ranks. lastUpdatedTs is fixed at initialization.
     */
    val leaderboard: Leaderboard = Leaderboard(
        listWithMe = listOf(
            LeaderboardParticipant(1, nickname = "Nickname1", points = "2.94K"),
            LeaderboardParticipant(2, nickname = "Nickname2", points = "1.45K"),
            LeaderboardParticipant(3, nickname = "Nickname3", points = "1.21K"),
            LeaderboardParticipant(4, nickname = "Nickname4", points = "31"),
            LeaderboardParticipant(5, nickname = "Nickname5", points = "22"),
            LeaderboardParticipant(6, nickname = "Nickname6", points = "20"),
            LeaderboardParticipant(7, nickname = "Nickname7", points = "15"),
            LeaderboardParticipant(8, nickname = "Nickname8", points = "10"),
            LeaderboardParticipant(9, nickname = "Nickname9", points = "8"),
            LeaderboardParticipant(10, nickname = "Nickname10", points = "2"),
        ),
        me = LeaderboardParticipant(258, nickname = "You", points = "1"),
        lastUpdatedTs = Instant.now()
    )

    /**
     * Ranks jump from 4 to 110 to 99999, and me is 999999. Points are raw strings of up to seven
     * digits ("1800000") without the K suffix used in leaderboard, and two nicknames are long. The
     * participants ranked 110 and 99999 and the me entry all have "18" points.
     */
    val longLeaderboard: Leaderboard = Leaderboard(
        listWithMe = listOf(
            LeaderboardParticipant(1, nickname = "Nickname X", points = "1800000"),
            LeaderboardParticipant(2, nickname = "Nickname Long Long Long Long", points = "1700000"),
            LeaderboardParticipant(3, nickname = "Nickname W", points = "16000"),
            LeaderboardParticipant(4, nickname = "Nickname Y", points = "180"),
            LeaderboardParticipant(110, nickname = "Nickname Long Long Long", points = "18"),
            LeaderboardParticipant(99999, nickname = "Nickname Z", points = "18"),
        ),
        me = LeaderboardParticipant(999999, nickname = "You", points = "18"),
        lastUpdatedTs = Instant.now()
    )

    /**
     * Status is NOT_STARTED while progress already shows current 1 of target 7 and days 1 of 7;
     * nothing here ties the status to the counts. expireDate is System.currentTimeMillis() at
     * initialization, so whenever it is read it is at or before the present. share uses
     * previewImage for both text and image.
     */
    val streak = Streak(
        share = StreakShare(
            text = previewImage,
            image = previewImage
        ),
        status = StreakStatus.NOT_STARTED,
        progress = StreakProgress(
            current = 1,
            target = 7,
            days = 1,
            daysTarget = 7
        ),
        title = "Day Streak",
        description = "Earn from Surveys or Games every day for 7 days straight to claim your bonus.",
        reward = "Complete the streak and we’ll multiply all of your earnings x2!",
        rewardPoints = 10000,
        rewardGems = 100,
        earnings = 5.15,
        expireDate = System.currentTimeMillis()
    )

    /**
     * Four shortcuts with ids 0 to 3 that share the same hex colors and image strings, though each
     * builds its own ApiAppearance. Together they cover ShortcutCloseType.BUTTON, BOTH and
     * ON_OPEN, with ids 2 and 3 both using ON_OPEN. Only id 3 sets a button. Id 1 has a long title
     * and a subtitle that repeats the same sentences four times. Each ApiColor receives two
     * identical hex strings positionally.
     */
    val shortcuts = listOf(
        Shortcut(
            id = 0,
            title = "Complete Quests, Earn Rewards!",
            subtitle = "Earn gems to cash out, buy lucky draw tickets, or spin the fortune wheel. Start your adventure today!",
            appearance = ApiAppearance(
                bg = ApiColor("#FFEDEA", "#FFEDEA"),
                border = ApiColor("#000000", "#000000"),
                image = ApiImage(
                    default = "https://placehold.co/56x82.png",
                    pressed = "https://placehold.co/56x82.png"                )
            ),
            closeType = ShortcutCloseType.BUTTON
        ),
        Shortcut(
            id = 1,
            title = "Complete Quests, Earn Rewards, Earn Points, Earn Money and Enjoy!",
            subtitle = "Earn gems to cash out, buy lucky draw tickets, or spin the fortune wheel. Start your adventure today!, Earn gems to cash out, buy lucky draw tickets, or spin the fortune wheel. Start your adventure today! Earn gems to cash out, buy lucky draw tickets, or spin the fortune wheel. Start your adventure today! Earn gems to cash out, buy lucky draw tickets, or spin the fortune wheel. Start your adventure today!",
            appearance = ApiAppearance(
                bg = ApiColor("#FFEDEA", "#FFEDEA"),
                border = ApiColor("#000000", "#000000"),
                image = ApiImage(
                    default = "https://placehold.co/56x82.png",
                    pressed = "https://placehold.co/56x82.png"
                )
            ),
            closeType = ShortcutCloseType.BOTH
        ),
        Shortcut(
            id = 2,
            title = "Complete Quests",
            subtitle = "Earn gems to cash out",
            appearance = ApiAppearance(
                bg = ApiColor("#FFEDEA", "#FFEDEA"),
                border = ApiColor("#000000", "#000000"),
                image = ApiImage(
                    default = "https://placehold.co/56x82.png",
                    pressed = "https://placehold.co/56x82.png"
                )
            ),
            closeType = ShortcutCloseType.ON_OPEN
        ),
        Shortcut(
            id = 3,
            title = "With Button",
            subtitle = "Checkout the button",
            appearance = ApiAppearance(
                bg = ApiColor("#FFEDEA", "#FFEDEA"),
                border = ApiColor("#000000", "#000000"),
                image = ApiImage(
                    default = "https://placehold.co/56x82.png",
                    pressed = "https://placehold.co/56x82.png"
                )
            ),
            closeType = ShortcutCloseType.ON_OPEN,
            button = ApiButton(label = "I'm button")
        ),
    )

    /**
     * Five categories identified by three-letter codes, each with an empty question list, so
     * anything reading them gets ids and names only.
     */
    val profilingCategories = listOf(
        ProfilingCategory(
            id = "DEM",
            name = "Demographic",
            questions = listOf()
        ),
        ProfilingCategory(
            id = "B2B",
            name = "B2B & Employment",
            questions = listOf()
        ),
        ProfilingCategory(
            id = "ELE",
            name = "Electronics & Computer Software",
            questions = listOf()
        ),
        ProfilingCategory(
            id = "HOM",
            name = "Home, Family & Children",
            questions = listOf()
        ),
        ProfilingCategory(
            id = "OTH",
            name = "Other",
            questions = listOf()
        )
    )

    /**
     * The User is built from a GetUserResponse holding a TwoFactorAuth with all three flags true,
     * a UserDemographics with every default, and Instant.now() from initialization. All three are
     * passed positionally.
     */
    val user = User(
        GetUserResponse(
            TwoFactorAuth(true, true, true),
            UserDemographics(),
            Instant.now()
        )
    )

    /**
     * Period ALL_TIME with five title/value pairs whose values are preformatted strings. "\$10.06"
     * escapes the dollar sign so Kotlin doesn't read it as a template.
     */
    val userStats = UserStats(
        period = UserStatsPeriod.ALL_TIME,
        data = listOf(
            UserStatsItem(
                title = "Earnings",
                value = "\$10.06"
            ),
            UserStatsItem(
                title = "Quests",
                value = "15"
            ),
            UserStatsItem(
                title = "Surveys",
                value = "20"
            ),
            UserStatsItem(
                title = "Invitees",
                value = "3"
            ),
            UserStatsItem(
                title = "Points",
                value = "3000"
            )
        )
    )

    /**
     * All ten advert arguments are positional, so they map to parameters strictly by order. The
     * placement type is UNKNOWN, and the image is the shared previewImage instance.
     */
    val advert = Advert(
        "digital_turbine",
        4,
        Length.MEDIUM,
        previewImage,
        "1",
        5,
        50,
        AdvertPlacementType.UNKNOWN,
        true,
        false
    )

    /**
     * Two quests whose progress stores current and max as strings and percents as a separate
     * double. Nothing here derives percents from the other two, but the values match current
     * divided by max (1 / 5 = 0.2, 10 / 1000 = 0.01), so keep them in step when changing either.
     * points is 0 for the first quest and 100 for the second. Both headers use identical colors
     * and image.
     */
    val quests = listOf(
        Quest(
            id = 1,
            title = "Quest title 1",
            progress = QuestProgress(
                current = "1",
                max = "5",
                percents = 0.2
            ),
            points = 0,
            header = QuestHeader(
                bg = ApiColor("#FFEDEA", "#FFEDEA"), image = ApiImage(
                    default = "https://placehold.co/32x32.png",
                    pressed = "https://placehold.co/32x32.png"
                ), text = ApiColor("#000000", "#000000")
            )
        ),
        Quest(
            id = 2,
            title = "Quest title 2",
            progress = QuestProgress(
                current = "10",
                max = "1000",
                percents = 0.01
            ),
            points = 100,
            header = QuestHeader(
                bg = ApiColor("#FFEDEA", "#FFEDEA"), image = ApiImage(
                    default = "https://placehold.co/32x32.png",
                    pressed = "https://placehold.co/32x32.png"
                ), text = ApiColor("#000000", "#000000")
            )
        ),
    )

    /**
     * The banner uses every PromoBanner default. The two durations, 5,000 and 10,000 seconds, are
     * written with underscore digit separators.
     */
    val promo = Promo(
        id = "1",
        banner = PromoBanner(),
        time = PromoTime(
            timeActiveSec = 5_000,
            timeStartsAfterSec = 10_000
        )
    )

    /**
     * Two agreements with types "1" and "2". Only the first sets lastUpdatedDate, taken from
     * Instant.now() at initialization; the second leaves it at its default. Each documentLink is
     * an ApiButton with a label and a link, and warning is a single string on the Agreements
     * wrapper.
     */
    val agreements = Agreements(
        agreements = listOf(
            Agreement(
                type = "1",
                text = "By choosing to confirm, I acknowledge that I have read and agree to the Terms of Use, which govern my access to and use of the Rewardly service.",
                documentLink = ApiButton(
                    label = "Terms of Use",
                    link = "https://rewardly.example/terms-of-use/"
                ),
                lastUpdatedDate = Instant.now()
            ),
            Agreement(
                type = "2",
                text = "By choosing to confirm, I acknowledge that I have read and understand the Privacy Policy, including how my personal data is collected, used, and processed.",
                documentLink = ApiButton(
                    label = "Privacy Policy",
                    link = "https://rewardly.example/privacy-policy"
                )
            )
        ),
        warning = "You must agree to both the Terms of Use and the Privacy Policy to continue using Rewardly."
    )

    /**
     * Pairs surveys[0], the first survey above (id "1"), with a no-op onNext lambda. This works
     * only because surveys is initialized earlier in the object, and the indexing would throw if
     * that list were ever emptied.
     */
    val nextSurvey = NextSurvey(
        survey = surveys[0],
        onNext = {}
    )
}
