// Stand-in for the app's backend, which can't be had here: the in-memory accounts it keeps
// (users, access tokens, agreements, default tab, push tokens, balance and payouts, gems, wheel spins,
// quests, watched rewarded adverts and the streak).
package stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A refusal the server answers with the error body the app decodes. */
class ApiError(
    val status: Int,
    val code: String,
    override val message: String,
    /** Per-answer messages of a refused questionnaire (`detailed_messages`). */
    val detailedMessages: List<String> = emptyList(),
    /** Extra `additional_info` fields (e.g. the email a verification went to). */
    val additionalInfo: Map<String, String> = emptyMap(),
    /** Extra `additional_info` fields whose values are not plain text (e.g. a list of keys). */
    val additionalJson: kotlinx.serialization.json.JsonObject? = null,
) : RuntimeException(message)

class Payout(
    val id: Int,
    val method: PayoutMethodConfig,
    val amount: Double,
    val finalAmount: Double,
    val createdAt: Instant,
) {
    var status: String = "in-progress"
}

/** A rewarded advert the ad network reported the user watched, of [placement] (wheel, streak, survey, points). */
class AdvertEntry(val id: Int, val placement: String, val createdAt: Instant) {
    var claimed: Boolean = false
}

class User(
    val id: Int,
    var email: String,
    var salt: ByteArray,
    var passwordHash: ByteArray,
    val appHash: String,
    val affiliateName: String?,
    val couponCode: String,
    var referralCode: String?,
    val joinedAt: Instant,
    var balance: Double,
) {
    var nickname: String = email.substringBefore('@')
    var notifications: Map<String, Boolean> = mapOf("mobile_push" to false, "poke_push" to false, "marketing" to false, "service" to true)
    var agreementsAcceptedAt: Instant? = null
    val authenticationKeys = ArrayList<String>()
    var tab: String = "surveys"
    var flowKey: String? = null
    val firebaseTokens = LinkedHashMap<String, String>()
    val actions = mutableListOf<String>()
    val closedShortcuts = HashSet<Int>()
    val payouts = ArrayList<Payout>()
    val offerImpressions = LinkedHashSet<String>()
    /** Survey entries opened by answering a survey's qualification questions, by survey id. */
    val surveyEntries = LinkedHashMap<String, Instant>()
    /** How each opened survey ended (`completed`, `terminated`, `closed`), by survey id, from its page's redirects. */
    val surveyResults = LinkedHashMap<String, String>()
    /** The reason (closure type) each survey left before its end was closed with, by survey id. */
    val surveyClosures = LinkedHashMap<String, String>()
    /** The survey hashes the user's app reported as shown (POST survey-impressions). */
    val surveyImpressions = LinkedHashSet<String>()
    val offerwallImpressions = LinkedHashSet<String>()
    var gems: Int = 0
    var gemsTotal: Int = 0
    /** Every change of the gems, newest last: what it was for, the amount (negative when spent) and when. */
    val gemsHistory = ArrayList<GemsEntry>()
    /** When each cooldown wheel was last spun, by wheel id. */
    val wheelSpunAt = HashMap<Int, Instant>()
    /** The rewarded adverts watched (BackendStub.rewardAdvert), newest last; a VIDEO wheel's spin claims a wheel one. */
    val advertEntries = ArrayList<AdvertEntry>()
    /** Wheel spins counted for each started quest, by quest id; claimed quests are left out. */
    val questProgress = HashMap<Int, Int>()
    val claimedQuests = HashSet<Int>()
    /** Entries bought in each lucky draw, by draw id; the draws whose result the user has seen. */
    val lotteryTickets = HashMap<Int, Int>()
    /** When the user first fetched each timed promo (by id). */
    val promoStartedAt = HashMap<String, Instant>()
    val viewedLotteries = HashSet<Int>()
    /** The last earning boost started (running until its end). */
    var boost: EarningBoost? = null
    /** What completed surveys, and gifts (coupons, wheel wins, streak rewards), paid into the balance: its breakdown. */
    var surveyEarnings: Double = 0.0
    var giftEarnings: Double = 0.0
    /** The start of the week whose leaderboard summary the user has seen. */
    var leaderboardSummarySeen: Instant? = null
    /** What the user's referral payouts took off its referral earnings. */
    var referralPaidOut: Double = 0.0
    /**
     * The streak: null before it is started; the days with an earning since the start; the day a
     * lost streak was extended (its missed days forgiven); whether one was reset (not started again).
     */
    var streakStartedAt: Instant? = null
    val streakDays = HashSet<java.time.LocalDate>()
    var streakClaimed: Boolean = false
    var streakExtendedOn: java.time.LocalDate? = null
    var streakWasReset: Boolean = false
    val claimedCoupons = HashSet<String>()
    /** The user's answers to the profile questionnaire, by question id. */
    val profileAnswers = LinkedHashMap<String, String>()
    /** The saved avatar: face and hairstyle part ids, null until saved. */
    var avatarFace: Int? = null
    var avatarHairstyle: Int? = null
    var btcAddress: String? = null
    var payoneerEmail: String? = null
    var payoutCountryId: Int? = null
    var twoFactorSecret: String? = null
    var isTwoFactorEnabled: Boolean = false
    var twoFactorLink: TwoFactorLink? = null
    /** The phone number an SMS code was last sent to, that code (until used) and whether a code was accepted. */
    var smsPhone: String? = null
    var smsCode: String? = null
    var isPhoneVerified: Boolean = false
    /** When each SMS code was sent, for the limit of Config.smsSendsPerWait. */
    val smsSentAt = ArrayList<Instant>()
    /** A verification the backend requires of this user before other calls: "email" or "sms" (BackendStub.requireVerification). */
    var requiredVerification: String? = null
    /** When the email was verified (through the mailed link), or null. */
    var emailVerifiedAt: Instant? = null
    var emailVerifyLink: EmailVerifyLink? = null
    /** The one-time password last mailed for a confirmation (confirmation-codes/resend). */
    var confirmationCode: String? = null
    /** When the user asked for the account's deletion (DELETE users/me), or null. */
    var deletionRequestedAt: Instant? = null
    /** The mailed link that confirms the deletion, until followed; when it was followed (the account is deleted until recovered). */
    var deleteLink: EmailVerifyLink? = null
    var deletedAt: Instant? = null
    /** The mailed link that recovers the deleted account, until followed. */
    var recoverLink: TwoFactorLink? = null
    /** The rating (1 to 5) and comment the user sent from the rate-us sheet, once sent. */
    var rateFeedback: Pair<Int, String>? = null
    /** The gender and age sent from the onboarding demographics step, once sent. */
    var gender: String? = null
    var age: Int? = null
    /** The "where did you hear about us" option the user sent, once sent. */
    var source: String? = null

    /** When this user last poked each of its invitees, by invitee id. */
    val pokedAt = HashMap<Int, Instant>()

    val pendingPayouts: List<Payout> get() = payouts.filter { it.status == "in-progress" }
}

/** The link of an email-verification mail: expiry (epoch seconds), user id, hash and their signature. */
class EmailVerifyLink(val expires: String, val hash: String, val id: String, val signature: String)

/** The enable link of a two-factor mail: expiry (epoch seconds), token and their signature. */
/** One change of a user's gems: [points] is negative when they were spent. */
class GemsEntry(val title: String, val points: Int, val createdAt: Instant)

/** An earning boost: [percent] more on earnings from [startedAt] until [endsAt]. */
class EarningBoost(val id: String, val percent: Int, val startedAt: Instant, val endsAt: Instant)

/** What a [percent] boost adds to [amount], in cents. */
fun boostOf(amount: Double, percent: Int) = Math.round(amount * percent) / 100.0

/** Monday 00:00 UTC of [t]'s week: where a weekly leaderboard starts. */
fun weekStart(t: Instant): Instant = t.atZone(java.time.ZoneOffset.UTC).toLocalDate()
    .with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()

class TwoFactorLink(val expires: String, val token: String, val signature: String)

class Store(private val config: Config) {
    private val random = SecureRandom()
    private val nextUserId = AtomicInteger(1)
    private val nextPayoutId = AtomicInteger(1)
    private val usersByEmail = ConcurrentHashMap<String, User>()
    private val usersByToken = ConcurrentHashMap<String, User>()

    fun signup(email: String, password: String, couponCode: String, referralCode: String?): User {
        val key = email.trim().lowercase()
        if (!EMAIL.matches(key)) {
            throw ApiError(422, "failed_validation", "The email must be a valid email address.")
        }
        if (password.length !in config.passwordLength) {
            throw ApiError(422, "failed_validation", "The password must be ${config.passwordLength.first} to ${config.passwordLength.last} characters.")
        }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val user = User(
            id = nextUserId.getAndIncrement(),
            email = email.trim(),
            salt = salt,
            passwordHash = hash(salt, password),
            appHash = randomHex(16),
            affiliateName = null,
            couponCode = couponCode,
            referralCode = referralCode?.takeIf { it.isNotEmpty() },
            joinedAt = Instant.now(),
            balance = config.startingBalance,
        ).apply {
            gems = config.startingGems
            gemsTotal = config.startingGems
        }
        if (usersByEmail.putIfAbsent(key, user) != null) {
            throw ApiError(409, "duplicate_entry", "The email has already been taken.")
        }
        return user
    }

    /** Returns the user and a new access token, or refuses a wrong email or password alike. */
    fun login(email: String, password: String): Pair<User, String> {
        val user = usersByEmail[email.trim().lowercase()]
        if (user == null || !MessageDigest.isEqual(user.passwordHash, hash(user.salt, password))) {
            throw ApiError(400, "wrong_username_password", "The email or password is incorrect.")
        }
        if (synchronized(user) { user.deletedAt } != null) {
            throw ApiError(403, "user_deleted", "This account has been deleted.", additionalInfo = mapOf("email" to user.email))
        }
        val token = randomHex(32)
        usersByToken[token] = user
        return user to token
    }

    fun userByToken(token: String?): User? = token?.let { usersByToken[it] }

    /** The provider accounts signed in with so far: "<provider>:<provider token>" -> their user. */
    private val socialUsers = ConcurrentHashMap<String, User>()

    /**
     * Signs in with a provider's token (`google`, `facebook`): the token's account finds its user, made on its
     * first use. A Google ID token (a JWT) names its account's e-mail, which finds a user signed up before too;
     * any other token gets an address made from it. Returns the user, a session token and whether it was created.
     */
    fun socialLogin(provider: String, providerToken: String): Triple<User, String, Boolean> {
        val name = provider.lowercase()
        if (name !in setOf("google", "facebook") || providerToken.isBlank()) {
            throw ApiError(422, "failed_validation", "The sign-in provider or its token is invalid.")
        }
        var created = false
        val user = socialUsers.computeIfAbsent("$name:$providerToken") {
            val email = jwtEmail(providerToken)
                ?: "$name-${MessageDigest.getInstance("SHA-256").digest(providerToken.toByteArray()).take(6).joinToString("") { "%02x".format(it) }}@$name.example"
            usersByEmail[email.lowercase()] ?: signup(email, randomHex(16), "", null).also { created = true }
        }
        val token = randomHex(32)
        usersByToken[token] = user
        return Triple(user, token, created)
    }

    fun socialUser(provider: String, providerToken: String): User? = socialUsers["${provider.lowercase()}:$providerToken"]

    // The "email" claim of a JWT's payload, or null for a token that is not one.
    private fun jwtEmail(token: String): String? = token.split('.').takeIf { it.size == 3 }?.let { parts ->
        runCatching {
            val payload = String(java.util.Base64.getUrlDecoder().decode(parts[1].trimEnd('=')), Charsets.UTF_8)
            (kotlinx.serialization.json.Json.parseToJsonElement(payload) as? kotlinx.serialization.json.JsonObject)
                ?.get("email")?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content }
        }.getOrNull()
    }

    /** Every signed-up user, for the community leaderboards. */
    fun users(): List<User> = usersByEmail.values.toList()

    /** The points [u] earned (gems gained) in the week starting [weekStart] (Monday 00:00 UTC). */
    fun weekPoints(u: User, weekStart: Instant): Int = synchronized(u) {
        u.gemsHistory.filter { it.points > 0 && it.createdAt >= weekStart && it.createdAt < weekStart.plus(7, ChronoUnit.DAYS) }.sumOf { it.points }
    }

    /**
     * The finished weekly leaderboards [u] scored in, newest first: each week's start, the user's
     * place among that week's scorers and its points.
     */
    fun leaderboardHistory(u: User, now: Instant): List<Triple<Instant, Int, Int>> {
        val rows = ArrayList<Triple<Instant, Int, Int>>()
        var week = weekStart(u.joinedAt)
        while (week < weekStart(now)) {
            val points = weekPoints(u, week)
            if (points > 0) rows.add(Triple(week, 1 + users().count { weekPoints(it, week) > points }, points))
            week = week.plus(7, ChronoUnit.DAYS)
        }
        return rows.reversed()
    }

    /** The users who signed up with [u]'s referral code (its affiliate name, else its id), oldest first. */
    fun invitees(u: User): List<User> =
        users().filter { it.referralCode != null && it.referralCode == (u.affiliateName ?: u.id.toString()) }.sortedBy { it.id }

    /**
     * A referral code claimed after sign-up: [u] becomes an invitee of the code's owner. Refused for
     * an unknown code, the user's own, or a user who already has a referrer.
     */
    fun claimReferral(u: User, code: String) {
        val owner = users().firstOrNull { (it.affiliateName ?: it.id.toString()) == code }
            ?: throw ApiError(404, "not_found", "The referral code was not found.")
        synchronized(u) {
            if (owner.id == u.id) throw ApiError(422, "failed_validation", "You can't claim your own referral code.")
            if (u.referralCode != null) throw ApiError(422, "failed_validation", "A referral code was already claimed.")
            u.referralCode = code
        }
    }

    private val resetTokens = ConcurrentHashMap<String, String>()

    /**
     * Starts a password reset: a known email gets a new one-time token (the one the reset mail
     * would carry); an unknown email is answered alike, so the reply tells nothing about accounts.
     */
    fun requestPasswordReset(email: String) {
        val key = email.trim().lowercase()
        if (!EMAIL.matches(key)) throw ApiError(422, "failed_validation", "The email must be a valid email address.")
        if (usersByEmail.containsKey(key)) resetTokens[key] = randomHex(20)
    }

    /** The token of the last reset mail sent to [email], or null. */
    fun passwordResetToken(email: String): String? = resetTokens[email.trim().lowercase()]

    /** Sets a new password with the mailed token; the token works once. */
    fun confirmPasswordReset(email: String, token: String, password: String, confirmation: String?) {
        val key = email.trim().lowercase()
        val user = usersByEmail[key]
        if (user == null || resetTokens[key] != token) {
            throw ApiError(422, "invalid_token", "The password reset token is invalid.")
        }
        updateUser(user, null, null, null, password, confirmation)
        resetTokens.remove(key, token)
    }

    fun userByEmail(email: String): User? = usersByEmail[email.trim().lowercase()]

    fun acceptAgreements(user: User) {
        user.agreementsAcceptedAt = Instant.now()
    }

    /** Agreements accepted before sign-in, one entry per acceptance: the Device-Id it came with, or null. */
    val anonymousAgreements: MutableList<String?> = java.util.Collections.synchronizedList(ArrayList())

    fun setDefaultTab(user: User, tab: String, flowKey: String?) {
        if (tab !in config.tabs) {
            throw ApiError(422, "failed_validation", "The selected tab is invalid.")
        }
        synchronized(user) {
            user.tab = tab
            user.flowKey = flowKey
        }
    }

    fun addFirebaseToken(user: User, token: String, deviceId: String) {
        if (token.isBlank()) throw ApiError(422, "failed_validation", "The token field is required.")
        synchronized(user) { user.firebaseTokens[token] = deviceId }
    }

    fun removeFirebaseToken(user: User, token: String) {
        synchronized(user) { user.firebaseTokens.remove(token) }
    }

    fun closeShortcut(user: User, id: Int) {
        if (config.shortcuts.none { it.id == id }) throw ApiError(404, "unknown", "Shortcut not found.")
        synchronized(user) { user.closedShortcuts.add(id) }
    }

    fun sendRateFeedback(user: User, rating: Int, comment: String) {
        if (rating !in 1..5) throw ApiError(422, "failed_validation", "The rating must be between 1 and 5.")
        synchronized(user) { user.rateFeedback = rating to comment }
    }

    /** Onboarding demographics: a gender the app knows (male, female) and an age of 10 to 100; either may be left out. */
    fun setDemographicData(user: User, gender: String?, age: Int?) {
        if (gender != null && gender !in setOf("male", "female")) throw ApiError(422, "failed_validation", "The selected gender is invalid.")
        if (age != null && age !in 10..100) throw ApiError(422, "failed_validation", "The age must be between 10 and 100.")
        synchronized(user) {
            if (gender != null) user.gender = gender
            if (age != null) user.age = age
        }
    }

    /** Onboarding "where did you hear about us": one of the configured options. */
    fun setSource(user: User, id: String) {
        if (config.sourceOptions.none { it.first == id }) throw ApiError(422, "failed_validation", "The selected source is invalid.")
        synchronized(user) { user.source = id }
    }

    /** A one-time key the user can sign in with elsewhere; each call gives a new one. */
    fun newAuthenticationKey(user: User): String = randomHex(24).also { synchronized(user) { user.authenticationKeys.add(it) } }

    /**
     * Checks the code a change carries: with two-factor on, the authenticator's current code; else the
     * one-time password last mailed to [user], used up once accepted. A missing or other code is refused.
     */
    fun useConfirmationCode(user: User, code: String?) = synchronized(user) {
        val secret = user.twoFactorSecret
        if (user.isTwoFactorEnabled && secret != null) {
            if (code == null || !isCurrentCode(secret, code)) throw ApiError(422, "incorrect_two_factor_code", "The two-factor code is incorrect.")
            return@synchronized
        }
        if (code == null || code != user.confirmationCode) throw ApiError(422, "incorrect_confirmation_code", "The confirmation code is incorrect.")
        user.confirmationCode = null
    }

    /**
     * A payout asks for a code: the authenticator's with two-factor on, else the mailed one-time password
     * when [Config.payoutOneTimeCode]; without one it answers which code is needed. A given code is checked.
     */
    fun checkPayoutCode(user: User, code: String?) {
        val twoFactor = synchronized(user) { user.isTwoFactorEnabled }
        if (code == null && twoFactor) throw ApiError(403, "two_factor_verification_required", "Enter the code of your authenticator app.")
        if (code == null && config.payoutOneTimeCode) throw ApiError(403, "opt_verification_required", "Enter the code we e-mailed you.")
        if (code != null) useConfirmationCode(user, code)
    }

    /** Records that [user] asked for the account's deletion and "mails" the link that confirms it. */
    fun requestDeletion(user: User) = synchronized(user) {
        user.deletionRequestedAt = Instant.now()
        val expires = (Instant.now().epochSecond + 3600).toString()
        val hash = randomHex(20)
        user.deleteLink = EmailVerifyLink(expires, hash, user.id.toString(), sign(expires, hash))
    }

    /** Follows the mailed delete link: the account is deleted (its sessions end) until recovered. */
    fun confirmDeletion(expires: String, hash: String, id: String, signature: String) {
        val user = usersByEmail.values.firstOrNull { synchronized(it) { it.deleteLink?.let { l -> l.hash == hash && l.id == id } == true } }
        if (user == null || signature != sign(expires, hash) || (expires.toLongOrNull() ?: 0) < Instant.now().epochSecond) {
            throw ApiError(403, "invalid_signature", "The link is invalid or has expired.")
        }
        synchronized(user) {
            user.deletedAt = Instant.now()
            user.deleteLink = null
        }
        usersByToken.values.removeIf { it === user }
    }

    /** A deleted account's e-mail gets a recovery link; any other e-mail is answered alike. */
    fun requestRecovery(email: String) {
        val user = userByEmail(email) ?: return
        synchronized(user) {
            if (user.deletedAt == null) return
            val expires = (Instant.now().epochSecond + 3600).toString()
            val token = randomHex(20)
            user.recoverLink = TwoFactorLink(expires, token, sign(expires, token))
        }
    }

    /** Follows the mailed recovery link: the account can sign in again. */
    fun confirmRecovery(expires: String, token: String, signature: String) {
        val user = usersByEmail.values.firstOrNull { synchronized(it) { it.recoverLink?.token == token } }
        if (user == null || signature != sign(expires, token) || (expires.toLongOrNull() ?: 0) < Instant.now().epochSecond) {
            throw ApiError(403, "invalid_signature", "The link is invalid or has expired.")
        }
        synchronized(user) {
            user.deletedAt = null
            user.deletionRequestedAt = null
            user.recoverLink = null
        }
    }

    /** Applies the fields given; an e-mail must stay unique, a new password needs its confirmation. */
    fun updateUser(user: User, nickname: String?, email: String?, notifications: Map<String, Boolean>?, password: String?, confirmation: String?) =
        synchronized(user) {
            if (password != null) {
                if (password.length !in config.passwordLength) {
                    throw ApiError(422, "failed_validation", "The password must be ${config.passwordLength.first} to ${config.passwordLength.last} characters.")
                }
                if (password != confirmation) throw ApiError(422, "failed_validation", "The password confirmation does not match.")
            }
            if (nickname != null && nickname.isBlank()) throw ApiError(422, "invalid_nickname", "The nickname may not be empty.")
            if (email != null && !email.trim().equals(user.email, ignoreCase = true)) {
                val key = email.trim().lowercase()
                if (!EMAIL.matches(key)) throw ApiError(422, "failed_validation", "The email must be a valid email address.")
                if (usersByEmail.putIfAbsent(key, user) != null) throw ApiError(409, "duplicate_entry", "The email has already been taken.")
                usersByEmail.remove(user.email.lowercase())
                user.email = email.trim()
            }
            if (nickname != null) user.nickname = nickname
            if (notifications != null) user.notifications = user.notifications + notifications
            if (password != null) {
                user.salt = ByteArray(16).also { random.nextBytes(it) }
                user.passwordHash = hash(user.salt, password)
            }
        }

    /** A new authenticator secret (Base32) for a user whose two-factor is off. */
    fun generateTwoFactorSecret(user: User): String = synchronized(user) {
        if (user.isTwoFactorEnabled) throw ApiError(422, "failed_validation", "Two-factor authentication is already enabled.")
        val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        (1..32).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("").also { user.twoFactorSecret = it }
    }

    /**
     * Checks the authenticator code against the generated secret, then "mails" the link that
     * enables two-factor (kept as [User.twoFactorLink]).
     */
    fun validateTwoFactorSecret(user: User, code: String) = synchronized(user) {
        val secret = user.twoFactorSecret ?: throw ApiError(422, "failed_validation", "No secret has been generated.")
        if (!isCurrentCode(secret, code)) throw ApiError(422, "incorrect_two_factor_code", "The two-factor code is incorrect.")
        val expires = (Instant.now().epochSecond + 3600).toString()
        val token = randomHex(20)
        user.twoFactorLink = TwoFactorLink(expires, token, sign(expires, token))
    }

    /** Follows the mailed link: an unexpired, correctly signed link enables two-factor once. */
    fun enableTwoFactor(expires: String, token: String, signature: String) {
        val user = usersByEmail.values.firstOrNull { synchronized(it) { it.twoFactorLink?.token == token } }
        if (user == null || signature != sign(expires, token) || (expires.toLongOrNull() ?: 0) < Instant.now().epochSecond) {
            throw ApiError(422, "invalid_signature", "The link is invalid or has expired.")
        }
        synchronized(user) {
            user.isTwoFactorEnabled = true
            user.twoFactorLink = null
        }
    }

    /** "Mails" a new verification link for the user's email. */
    fun sendEmailVerification(user: User) = synchronized(user) {
        val expires = (Instant.now().epochSecond + 3600).toString()
        val hash = randomHex(20)
        user.emailVerifyLink = EmailVerifyLink(expires, hash, user.id.toString(), sign(expires, hash))
    }

    /** Follows the mailed link: an unexpired, correctly signed link verifies the email once. */
    fun verifyEmail(expires: String, hash: String, id: String, signature: String) {
        val user = usersByEmail.values.firstOrNull { synchronized(it) { it.emailVerifyLink?.let { l -> l.hash == hash && l.id == id } == true } }
        if (user == null || signature != sign(expires, hash) || (expires.toLongOrNull() ?: 0) < Instant.now().epochSecond) {
            throw ApiError(403, "invalid_signature", "The link is invalid or has expired.")
        }
        synchronized(user) {
            user.emailVerifiedAt = Instant.now()
            user.emailVerifyLink = null
        }
    }

    /** Turns two-factor off with a current authenticator code. */
    fun disableTwoFactor(user: User, code: String) = synchronized(user) {
        val secret = user.twoFactorSecret
        if (!user.isTwoFactorEnabled || secret == null) throw ApiError(422, "failed_validation", "Two-factor authentication is not enabled.")
        if (!isCurrentCode(secret, code)) throw ApiError(422, "incorrect_two_factor_code", "The two-factor code is incorrect.")
        user.isTwoFactorEnabled = false
        user.twoFactorSecret = null
    }

    /** "Texts" a new 6-digit code to [phone] (E.164, leading +); returns the seconds until a resend. */
    fun sendSmsCode(user: User, phone: String): Int = synchronized(user) {
        if (!Regex("\\+[1-9][0-9]{6,14}").matches(phone)) throw ApiError(422, "failed_validation", "The phone number is invalid.")
        // Past the limit within the wait, the answer is the seconds until the oldest counted send leaves it.
        val now = Instant.now()
        user.smsSentAt.removeAll { it.plusSeconds(config.smsWaitSeconds) <= now }
        if (user.smsSentAt.size >= config.smsSendsPerWait) {
            val availableIn = java.time.Duration.between(now, user.smsSentAt.first().plusSeconds(config.smsWaitSeconds)).seconds.toInt() + 1
            throw ApiError(429, "user_phone_verification_too_many_requests", "Too many codes requested.",
                additionalJson = buildJsonObject { put("available_in", availableIn); put("error_text", "Too many codes requested. Try again in ${(availableIn + 59) / 60} minutes.") })
        }
        user.smsSentAt += now
        user.smsPhone = phone
        user.smsCode = random.nextInt(1_000_000).toString().padStart(6, '0')
        60
    }

    /** "Mails" a new 6-digit one-time password; returns the seconds until a resend. */
    fun sendConfirmationCode(user: User): Int = synchronized(user) {
        user.confirmationCode = random.nextInt(1_000_000).toString().padStart(6, '0')
        60
    }

    /** Accepts the last code sent, once; marks the phone verified. */
    fun verifySmsCode(user: User, code: String) = synchronized(user) {
        val sent = user.smsCode ?: throw ApiError(422, "failed_validation", "No code has been sent.")
        if (code != sent) throw ApiError(422, "incorrect_confirmation_code", "The code is incorrect.")
        user.smsCode = null
        user.isPhoneVerified = true
    }

    /** The code an authenticator app shows now for [secret] (RFC 6238: 30 s steps, 6 digits). */
    fun twoFactorCode(secret: String, step: Long = Instant.now().epochSecond / 30): String {
        var bits = 0
        var value = 0
        val key = java.io.ByteArrayOutputStream()
        for (c in secret) {
            value = (value shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
            bits += 5
            if (bits >= 8) {
                key.write((value shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        val mac = javax.crypto.Mac.getInstance("HmacSHA1")
        mac.init(javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        val h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array())
        val offset = h[h.size - 1].toInt() and 0x0f
        val binary = ((h[offset].toInt() and 0x7f) shl 24) or ((h[offset + 1].toInt() and 0xff) shl 16) or
            ((h[offset + 2].toInt() and 0xff) shl 8) or (h[offset + 3].toInt() and 0xff)
        return "%06d".format(binary % 1_000_000)
    }

    // The previous step is accepted too, for a code typed just as it changed.
    private fun isCurrentCode(secret: String, code: String): Boolean {
        val step = Instant.now().epochSecond / 30
        return code == twoFactorCode(secret, step) || code == twoFactorCode(secret, step - 1)
    }

    private fun sign(expires: String, token: String): String =
        MessageDigest.getInstance("SHA-256").digest("$expires:$token".toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** The fee and the amounts of a payout, checked as [createPayout] checks them. */
    fun quotePayout(user: User, methodId: Int, amount: Double): Triple<PayoutMethodConfig, Double, Double> = synchronized(user) {
        val method = config.payoutMethods.firstOrNull { it.id == methodId }
            ?: throw ApiError(422, "failed_validation", "The selected payout method is invalid.")
        val minimum = maxOf(method.minimumMoneyAmount, config.minPayout)
        if (amount < minimum) {
            throw ApiError(422, "failed_validation", "The amount must be at least $minimum.")
        }
        if (amount > user.balance) {
            throw ApiError(422, "failed_validation", "The amount exceeds the balance.")
        }
        val fee = round2(maxOf(amount * method.feePercent / 100.0, method.minimumFee))
        Triple(method, fee, round2(amount - fee))
    }

    /** What [u] earned since sign-up: its balance and the payouts it took out (not cancelled), less the starting balance. */
    private fun earned(u: User): Double = synchronized(u) {
        u.balance + u.payouts.filter { it.status != "cancelled" }.sumOf { it.amount } - config.startingBalance
    }

    /** [u]'s commissions: Config.affiliateRate percent of each invitee's earnings, for the invitees who earned. */
    fun referralCommissions(u: User): List<Pair<User, Double>> =
        invitees(u).map { it to round2(earned(it) * config.affiliateRate / 100.0) }.filter { it.second > 0.0 }

    /** The referral earnings [u] can still take out: its commissions less its referral payouts. */
    fun referralEarnings(u: User): Double = round2(referralCommissions(u).sumOf { it.second } - synchronized(u) { u.referralPaidOut })

    /** A referral payout: the same checks as [quotePayout], against the referral earnings. */
    fun quoteReferralPayout(u: User, methodId: Int, amount: Double): Triple<PayoutMethodConfig, Double, Double> {
        val method = config.payoutMethods.firstOrNull { it.id == methodId && it.affiliate }
            ?: throw ApiError(422, "failed_validation", "The selected payout method is invalid.")
        val minimum = maxOf(method.minimumMoneyAmount, config.minPayout)
        if (amount < minimum) throw ApiError(422, "failed_validation", "The amount must be at least $minimum.")
        if (amount > referralEarnings(u)) throw ApiError(422, "failed_validation", "The amount exceeds the balance.")
        val fee = round2(maxOf(amount * method.feePercent / 100.0, method.minimumFee))
        return Triple(method, fee, round2(amount - fee))
    }

    /** Takes a referral payout off the referral earnings. */
    fun createReferralPayout(u: User, methodId: Int, amount: Double): Payout {
        val (method, _, net) = quoteReferralPayout(u, methodId, amount)
        synchronized(u) { u.referralPaidOut = round2(u.referralPaidOut + amount) }
        return Payout(nextPayoutId.getAndIncrement(), method, amount, net, Instant.now())
    }

    /** Takes the amount off the balance at once; the fee comes off what is paid out. */
    fun createPayout(user: User, methodId: Int, amount: Double): Payout = synchronized(user) {
        if (user.pendingPayouts.isNotEmpty()) {
            throw ApiError(422, "has_pending_payouts", "A payout is already in progress.")
        }
        val (method, _, net) = quotePayout(user, methodId, amount)
        val payout = Payout(nextPayoutId.getAndIncrement(), method, amount, net, Instant.now())
        user.balance = round2(user.balance - amount)
        user.payouts.add(payout)
        payout
    }

    /** Stores the payout details given; a null argument keeps the stored value. */
    fun updatePayoutData(user: User, btcAddress: String?, payoneerEmail: String?, countryId: Int?) = synchronized(user) {
        if (countryId != null && config.countries.none { it.id == countryId }) {
            throw ApiError(422, "failed_validation", "The selected country is invalid.")
        }
        if (btcAddress != null) user.btcAddress = btcAddress
        if (payoneerEmail != null) user.payoneerEmail = payoneerEmail
        if (countryId != null) user.payoutCountryId = countryId
    }

    /** Cancels the payout in progress and gives its amount back. */
    fun cancelPayout(user: User) = synchronized(user) {
        val payout = user.pendingPayouts.lastOrNull()
            ?: throw ApiError(422, "failed_validation", "There is no payout in progress.")
        payout.status = "cancelled"
        user.balance = round2(user.balance + payout.amount)
    }

    /** Seconds until the wheel can be spun again, or null when it can be spun now. */
    fun wheelAvailableIn(user: User, wheel: WheelConfig): Int? = synchronized(user) {
        val spunAt = user.wheelSpunAt[wheel.id] ?: return null
        val left = wheel.cooldownSeconds - (Instant.now().epochSecond - spunAt.epochSecond)
        if (left > 0) left.toInt() else null
    }

    /** Takes the wheel's price, picks a segment at random and gives its reward. */
    fun claimWheel(user: User, wheelId: Int): WheelOptionConfig = synchronized(user) {
        val wheel = config.wheels.firstOrNull { it.id == wheelId }
            ?: throw ApiError(404, "not_found", "The wheel does not exist.")
        if (wheelAvailableIn(user, wheel) != null) {
            throw ApiError(422, "failed_validation", "The wheel can't be spun yet.")
        }
        if (user.gems < wheel.price) {
            throw ApiError(422, "not_enough_points", "Not enough gems to spin the wheel.")
        }
        // a VIDEO wheel spins once for each watched wheel advert
        val advert = if (wheel.priceType != "VIDEO") null else unclaimedAdvert(user, "wheel")
            ?: throw ApiError(422, "failed_validation", "Watch the video to spin the wheel.")
        advert?.claimed = true
        user.gems -= wheel.price
        if (wheel.price > 0) user.gemsHistory.add(GemsEntry("Spin the wheel", -wheel.price, Instant.now()))
        val option = wheel.options[random.nextInt(wheel.options.size)]
        when (option.type) {
            "GEMS" -> {
                user.gems += option.amount
                user.gemsTotal += option.amount
                user.gemsHistory.add(GemsEntry("Spin the wheel: ${option.text}", option.amount, Instant.now()))
            }
            "BALANCE" -> {
                user.balance = round2(user.balance + option.amount / 100.0)
                user.giftEarnings = round2(user.giftEarnings + option.amount / 100.0)
            }
            "BOOST" -> startBoost(user, option.amount)
        }
        if (wheel.cooldownSeconds > 0) user.wheelSpunAt[wheel.id] = Instant.now()
        // Every started quest counts the spin.
        user.questProgress.replaceAll { _, spins -> spins + 1 }
        earnedToday(user)
        option
    }

    /** The ad network's report that [user] watched a rewarded advert of [placement]. */
    fun rewardAdvert(user: User, placement: String) = synchronized(user) {
        user.advertEntries.add(AdvertEntry(user.advertEntries.size + 1, placement, Instant.now()))
    }

    /** The newest watched advert of [placement] not yet claimed, or null. */
    fun unclaimedAdvert(user: User, placement: String): AdvertEntry? = synchronized(user) {
        user.advertEntries.lastOrNull { it.placement == placement && !it.claimed }
    }

    private fun today() = java.time.LocalDate.now(java.time.ZoneOffset.UTC)

    /** A started streak, not lost, counts today as a day with an earning. */
    private fun earnedToday(user: User) {
        if (user.streakStartedAt != null && !user.streakClaimed && streakStatus(user) != "lost") {
            user.streakDays.add(today())
        }
    }

    /**
     * The streak's days missed (no earning) in a row up to yesterday, counted from its start or its
     * extension; 2 for a streak that ever missed two days in a row (lost).
     */
    private fun streakMissedDays(user: User): Int {
        val start = user.streakStartedAt!!.atZone(java.time.ZoneOffset.UTC).toLocalDate()
        var day = maxOf(start, user.streakExtendedOn ?: start)
        var missed = 0
        while (day < today() && missed < 2) {
            missed = if (day in user.streakDays) 0 else missed + 1
            day = day.plusDays(1)
        }
        return missed
    }

    /**
     * The streak's status name, as the app's StreakStatus reads it: one missed day puts it at risk
     * (an earning today keeps it), a second missed day in a row loses it; the day it is extended it
     * is in progress (extended) until that day's earning.
     */
    fun streakStatus(user: User): String = synchronized(user) {
        val earned = if (today() in user.streakDays) "earned" else "not-earned"
        when {
            user.streakStartedAt == null -> if (user.streakWasReset) "not-started-again" else "not-started"
            user.streakClaimed -> "completed-claimed"
            user.streakDays.size >= config.streakPeriod -> "completed-unclaimed"
            streakMissedDays(user) >= 2 -> "lost"
            user.streakExtendedOn == today() && earned == "not-earned" -> "in-progress-extended"
            streakMissedDays(user) == 1 -> "in-progress-risk-$earned"
            else -> "in-progress-$earned"
        }
    }

    /** Test hook: [days] days pass for the user's streak (its start, earned days and extension move back). */
    fun passStreakDays(user: User, days: Long) = synchronized(user) {
        user.streakStartedAt = user.streakStartedAt?.minus(java.time.Duration.ofDays(days))
        val earned = user.streakDays.map { it.minusDays(days) }
        user.streakDays.clear()
        user.streakDays.addAll(earned)
        user.streakExtendedOn = user.streakExtendedOn?.minusDays(days)
    }

    fun startStreak(user: User) = synchronized(user) {
        if (user.streakStartedAt != null && !user.streakClaimed) {
            throw ApiError(422, "failed_validation", "The streak has already been started.")
        }
        user.streakStartedAt = Instant.now()
        user.streakDays.clear()
        user.streakClaimed = false
        user.streakExtendedOn = null
    }

    /** Pays the reward of a completed streak into the balance, once. */
    fun claimStreak(user: User) = synchronized(user) {
        if (streakStatus(user) != "completed-unclaimed") {
            throw ApiError(422, "failed_validation", "The streak is not completed.")
        }
        user.streakClaimed = true
        user.balance = round2(user.balance + config.streakReward)
        user.giftEarnings = round2(user.giftEarnings + config.streakReward)
    }

    /**
     * The redirects of an opened survey's page: reaching its complete link pays the survey (with its
     * boost) into the balance once, unless its provider has not confirmed it (`Config.unconfirmedSurveys`:
     * the entry stays initiated); its termination link ends it unpaid; either settles the entry for good.
     */
    fun recordSurveyRedirects(user: User, survey: SurveyConfig, redirects: List<String>) = synchronized(user) {
        if (survey.id !in user.surveyEntries) throw ApiError(422, "failed_validation", "The survey was not started.")
        if (survey.id in user.surveyResults) return@synchronized
        if (redirects.any { it.endsWith("https://surveys.example/complete/${survey.id}") }) {
            if (survey.id in config.unconfirmedSurveys) return@synchronized
            user.surveyResults[survey.id] = "completed"
            val paid = survey.amount + boostOf(survey.amount, runningBoost(user)?.percent ?: 0)
            user.balance = round2(user.balance + paid)
            user.surveyEarnings = round2(user.surveyEarnings + paid)
        } else if (redirects.any { it.endsWith("https://surveys.example/terminate/${survey.id}") }) {
            user.surveyResults[survey.id] = "terminated"
        }
    }

    /** Starts a [percent] earning boost for Config.boostMinutes, in place of one running. */
    fun startBoost(user: User, percent: Int) = synchronized(user) {
        val now = Instant.now()
        user.boost = EarningBoost("boost-${user.id}-${now.toEpochMilli()}", percent, now, now.plusSeconds(config.boostMinutes * 60L))
    }

    /** The user's earning boost while it runs, else null. */
    fun runningBoost(user: User): EarningBoost? = synchronized(user) { user.boost?.takeIf { it.endsAt.isAfter(Instant.now()) } }

    /** Pays a coupon's money into the balance once per user; null for an unknown or used code. */
    fun claimCoupon(user: User, code: String): Double? = synchronized(user) {
        val key = code.trim().uppercase()
        val amount = config.coupons[key] ?: return null
        if (!user.claimedCoupons.add(key)) return null
        user.balance = round2(user.balance + amount)
        user.giftEarnings = round2(user.giftEarnings + amount)
        amount
    }

    /** Only a lost streak is extended (after a rewarded ad): its missed days are forgiven, its earned days kept. */
    fun extendStreak(user: User) = synchronized(user) {
        if (streakStatus(user) != "lost") throw ApiError(422, "failed_validation", "The streak is not lost.")
        user.streakExtendedOn = today()
    }

    /** Ends the streak: a started one is then not started again. */
    fun resetStreak(user: User) = synchronized(user) {
        user.streakWasReset = user.streakWasReset || user.streakStartedAt != null
        user.streakStartedAt = null
        user.streakDays.clear()
        user.streakClaimed = false
        user.streakExtendedOn = null
    }

    fun quest(id: Int): QuestConfig =
        config.quests.firstOrNull { it.id == id } ?: throw ApiError(404, "not_found", "The quest does not exist.")

    fun startQuest(user: User, id: Int) = synchronized(user) {
        val quest = quest(id)
        if (quest.id in user.claimedQuests || quest.id in user.questProgress) {
            throw ApiError(422, "failed_validation", "The quest has already been started.")
        }
        user.questProgress[quest.id] = 0
    }

    /** Gives the quest's points as gems once its spins are done; a claimed quest leaves the list. */
    fun lottery(id: Int): LotteryConfig =
        config.lotteries.firstOrNull { it.id == id } ?: throw ApiError(404, "not_found", "The lucky draw does not exist.")

    /** Buys [amount] entries of a lucky draw: their price comes off the gems (into the history). */
    fun buyLotteryTickets(user: User, lotteryId: Int, amount: Int): LotteryConfig = synchronized(user) {
        val lottery = lottery(lotteryId)
        if (amount < 1) throw ApiError(422, "failed_validation", "Buy at least one entry.")
        if (lottery.winners != null) throw ApiError(422, "lottery_finished", "The lucky draw is over.")
        if (soldLotteryTickets(lottery.id) + amount > lottery.totalTickets) throw ApiError(422, "failed_validation", "Not so many entries are left.")
        val price = lottery.ticketPrice.toLong() * amount
        if (user.gems < price) throw ApiError(422, "not_enough_points", "Not enough gems for these entries.")
        user.gems -= price.toInt()
        user.gemsHistory.add(GemsEntry("Lucky draw entries", -price.toInt(), Instant.now()))
        user.lotteryTickets.merge(lottery.id, amount, Int::plus)
        lottery
    }

    /** Seconds left of a timed [promo] for [user] (its clock starts at the first ask); null for an untimed one. */
    fun promoTimeLeft(user: User, promo: PromoConfig): Int? = synchronized(user) {
        val duration = promo.durationSeconds ?: return null
        val startedAt = user.promoStartedAt.getOrPut(promo.id) { Instant.now() }
        (duration - java.time.Duration.between(startedAt, Instant.now()).seconds).toInt()
    }

    /** The entries of the draw [lotteryId] that all users hold. */
    fun soldLotteryTickets(lotteryId: Int): Int = usersByEmail.values.sumOf { it.lotteryTickets[lotteryId] ?: 0 }

    fun viewLottery(user: User, lotteryId: Int) = synchronized(user) {
        user.viewedLotteries.add(lottery(lotteryId).id)
    }

    fun claimQuest(user: User, id: Int): Int = synchronized(user) {
        val quest = quest(id)
        val spins = user.questProgress[quest.id]
        if (spins == null || spins < quest.required) {
            throw ApiError(422, "failed_validation", "The quest is not completed.")
        }
        user.questProgress.remove(quest.id)
        user.claimedQuests.add(quest.id)
        user.gems += quest.points
        user.gemsTotal += quest.points
        user.gemsHistory.add(GemsEntry(quest.title, quest.points, Instant.now()))
        earnedToday(user)
        quest.points
    }

    private fun hash(salt: ByteArray, password: String): ByteArray =
        MessageDigest.getInstance("SHA-256").run {
            update(salt)
            digest(password.toByteArray(Charsets.UTF_8))
        }

    private fun randomHex(bytes: Int): String =
        ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private companion object {
        val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        fun round2(v: Double) = Math.round(v * 100.0) / 100.0
    }
}
