// Stand-in for the app's backend, which can't be had here: an HTTP server on 127.0.0.1 that
// answers the app's `/api/v1/...` and `/api/v2/...` paths from in-memory state.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * The server. In a test: `val base = BackendStub().start()` gives `http://127.0.0.1:<port>`;
 * the app's requests keep their paths (`/api/v1/users`, ...). `stop()` ends it.
 */
class BackendStub(config: Config = Config()) {
    /**
     * The same Config object is handed to the Store on the next line, so the routes below and the
     * Store read one set of settings (countries, offers, cooldowns and the like).
     */
    private val config = config
    /**
     * All user state lives in this Store. Requests run on several threads (see the executor in
     * start), so the accessors and routes take a User's own lock with synchronized(it) before they
     * read or change its fields.
     */
    private val store = Store(config)

    /** The enable link of the last two-factor mail sent to [email], or null. */
    fun sentTwoFactorLink(email: String): TwoFactorLink? = store.userByEmail(email)?.let { synchronized(it) { it.twoFactorLink } }

    /** The ids of the shortcuts [email] closed (app-shortcuts/{id}/close). */
    fun closedShortcuts(email: String): Set<Int> = store.userByEmail(email)?.let { synchronized(it) { it.closedShortcuts.toSet() } }.orEmpty()

    /** The action names the user's app tracked (POST users/me/actions), oldest first. */
    fun trackedActions(email: String): List<String> = store.userByEmail(email)?.let { synchronized(it) { it.actions.toList() } }.orEmpty()

    /** The authenticator secret last generated for [email], or null. */
    fun twoFactorSecret(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.twoFactorSecret } }

    /** The code the authenticator app of [email] shows now, or null while no secret is generated. */
    fun currentTwoFactorCode(email: String): String? =
        store.userByEmail(email)?.let { synchronized(it) { it.twoFactorSecret } }?.let { store.twoFactorCode(it) }

    /** How many times agreements were accepted without a session. */
    fun anonymousAgreementsAccepted(): Int = store.anonymousAgreements.size

    /** The SMS code last "texted" to the user, until it is used. */
    fun sentSmsCode(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.smsCode } }

    /** Makes [email]'s calls answer the VERIFY_EMAIL ("email") or VERIFY_SMS ("sms") error until that is verified. */
    fun requireVerification(email: String, kind: String?) {
        // Unlike the getters around it, this one throws a NullPointerException through the !! when
        // no user has that email. Passing null as kind lifts the requirement, because
        // requiredVerification's when matches only "email" and "sms".
        store.userByEmail(email)!!.let { synchronized(it) { it.requiredVerification = kind } }
    }

    /** Starts a [percent] earning boost for [email], as a wheel's BOOST segment does. */
    fun startBoost(email: String, percent: Int) = store.startBoost(store.userByEmail(email)!!, percent)

    /** The phone number the user verified with an SMS code, or null. */
    fun verifiedPhone(email: String): String? =
        store.userByEmail(email)?.let { synchronized(it) { it.smsPhone?.takeIf { _ -> it.isPhoneVerified } } }

    /** The gender and age [email] sent from the onboarding demographics step. */
    fun demographics(email: String): Pair<String?, Int?>? = store.userByEmail(email)?.let { synchronized(it) { it.gender to it.age } }

    /** The "where did you hear about us" option [email] sent, or null. */
    fun source(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.source } }

    /** The nickname [email] has now. */
    fun nickname(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.nickname } }

    /** The notification switches [email] has now (`mobile_push`, `poke_push`, `marketing`, `service`). */
    fun notifications(email: String): Map<String, Boolean>? = store.userByEmail(email)?.let { synchronized(it) { it.notifications } }

    /** Records [email]'s onboarding answers (where they heard of us, gender, age) as the app would send them. */
    fun answerOnboarding(email: String, source: String, gender: String, age: Int) = store.userByEmail(email)?.let {
        // Uses the same Store setters as PUT users/me/sources and PUT users/me/demographic-data,
        // so a test can skip the onboarding screens. For an unknown email the let is skipped and
        // nothing is recorded.
        store.setSource(it, source); store.setDemographicData(it, gender, age)
    }

    /** The reasons [email] closed surveys with before their end, by survey id. */
    fun surveyClosures(email: String): Map<String, String> = store.userByEmail(email)?.let { synchronized(it) { it.surveyClosures.toMap() } }.orEmpty()

    /** The survey hashes [email]'s app reported as shown (POST survey-impressions). */
    fun surveyImpressions(email: String): Set<String> = store.userByEmail(email)?.let { synchronized(it) { it.surveyImpressions.toSet() } }.orEmpty()

    /** The answers [email] gave to the profile questionnaire, by question id. */
    fun profileAnswers(email: String): Map<String, String>? = store.userByEmail(email)?.let { synchronized(it) { it.profileAnswers.toMap() } }

    /** The avatar [email] saved: face and hairstyle part ids. */
    fun avatar(email: String): Pair<Int?, Int?>? = store.userByEmail(email)?.let { synchronized(it) { it.avatarFace to it.avatarHairstyle } }

    /** The offer ids [email]'s app reported as seen or tapped (POST offer-impressions). */
    fun offerImpressions(email: String): Set<String> = store.userByEmail(email)?.let { synchronized(it) { it.offerImpressions.toSet() } }.orEmpty()

    /** The offerwall providers [email]'s app reported as shown or tapped (POST offerwall-impressions). */
    fun offerwallImpressions(email: String): Set<String> = store.userByEmail(email)?.let { synchronized(it) { it.offerwallImpressions.toSet() } }.orEmpty()

    /** The verification link last mailed to [email], until it is followed, or null. */
    fun sentEmailVerifyLink(email: String): EmailVerifyLink? = store.userByEmail(email)?.let { synchronized(it) { it.emailVerifyLink } }

    /** The e-mail of the user a provider's token signed in as (social-network-login), or null before its first use. */
    fun socialUserEmail(provider: String, token: String): String? = store.socialUser(provider, token)?.let { synchronized(it) { it.email } }
    /** The delete-confirmation link last mailed to [email] (DELETE users/me), until it is followed, or null. */
    fun sentDeleteLink(email: String): EmailVerifyLink? = store.userByEmail(email)?.let { synchronized(it) { it.deleteLink } }

    /** The recovery link last mailed to [email] (POST users/recoveries), until it is followed, or null. */
    fun sentRecoverLink(email: String): TwoFactorLink? = store.userByEmail(email)?.let { synchronized(it) { it.recoverLink } }

    /** The one-time password last mailed to the user for a confirmation (confirmation-codes/resend), or null. */
    fun sentConfirmationCode(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.confirmationCode } }

    /** The balance of [email] and the amounts of its payouts in progress, or null for an unknown user. */
    fun balance(email: String): Pair<Double, List<Double>>? =
        store.userByEmail(email)?.let { synchronized(it) { it.balance to it.pendingPayouts.map { p -> p.amount } } }

    /** The Bitcoin address [email] stored in its payout data, or null. */
    /** The user's gems and the entries bought in each lucky draw (by draw id). */
    fun gemsAndTickets(email: String): Pair<Int, Map<Int, Int>>? =
        store.userByEmail(email)?.let { synchronized(it) { it.gems to it.lotteryTickets.toMap() } }

    /** The lucky draws whose result the user has seen (the app's `viewed` calls). */
    fun viewedLotteries(email: String): Set<Int> = store.userByEmail(email)?.let { synchronized(it) { it.viewedLotteries.toSet() } }.orEmpty()

    fun btcAddress(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.btcAddress } }

    /** The Payoneer e-mail [email] stored in its payout data, or null. */
    fun payoneerEmail(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.payoneerEmail } }

    /** The id of the payout country [email] stored in its payout data, or null. */
    fun payoutCountryId(email: String): Int? = store.userByEmail(email)?.let { synchronized(it) { it.payoutCountryId } }

    /** Test hook: [days] days pass for [email]'s streak (its start, earned days and extension move that far back). */
    fun passStreakDays(email: String, days: Long) = store.userByEmail(email)?.let { store.passStreakDays(it, days) }

    /** Test hook: the ad network reports that [email] watched a rewarded advert of [placement] (no ad network runs here). */
    fun rewardAdvert(email: String, placement: String) = store.userByEmail(email)?.let { store.rewardAdvert(it, placement) }

    /** Whether [email] can sign in with [password] now. */
    fun acceptsPassword(email: String, password: String): Boolean = runCatching { store.login(email, password) }.isSuccess

    /**
     * Null before start and again after stop; start refuses to run while it is set, so one
     * BackendStub serves on at most one port at a time.
     */
    private var server: HttpServer? = null

    /** Starts on [port] (0 = a free port) and returns the base URL, without a trailing slash. */
    @JvmOverloads
    fun start(port: Int = 0): String {
        // Throws IllegalStateException on a second start without a stop in between. Because stop
        // clears the field, the same instance can be started again after it is stopped.
        check(server == null) { "already started" }
        // Binds to the loopback address only, so nothing off the machine can reach it. Port 0 lets
        // the system choose a free port; a backlog of 0 lets HttpServer use the system default.
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // HttpServer picks the context with the longest matching path prefix, so every request
        // except those under /qr/ reaches handle.
        s.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                // Closing in finally ends the exchange even if handle throws while writing, so a
                // client is never left waiting for the end of a response.
                exchange.close()
            }
        }
        // the QR images that users/me/qr-codes points at: /qr/<referral code>.png
        s.createContext("/qr/") { exchange ->
            try {
                // Reached only for paths under /qr/; the user's token is not checked, so the image
                // URL that qr-codes returns also works from an image loader that sends no headers.
                serveQrImage(exchange)
            } finally {
                exchange.close()
            }
        }
        // Four worker threads let requests overlap, which is why User fields are read under the
        // user's lock. Daemon threads let a test JVM exit even when stop is never called.
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        return baseUrl
    }

    /**
     * Empty until start sets it; only the qr-codes route reads it, and that route runs only once
     * the server is up.
     */
    private var baseUrl = ""

    /** A PNG of the QR code of the referral link of the code the path names (zxing draws it); 404 for an unknown code. */
    private fun serveQrImage(exchange: HttpExchange) {
        // The prefix and ".png" are removed before decoding, so "/qr/ann%2Bbo.png" gives the code
        // "ann+bo".
        val code = exchange.requestURI.rawPath.removePrefix("/qr/").removeSuffix(".png").let { URLDecoder.decode(it, Charsets.UTF_8) }
        // Uses the same rule as referralCode(): a user's code is its affiliate name, else its
        // numeric id. A length of -1 sends the 404 with no body.
        if (store.users().none { (it.affiliateName ?: it.id.toString()) == code }) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        // Encodes config.referralLink with "{id}" replaced by the code. zxing is asked for 256 by
        // 256 pixels, and the image below takes its size from the returned matrix.
        val matrix = com.google.zxing.qrcode.QRCodeWriter()
            .encode(config.referralLink.replace("{id}", code), com.google.zxing.BarcodeFormat.QR_CODE, 256, 256)
        val image = java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
        // Each set module is painted black and each empty one white, one pixel per matrix cell.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        // The PNG is built fully in memory so that its byte count is known before the headers are
        // sent.
        val bytes = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        // Counted only once the image has been drawn; an unknown code returned early and is not
        // counted.
        qrImagesServed.incrementAndGet()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** How many QR images the server has drawn and sent. */
    val qrImagesServed = java.util.concurrent.atomic.AtomicInteger()

    /** The token of the last password-reset mail the server sent to [email], or null. */
    fun sentPasswordResetToken(email: String): String? = store.passwordResetToken(email)

    /** The user's own referral code (its affiliate name, else its id) and the code it signed up with or claimed. */
    fun referralCode(email: String): String? = store.userByEmail(email)?.let { it.affiliateName ?: it.id.toString() }
    /**
     * The code the user signed up with or claimed later through POST referral-codes/claim; null
     * while it has claimed none.
     */
    fun claimedReferralCode(email: String): String? = store.userByEmail(email)?.let { synchronized(it) { it.referralCode } }

    /** The e-mails of the invitees [email]'s user has poked (each poke waits out `Config.pokeCooldownHours`). */
    fun pokedInvitees(email: String): List<String> = store.userByEmail(email)?.let { u ->
        val poked = synchronized(u) { u.pokedAt.keys.toSet() }
        // Only the keys are copied under the user's lock; store.invitees runs after the lock is
        // released. A key stays in pokedAt once its cooldown has passed, so this lists every
        // invitee ever poked, in the order store.invitees gives.
        store.invitees(u).filter { it.id in poked }.map { it.email }
    }.orEmpty()

    /** Test hook: when set, the next app-config request answers 500 (and clears it). */
    val failNextAppConfig = java.util.concurrent.atomic.AtomicBoolean()

    /**
     * Safe to call before start or twice, because the server is null then.
     */
    fun stop() {
        server?.let {
            // A delay of 0 stops at once. The worker pool is shut down separately, because
            // HttpServer.stop does not end an executor that was supplied to it.
            it.stop(0)
            (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        // Clearing the field lets start be called again on this instance.
        server = null
    }

    /**
     * segments holds the version ("v1", "v2" or "features") and the path after it, with "api"
     * removed; query holds decoded parameters, where a repeated key keeps its last value.
     */
    private class Call(val exchange: HttpExchange, val segments: List<String>, val query: Map<String, String>) {
        val method: String = exchange.requestMethod.uppercase()
        /**
         * Access-Token wins over Authorization. A header of "Bearer abc" gives "abc", and with
         * neither header the token is null, which user() answers with 401.
         */
        val token: String? = exchange.requestHeaders.getFirst("Access-Token")
            ?: exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val deviceId: String? = exchange.requestHeaders.getFirst("Device-Id")

        /**
         * Reads the request stream, so each route calls body() at most once; a second call would
         * find the stream used up and answer 422.
         */
        fun body(): JsonObject = try {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        } catch (e: Exception) {
            // A malformed body, an empty body or valid JSON that is not an object (such as an
            // array) all end as this 422.
            throw ApiError(422, "failed_validation", "The request body must be a JSON object.")
        }
    }

    /**
     * A null json sends the status with no body; noContent below uses this for 204.
     */
    private class Reply(val status: Int, val json: JsonElement?)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            // Segments are split before decoding, so an encoded slash stays inside one segment.
            // "/api/v1/users/me/" gives ["api", "v1", "users", "me"].
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
            // Appending "" covers a parameter without "=": "a=1&b" gives a to "1" and b to "".
            // Empty pieces, such as those from "&&", are dropped.
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "")
                URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
            }
            // At least three segments are needed, so "/api/v1" alone is a 404. "features" is
            // accepted next to the versions for the GrowthBook feature route.
            if (path.size < 3 || path[0] != "api" || path[1] !in setOf("v1", "v2", "features")) {
                throw ApiError(404, "unknown", "Not found.")
            }
            // Drops "api" and keeps the version first: "/api/v1/users/me" reaches route as ["v1",
            // "users", "me"].
            route(Call(exchange, listOf(path[1]) + path.drop(2), query))
        } catch (e: ApiError) {
            // Every refusal raised as ApiError anywhere in route, including in Store calls,
            // becomes its own status and the error body.
            Reply(e.status, errorBody(e))
        } catch (e: Exception) {
            // Any other exception becomes a 500 whose message is the exception's toString, so a
            // test sees the failing class in the reply.
            Reply(500, errorBody(ApiError(500, "unknown", e.toString())))
        }
        /**
         * The reply's JSON is encoded once as UTF-8 bytes, so Content-Length counts bytes rather
         * than characters.
         */
        val bytes = reply.json?.toString()?.toByteArray(Charsets.UTF_8)
        if (bytes == null) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            // Content-Type is only added when there is a body; bodiless replies get neither it nor
            // a length.
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    /** Offer lists are not given to a caller whose address is a VPN's exit (`Config.vpnAddresses`). */
    private fun refuseVpn(call: Call) {
        if (call.exchange.remoteAddress.address.hostAddress in config.vpnAddresses) {
            // The reason goes into additional_info next to error_text, where the app can tell a
            // VPN refusal apart from other 403s.
            throw ApiError(403, "unavailable", "Offers are not available through a VPN.", additionalInfo = mapOf("reason" to "vpn"))
        }
    }

    /** The body the app's error handling decodes: `{"error":{"code","message","additional_info"}}`. */
    private fun errorBody(e: ApiError) = buildJsonObject {
        // additional_info always starts with error_text equal to the message. additionalInfo and
        // then additionalJson are added after it, and a later entry with the same key replaces an
        // earlier one.
        putJsonObject("error") {
            put("code", e.code)
            put("message", e.message)
            putJsonObject("additional_info") {
                put("error_text", e.message)
                e.additionalInfo.forEach { (k, v) -> put(k, v) }
                e.additionalJson?.forEach { (k, v) -> put(k, v) }
            }
            // detailed_messages is left out entirely when there are none, rather than sent as an
            // empty array.
            if (e.detailedMessages.isNotEmpty()) putJsonArray("detailed_messages") { e.detailedMessages.forEach { add(it) } }
        }
    }

    /**
     * Every successful route with a body answers 200 through this, except sign-up, which builds
     * its own 201.
     */
    private fun ok(json: JsonElement) = Reply(200, json)
    private fun noContent() = Reply(204, null)

    /**
     * Every signed-in route comes through here. A missing or unknown token gives 401, and a known
     * one is then checked against the user's required verification.
     */
    private fun user(call: Call): User =
        (store.userByToken(call.token) ?: throw ApiError(401, "unauthorized", "Unauthenticated.")).also { requiredVerification(call, it) }

    /**
     * A user's required verification (User.requiredVerification) refuses every signed-in call until
     * the email or a phone is verified, except those the verify screens make: the email resend, the
     * SMS code's sending and check, and the logout's removal of the push token.
     */
    private fun requiredVerification(call: Call, u: User) = synchronized(u) {
        // segments begin with the version, so the first three are compared with v1/users/me and
        // the rest with the exempt tails.
        val p = call.segments
        // Only DELETE is exempt for firebase-tokens (DELETE v1/users/me/firebase-tokens/x passes,
        // a POST there does not), while the email resend and the SMS send and verify paths are
        // exempt whatever the method.
        if (p.take(3) == listOf("v1", "users", "me") && (call.method == "DELETE" && p.getOrNull(3) == "firebase-tokens" ||
                p.drop(3) in setOf(listOf("email", "resend"), listOf("sms", "send"), listOf("sms", "verify")))) return
        // Only the strings "email" and "sms" refuse calls, and each only until its verification is
        // done; null or any other value lets the call through.
        when (u.requiredVerification) {
            "email" -> if (u.emailVerifiedAt == null)
                throw ApiError(403, "email_verification_required", "Your email is not verified.", additionalInfo = mapOf("email" to u.email))
            "sms" -> if (!u.isPhoneVerified)
                // is_forced goes into additional_info, where the app's error handling reads the
                // error body.
                throw ApiError(403, "sms_verification_required", "Verify your phone number.", additionalJson = buildJsonObject { put("is_forced", true) })
        }
    }

    private fun route(call: Call): Reply {
        val p = call.segments
        val m = call.method
        // A pattern matches only with the same method and the same number of segments, "*"
        // standing for any one segment: "v1/users/me/invitees/7/poke" fits ("v1", "users", "me",
        // "invitees", "*", "poke").
        fun at(method: String, vararg pattern: String) =
            m == method && p.size == pattern.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == p[it] }

        return when {
            // GrowthBook's feature list (the app's flags): those of Config.growthBookFeatures, each on
            at("GET", "features", "*") -> ok(buildJsonObject {
                // Each name in growthBookFeatures becomes a feature whose defaultValue is true; a
                // feature not listed is simply absent from the list.
                putJsonObject("features") { config.growthBookFeatures.forEach { putJsonObject(it) { put("defaultValue", true) } } }
            })
            // Because of &&, getAndSet only runs for app-config GETs, so other requests never use
            // up the flag. The first matching call clears it, and the next one reaches the normal
            // app-config branch below.
            at("GET", "v1", "app-config") && failNextAppConfig.getAndSet(false) ->
                throw ApiError(500, "unknown", "The config could not be loaded.")
            store.userByToken(call.token)?.let { it.email to "$m ${p.joinToString("/")}" } in config.failingRequests ->
                throw ApiError(500, "unknown", "The request could not be answered.")
            // start
            at("GET", "v1", "app-config") -> ok(config.appConfig())
            // without a session the acceptance is kept for the device (Device-Id header)
            at("GET", "v1", "agreements") ->
                ok(config.agreements(store.userByToken(call.token)?.let { it.agreementsAcceptedAt != null }
                    ?: (call.deviceId != null && call.deviceId in store.anonymousAgreements)))
            // Without a session the device id is recorded, even when the Device-Id header is
            // absent; anonymousAgreementsAccepted reports the size of this store.
            at("POST", "v1", "agreements") -> noContent().also {
                store.userByToken(call.token)?.let { store.acceptAgreements(it) } ?: store.anonymousAgreements.add(call.deviceId)
            }
            // Answers with the user's current tab and flow key, as PUT tabs/default last set them.
            at("GET", "v1", "tabs", "default") -> user(call).let {
                ok(buildJsonObject {
                    put("tab", it.tab)
                    put("flow_key", it.flowKey)
                })
            }
            at("PUT", "v1", "tabs", "default") -> {
                val u = user(call)
                val body = call.body()
                // A missing tab is stored as an empty string, while a missing flow_key is passed
                // as null.
                store.setDefaultTab(u, body.string("tab") ?: "", body.string("flow_key"))
                noContent()
            }
            // The grid type is the segment after "grid-layout-items"; a type that config.grid does
            // not know gives 404 after the session check.
            at("GET", "v2", "grid-layout-items", "*") -> {
                user(call)
                ok(config.grid(p[2]) ?: throw ApiError(404, "unknown", "Unknown grid type."))
            }
            at("GET", "v1", "app-shortcuts") -> {
                val u = user(call)
                // The type filter is lowercased; without it every shortcut is listed. Shortcuts
                // the user closed through app-shortcuts/{id}/close are left out either way.
                val type = call.query["type"]?.lowercase()
                ok(buildJsonObject {
                    putJsonArray("data") {
                        config.shortcuts
                            .filter { (type == null || it.type == type) && it.id !in u.closedShortcuts }
                            .forEach { add(config.shortcut(it)) }
                    }
                })
            }
            // A null time left marks a promotion with no time limit, which always qualifies;
            // otherwise the first one still with seconds left is chosen. Without a matching type,
            // or with all of them expired, the answer is 404.
            at("GET", "v2", "promotions", "current") -> {
                val u = user(call)
                // a timed promo ends for the user its duration after the user's first fetch of it
                val promo = config.promotions.filter { it.type == call.query["type"]?.lowercase() }
                    .map { it to store.promoTimeLeft(u, it) }.firstOrNull { (_, left) -> left == null || left > 0 }
                    ?: throw ApiError(404, "unknown", "No current promotion.")
                ok(buildJsonObject {
                    // A timed promotion has a "time" object added to its fields: with a duration
                    // of 3600 and 600 seconds left, time_left is 600 and time_total is 3600.
                    put("data", JsonObject(config.promo(promo.first) + (promo.second?.let {
                        mapOf("time" to buildJsonObject { put("time_left", it); put("time_total", promo.first.durationSeconds) })
                    } ?: emptyMap())))
                })
            }
            at("GET", "v1", "users", "me", "messages", "embedded") -> {
                user(call)
                ok(buildJsonObject { putJsonArray("data") { config.embeddedMessages.forEach { add(config.embeddedMessage(it)) } } })
            }
            // A shortcut id that is not a number gives 404 without reaching the store.
            at("POST", "v1", "app-shortcuts", "*", "close") -> {
                store.closeShortcut(user(call), p[2].toIntOrNull() ?: throw ApiError(404, "unknown", "Shortcut not found."))
                noContent()
            }

            // sign-up and sign-in
            at("POST", "v1", "users") -> {
                // Sign-up needs no session. A missing coupon code is passed as an empty string, a
                // missing referral code as null.
                val body = call.body()
                val u = store.signup(
                    email = body.required("email"),
                    password = body.required("password"),
                    couponCode = body.string("coupon_code") ?: "",
                    referralCode = body.string("referral_code"),
                )
                // Sign-up answers 201 with no access token; the app gets one by signing in through
                // users/tokens.
                Reply(201, buildJsonObject {
                    put("email", u.email)
                    put("app_hash", u.appHash)
                    put("affiliate_name", u.affiliateName)
                })
            }
            at("POST", "v1", "users", "tokens") -> {
                val body = call.body()
                // store.login gives the user and a new token; a failed sign-in ends as the error
                // it raises. created is always false here, unlike in the social sign-in below.
                val (u, token) = store.login(body.required("email"), body.required("password"))
                ok(buildJsonObject {
                    put("app_hash", u.appHash)
                    put("access_token", token)
                    put("created", false)
                })
            }
            // Google or Facebook sign-in: the provider's token finds its user, created on first use
            at("POST", "v1", "users", "social-network-login") -> {
                val body = call.body()
                // The provider's name and token pick the user; created is true only on the call
                // that made that user.
                val (u, token, created) = store.socialLogin(body.required("name"), body.required("access_token"))
                ok(buildJsonObject {
                    put("app_hash", u.appHash)
                    put("access_token", token)
                    put("created", created)
                })
            }
            at("POST", "v1", "users", "password-resets") -> {
                // Any error for the email comes from the Store; otherwise the reply is 204, and a
                // test reads the mailed token with sentPasswordResetToken.
                store.requestPasswordReset(call.body().required("email"))
                noContent()
            }
            at("POST", "v1", "users", "password-resets", "confirm") -> {
                val body = call.body()
                // password_confirmation is optional here and is passed on as null when it is
                // absent.
                store.confirmPasswordReset(
                    email = body.required("email"),
                    token = body.required("token"),
                    password = body.required("password"),
                    confirmation = body.string("password_confirmation"),
                )
                noContent()
            }
            // user() has already applied any per-user required verification.
            // config.requireEmailVerification adds a check for every user on this route only, with
            // the email put into additional_info.
            at("GET", "v1", "users", "me") -> ok(userJson(user(call).also { u ->
                if (config.requireEmailVerification && synchronized(u) { u.emailVerifiedAt } == null) {
                    throw ApiError(403, "email_verification_required", "Your email is not verified.", additionalInfo = mapOf("email" to u.email))
                }
            }, call))
            // email verification: a new link is "mailed"; following it verifies the email
            at("POST", "v1", "users", "me", "email", "resend") -> noContent().also { store.sendEmailVerification(user(call)) }
            // The four link parameters are passed on as they are, with an empty string for any
            // that is missing; the Store decides whether the link is valid.
            at("GET", "v1", "users", "email", "verify") -> noContent().also {
                store.verifyEmail(call.query["expires"] ?: "", call.query["hash"] ?: "", call.query["id"] ?: "", call.query["signature"] ?: "")
            }
            at("PATCH", "v1", "users", "me") -> {
                val u = user(call)
                val body = call.body()
                // Only boolean entries are kept: {"marketing": true, "service": "yes"} gives
                // marketing to true. Without a notifications object the map is null.
                val notifications = (body["notifications"] as? JsonObject)?.mapNotNull { (k, v) ->
                    (v as? JsonPrimitive)?.booleanOrNull?.let { k to it }
                }?.toMap()
                // a new e-mail or password needs the one-time password last mailed to the user
                if (body.string("email") != null || body.string("password") != null) {
                    // A new email or password first spends the one-time code sent in the
                    // X-Confirmation-Code header; a change of only the name or notifications needs
                    // none.
                    store.useConfirmationCode(u, call.exchange.requestHeaders.getFirst("X-Confirmation-Code"))
                }
                store.updateUser(u, body.string("name"), body.string("email"), notifications, body.string("password"), body.string("password_confirmation"))
                // Built after updateUser, so the reply shows the new name, email and switches.
                ok(buildJsonObject {
                    put("name", u.nickname)
                    put("email", u.email)
                    put("app_hash", u.appHash)
                    put("affiliate_name", u.affiliateName)
                    put("notifications", notificationsJson(u))
                })
            }
            // notification switches: the given ones (mobile_push, poke_push, marketing, service) are kept
            at("PUT", "v1", "users", "me", "notification-data") -> {
                val body = call.body()
                // Here the switches are the body's top-level entries, not a nested notifications
                // object; non-boolean entries are dropped.
                val notifications = body.mapNotNull { (k, v) -> (v as? JsonPrimitive)?.booleanOrNull?.let { k to it } }.toMap()
                store.updateUser(user(call), null, null, notifications, null, null)
                noContent()
            }
            // Needs no session. Each configured provider is listed with the URL given in the
            // config and no image.
            at("GET", "v1", "social-media-providers") -> ok(buildJsonObject {
                putJsonArray("data") {
                    config.socialProviders.forEach { (name, url) ->
                        addJsonObject {
                            put("name", name)
                            // The slug is the lowercased name: "Google" gives "google".
                            put("slug", name.lowercase())
                            putJsonObject("appearance") { put("image", JsonNull) }
                            put("url", url)
                        }
                    }
                }
            })
            // account deletion: recorded as requested (the confirmation link is mailed); the user stays until confirmed
            at("DELETE", "v1", "users", "me") -> {
                // Only requests the deletion; the account stays usable until the mailed link
                // reaches users/destroy/confirm.
                store.requestDeletion(user(call))
                noContent()
            }
            // the mailed delete link confirms; a deleted user can't sign in until the mailed recovery link is followed
            at("GET", "v1", "users", "destroy", "confirm") -> noContent().also {
                // Needs no session, because the link is followed from the mail; missing parameters
                // are passed as empty strings.
                store.confirmDeletion(call.query["expires"] ?: "", call.query["hash"] ?: "", call.query["id"] ?: "", call.query["signature"] ?: "")
            }
            at("POST", "v1", "users", "recoveries") -> noContent().also { store.requestRecovery(call.body().required("email")) }
            // Recovery uses expires, token and signature, unlike the delete and verify links,
            // which carry hash and id.
            at("GET", "v1", "users", "recoveries", "confirm") -> noContent().also {
                store.confirmRecovery(call.query["expires"] ?: "", call.query["token"] ?: "", call.query["signature"] ?: "")
            }
            // rate-us: the sheet is offered until the user has sent a rating
            at("GET", "v1", "users", "me", "rate-us", "visibility") ->
                ok(buildJsonObject { put("show_rate_us", user(call).rateFeedback == null) })
            at("POST", "v1", "users", "feedback") -> {
                val body = call.body()
                // The rating is read as a number and truncated, so 4.9 is stored as 4; a missing
                // comment becomes an empty string.
                store.sendRateFeedback(user(call), body.number("rating").toInt(), body.string("comment") ?: "")
                noContent()
            }
            // onboarding
            at("PUT", "v1", "users", "me", "demographic-data") -> {
                val body = call.body()
                // Age arrives through string(), so both "30" and the JSON number 30 give 30, while
                // "thirty" gives null.
                store.setDemographicData(user(call), body.string("gender"), body.string("age")?.toIntOrNull())
                noContent()
            }
            // The step still to do: the demographic data the user has not sent yet, as an error.
            at("GET", "v1", "onboarding", "profiling-questions") -> {
                val u = user(call)
                // Lists the keys still unset under the user's lock: a user who sent only a gender
                // gets ["age"].
                val missing = synchronized(u) { listOfNotNull("gender".takeIf { u.gender == null }, "age".takeIf { u.age == null }) }
                // The demographics step comes first; the profile questionnaire is only asked for
                // once both keys are set.
                if (config.askOnboarding && missing.isNotEmpty()) {
                    throw ApiError(403, "demographic_data_required", "Demographic data is required.", additionalJson = buildJsonObject {
                        putJsonArray("demographic_data_keys") { missing.forEach { add(it) } }
                    })
                }
                // then the profile questionnaire, until the user has answered it
                if (config.askProfiling && synchronized(u) { u.profileAnswers.isEmpty() }) {
                    throw ApiError(403, "profiling_required", "Profiling is required.", additionalJson = buildJsonObject {
                        put("money_amount", config.profilingReward); put("hash", "profile")
                    })
                }
                // An empty object means no onboarding step is left.
                ok(buildJsonObject { })
            }
            at("GET", "v1", "source-options") -> {
                val u = user(call)
                // The options are offered only while onboarding is on and the user has sent no
                // source; otherwise data is an empty list.
                val asked = config.askOnboarding && synchronized(u) { u.source } == null
                ok(buildJsonObject {
                    putJsonArray("data") {
                        if (asked) config.sourceOptions.forEach { (id, text) -> addJsonObject { put("source", id); put("text", text) } }
                    }
                })
            }
            at("POST", "v1", "users", "me", "sources") -> {
                store.setSource(user(call), call.body().required("source_option_id"))
                noContent()
            }
            at("GET", "v1", "users", "me", "two-factor", "generate-secret") ->
                ok(buildJsonObject { put("secret_key", store.generateTwoFactorSecret(user(call))) })
            at("POST", "v1", "users", "me", "two-factor", "validate-secret") -> {
                store.validateTwoFactorSecret(user(call), call.body().required("code"))
                noContent()
            }
            at("POST", "v1", "users", "me", "two-factor", "disable") -> {
                store.disableTwoFactor(user(call), call.body().required("code"))
                noContent()
            }
            at("POST", "v1", "users", "me", "sms", "send") ->
                ok(buildJsonObject { put("available_in", store.sendSmsCode(user(call), call.body().required("phone_number"))) })
            at("POST", "v1", "users", "me", "sms", "verify") -> {
                store.verifySmsCode(user(call), call.body().required("verification_code"))
                noContent()
            }
            // is_available is always true; available_after is whatever the Store returns when it
            // records the new code, which sentConfirmationCode then reports.
            at("POST", "v1", "users", "me", "confirmation-codes", "resend") -> ok(buildJsonObject {
                putJsonObject("data") {
                    put("is_available", true)
                    put("available_after", store.sendConfirmationCode(user(call)))
                }
            })
            at("GET", "v1", "users", "two-factor", "enable") -> {
                store.enableTwoFactor(call.query["expires"] ?: "", call.query["token"] ?: "", call.query["signature"] ?: "")
                noContent()
            }
            at("POST", "v1", "users", "me", "authentication-keys") ->
                ok(buildJsonObject { put("key", store.newAuthenticationKey(user(call))) })
            at("POST", "v1", "users", "me", "firebase-tokens") -> {
                val u = user(call)
                val body = call.body()
                // A missing device_identifier is stored as an empty string.
                store.addFirebaseToken(u, body.required("token"), body.string("device_identifier") ?: "")
                noContent()
            }
            at("DELETE", "v1", "users", "me", "firebase-tokens", "*") -> {
                store.removeFirebaseToken(user(call), p[4])
                noContent()
            }
            // an action the user took (a deep link's "open action"): kept by name for the signed-in user
            at("POST", "v1", "users", "me", "actions") -> {
                val u = user(call)
                // Names are appended in arrival order, and repeats are kept; trackedActions
                // returns this list.
                synchronized(u) { u.actions += call.body().required("name") }
                noContent()
            }

            // balance and payouts
            at("GET", "v1", "users", "me", "balance") -> ok(balanceJson(user(call)))
            // balance history: each payout is a transaction taking its amount off the balance; one page
            at("GET", "v1", "users", "me", "balance-transactions") -> user(call).let { u ->
                ok(historyJson(synchronized(u) { u.payouts.map { Triple("p-${it.id}", "Payout", -it.amount) to it.createdAt } }))
            }
            // referral commissions: one row per invitee who earned (Store.referralCommissions), dated at its sign-up
            at("GET", "v1", "users", "me", "affiliate", "referral-commissions") -> user(call).let { u ->
                ok(historyJson(store.referralCommissions(u).map { (invitee, amount) -> Triple("c-${invitee.id}", "Commission from ${invitee.nickname}", amount) to invitee.joinedAt }))
            }
            // the user's earning boost while it runs (a wheel's BOOST segment starts one), its seconds left of its whole
            at("GET", "v2", "users", "me", "earning-boosts", "current") -> ok(buildJsonObject {
                // With no running boost, data is JSON null.
                val b = store.runningBoost(user(call))
                if (b == null) put("data", JsonNull) else putJsonObject("data") {
                    put("id", b.id)
                    put("percent", b.percent)
                    putJsonObject("time") {
                        // Both figures are whole seconds: a boost that started at 10:00 and ends
                        // at 11:00, read at 10:15, gives time_left 2700 and time_total 3600.
                        put("time_left", java.time.Duration.between(Instant.now(), b.endsAt).seconds.toInt())
                        put("time_total", java.time.Duration.between(b.startedAt, b.endsAt).seconds.toInt())
                    }
                }
            })
            at("POST", "v1", "users", "me", "payouts") -> {
                val u = user(call)
                val body = call.body()
                // The confirmation code is checked before the payout is made, so a wrong or
                // missing X-Confirmation-Code creates nothing.
                store.checkPayoutCode(u, call.exchange.requestHeaders.getFirst("X-Confirmation-Code"))
                ok(payoutJson(store.createPayout(u, body.number("payout_method_id").toInt(), body.number("amount"))))
            }
            at("POST", "v1", "users", "me", "payouts", "validate") -> {
                val u = user(call)
                val body = call.body()
                val amount = body.number("amount")
                // Only the fee and the net amount of the quote are used; the gross amount echoes
                // the request, so a quote of 10 with a fee of 0.5 shows gross 10 and net 9.5 if
                // the Store computes net that way.
                val (_, fee, net) = store.quotePayout(u, body.number("payout_method_id").toInt(), amount)
                ok(buildJsonObject {
                    put("fee", fee)
                    put("gross_money_amount", amount)
                    put("net_money_amount", net)
                })
            }
            at("POST", "v1", "users", "me", "payouts", "cancel") -> noContent().also { store.cancelPayout(user(call)) }
            // referral (affiliate) payouts: checked against the referral earnings, which they take off
            at("POST", "v1", "users", "me", "affiliate", "payouts") -> {
                val u = user(call)
                val body = call.body()
                store.checkPayoutCode(u, call.exchange.requestHeaders.getFirst("X-Confirmation-Code"))
                ok(payoutJson(store.createReferralPayout(u, body.number("payout_method_id").toInt(), body.number("amount"))))
            }
            at("POST", "v1", "users", "me", "affiliate", "payouts", "validate") -> {
                val body = call.body()
                val amount = body.number("amount")
                val (_, fee, net) = store.quoteReferralPayout(user(call), body.number("payout_method_id").toInt(), amount)
                ok(buildJsonObject { put("fee", fee); put("gross_money_amount", amount); put("net_money_amount", net) })
            }
            at("GET", "v1", "users", "me", "payout-data") -> ok(payoutDataJson(user(call)))
            at("PATCH", "v1", "users", "me", "payout-data") -> {
                val u = user(call)
                val body = call.body()
                // country_id goes through string, then Double, then Int, so "12", "12.0" and the
                // JSON number 12 all give 12, while text that is not a number gives null.
                store.updatePayoutData(u, body.string("btc_address"), body.string("payoneer_email"), body.string("country_id")?.toDoubleOrNull()?.toInt())
                ok(payoutDataJson(u))
            }
            at("GET", "v1", "countries") -> ok(buildJsonObject {
                putJsonArray("data") { config.countries.forEach { add(config.country(it)) } }
            })
            at("GET", "v1", "countries", "*", "payout-methods") -> {
                user(call)
                // The country segment has to equal some configured id's text, so p[2].toInt()
                // below always parses.
                if (config.countries.none { it.id.toString() == p[2] }) throw ApiError(404, "unknown", "Country not found.")
                val affiliate = call.query["affiliate"] == "true"
                ok(buildJsonObject {
                    putJsonArray("data") {
                        // With affiliate=true only affiliate methods remain. A method with no
                        // country ids is offered in every country.
                        config.payoutMethods.filter { (!affiliate || it.affiliate) && (it.countryIds.isEmpty() || p[2].toInt() in it.countryIds) }.forEach { add(config.payoutMethod(it)) }
                    }
                })
            }

            // gems and the wheel
            at("GET", "v1", "users", "me", "points") -> user(call).let { u ->
                synchronized(u) {
                    ok(buildJsonObject {
                        put("current", u.gems)
                        put("total", u.gemsTotal)
                    })
                }
            }
            at("GET", "v1", "users", "me", "points", "history") -> user(call).let { u ->
                // Newest first, HISTORY_PAGE entries a page.
                val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                synchronized(u) {
                    // asReversed is a view of the user's list, not a copy, which is why the whole
                    // page is built inside the lock.
                    val entries = u.gemsHistory.asReversed()
                    // A rounded-up page count with at least one page: 45 entries make 3 pages, and
                    // page 3 skips 40 and shows 5. A page past the end has empty data but the same
                    // meta.
                    val lastPage = maxOf(1, (entries.size + HISTORY_PAGE - 1) / HISTORY_PAGE)
                    ok(buildJsonObject {
                        putJsonArray("data") {
                            entries.drop((page - 1) * HISTORY_PAGE).take(HISTORY_PAGE).forEach { e ->
                                addJsonObject {
                                    put("title", e.title)
                                    put("points", e.points)
                                    put("created_at", e.createdAt.toString())
                                }
                            }
                        }
                        putJsonObject("meta") {
                            put("current_page", page)
                            put("last_page", lastPage)
                            put("total", entries.size)
                            put("items_per_page", HISTORY_PAGE)
                        }
                    })
                }
            }
            at("GET", "v1", "point-rewards") -> {
                val u = user(call)
                // price_types filters by the wheels' price type ("GEMS,TIME"); absent means all.
                val types = call.query["price_types"]?.split(',')?.filter { it.isNotEmpty() }
                ok(buildJsonObject {
                    putJsonArray("data") {
                        // Without price_types every wheel is listed; "GEMS,TIME" keeps those two
                        // types, and an empty price_types= keeps none, since empty pieces are
                        // dropped and the list is left empty.
                        config.wheels.filter { types == null || it.priceType in types }.forEach { add(wheelJson(u, it)) }
                    }
                })
            }
            at("POST", "v1", "point-rewards", "*", "claim") -> {
                val u = user(call)
                // A wheel id that is not a number gives 404 before the Store is asked; otherwise
                // the Store's chosen option fills the reply.
                val option = store.claimWheel(u, p[2].toIntOrNull() ?: throw ApiError(404, "not_found", "The wheel does not exist."))
                ok(buildJsonObject {
                    put("title", "Spin the wheel")
                    put("headline", option.text)
                    put("body", option.text)
                    put("option_id", option.id)
                })
            }

            // the adverts a screen starts the ads SDK with, one for each of Config.advertPlacements
            at("GET", "v1", "ads") -> {
                user(call)
                ok(buildJsonObject {
                    putJsonArray("data") {
                        config.advertPlacements.forEach { placement ->
                            addJsonObject {
                                put("title", "Rewarded video")
                                put("rating", 0)
                                put("length", "short")
                                // The cast selects the nullable String overload of put, which
                                // writes JSON null.
                                put("image", null as String?)
                                put("description", "Watch a video for a reward.")
                                put("preset", 0)
                                put("hasActiveLimits", 0)
                                put("placementType", placement)
                                put("cancelable", true)
                                put("showImpression", false)
                            }
                        }
                    }
                })
            }

            // the newest rewarded advert the user watched, and whether a spin claimed it; none: null
            at("GET", "v1", "users", "me", "ads", "entries", "latest") -> {
                val u = user(call)
                // The newest entry and its claimed flag are read together under the lock, so they
                // describe the same moment.
                val entry = synchronized(u) { u.advertEntries.lastOrNull()?.let { it to it.claimed } }
                ok(buildJsonObject {
                    put("data", entry?.let { (e, claimed) ->
                        buildJsonObject {
                            put("id", e.id)
                            put("provider", "digital_turbine")
                            put("placement_type", e.placement)
                            put("is_claimed", claimed)
                            put("created_at", e.createdAt.toString())
                        }
                    } ?: JsonNull)
                })
            }

            // wins and quests
            at("GET", "v1", "rewards") -> {
                val u = user(call)
                ok(buildJsonObject {
                    putJsonArray("data") {
                        config.wheels.forEach { w ->
                            addJsonObject {
                                // Wheels priced in TIME are shown as free spins, every other price
                                // type as paid; the lucky draws follow the wheels.
                                put("type", if (w.priceType == "TIME") "SPIN_FREE" else "SPIN_PAID")
                                putJsonObject("icon") { }
                                put("title", "Spin the wheel")
                                putJsonObject("image") { }
                                put("wheel", wheelJson(u, w))
                            }
                        }
                        config.lotteries.forEach { l ->
                            addJsonObject {
                                put("type", "LOTTERY")
                                putJsonObject("icon") { }
                                put("title", l.title)
                                putJsonObject("image") { }
                                put("lottery", lotteryJson(u, l))
                            }
                        }
                    }
                })
            }
            // lucky draws: entries bought with gems, a draw's result seen
            at("POST", "v1", "lotteries", "*", "buy-ticket") -> {
                val u = user(call)
                // intOrNull reads the primitive's content, so 3 and "3" both give 3, while 2.5 or
                // a missing amount gives 422.
                val amount = call.body()["amount"]?.jsonPrimitive?.intOrNull
                    ?: throw ApiError(422, "failed_validation", "The amount must be a number.")
                val lottery = store.buyLotteryTickets(u, p[2].toIntOrNull() ?: throw ApiError(404, "not_found", "The lucky draw does not exist."), amount)
                ok(buildJsonObject { put("data", lotteryJson(u, lottery)) })
            }
            at("POST", "v1", "users", "me", "lotteries", "*", "viewed") -> {
                store.viewLottery(user(call), p[4].toIntOrNull() ?: throw ApiError(404, "not_found", "The lucky draw does not exist."))
                noContent()
            }
            at("GET", "v1", "users", "me", "quests", "groups") -> ok(questGroupsJson(user(call)))
            at("POST", "v1", "users", "me", "quests", "*", "start") -> {
                val u = user(call)
                store.startQuest(u, p[4].toIntOrNull() ?: throw ApiError(404, "not_found", "The quest does not exist."))
                ok(questGroupsJson(u))
            }
            at("POST", "v1", "users", "me", "quests", "*", "claim") -> {
                val u = user(call)
                val points = store.claimQuest(u, p[4].toIntOrNull() ?: throw ApiError(404, "not_found", "The quest does not exist."))
                ok(buildJsonObject { put("points", points) })
            }

            // profile stats: the stand-in keeps no history, so either period reports the user's totals
            at("GET", "v1", "users", "me", "stats") -> user(call).let { u ->
                val period = call.query["type"] ?: throw ApiError(422, "failed_validation", "The type field is required.")
                // The period is checked but not used to pick data: weekly and all_time report the
                // same totals.
                if (period !in listOf("weekly", "all_time")) throw ApiError(422, "failed_validation", "The selected type is invalid.")
                ok(buildJsonObject {
                    putJsonObject("data") {
                        put("period", period)
                        putJsonArray("items") {
                            synchronized(u) {
                                // The balance is formatted with two decimals: 12.5 gives "12.50".
                                addJsonObject { put("title", "Balance"); put("value", "%.2f".format(u.balance)) }
                                addJsonObject { put("title", "Points earned"); put("value", u.gemsTotal.toString()) }
                                addJsonObject { put("title", "Quests claimed"); put("value", u.claimedQuests.size.toString()) }
                                addJsonObject { put("title", "Payouts"); put("value", u.payouts.size.toString()) }
                            }
                        }
                    }
                })
            }

            // the profile's achievements: every configured one, with the levels the user's counts reach
            at("GET", "v1", "users", "me", "achievements") -> user(call).let { u ->
                ok(buildJsonObject { putJsonArray("data") { config.achievements.forEach { add(achievementJson(u, it)) } } })
            }

            // community leaderboards: this week's ranks by points earned, all-time ranks by balance
            at("GET", "v1", "leaderboards", "community") -> user(call).let { u ->
                ok(buildJsonObject {
                    putJsonObject("data") {
                        // One week start is computed per request, so both the weekly ranks and the
                        // summary check below use the same week.
                        val week = weekStart(Instant.now())
                        // Weekly ranks score points earned since the week start; all-time ranks
                        // score the current balance.
                        put("weekly", leaderboardJson(u) { store.weekPoints(it, week).let { p -> p.toDouble() to p.toString() } })
                        put("all_time", leaderboardJson(u) { it.balance to "%.2f".format(it.balance) })
                        // last week's result until the user has seen it (DELETE leaderboards/summary)
                        val last = store.leaderboardHistory(u, Instant.now()).firstOrNull()
                            ?.takeIf { it.first == week.minus(7, java.time.temporal.ChronoUnit.DAYS) && synchronized(u) { u.leaderboardSummarySeen } != it.first }
                        // A summary is shown only when the newest finished week is the one just
                        // before this one and differs from the week the user marked as seen.
                        if (last == null) put("last_week_summary", JsonNull)
                        else putJsonObject("last_week_summary") { put("place", last.second); put("score", last.third); put("share_image", JsonNull) }
                        putJsonObject("legend") {
                            putJsonArray("score") { addJsonObject { put("name", "Points"); put("value", "1 a point earned") } }
                            putJsonArray("rewards") { addJsonObject { put("name", "1st"); put("value", "100 points") } }
                        }
                    }
                })
            }
            // the finished weeks the user scored in, newest first (place among that week's scorers)
            at("GET", "v1", "users", "me", "leaderboards") -> user(call).let { u ->
                ok(buildJsonObject {
                    putJsonArray("data") {
                        store.leaderboardHistory(u, Instant.now()).forEach { (week, place, _) ->
                            addJsonObject {
                                put("week", "Week of ${week.atZone(java.time.ZoneOffset.UTC).toLocalDate()}")
                                put("place", place.toString())
                                put("started_at", week.toString())
                                put("finished_at", week.plus(7, java.time.temporal.ChronoUnit.DAYS).toString())
                            }
                        }
                    }
                })
            }
            at("DELETE", "v1", "leaderboards", "summary") -> noContent().also {
                val u = user(call)
                // Stores the previous week's start, the same value the community route compares
                // with, so its summary disappears until another week has ended.
                synchronized(u) { u.leaderboardSummarySeen = weekStart(Instant.now()).minus(7, java.time.temporal.ChronoUnit.DAYS) }
            }

            // the profile questionnaire: its categories with the user's answers; answers saved one or more at a time
            at("GET", "v1", "users", "me", "profile") -> user(call).let { u ->
                ok(buildJsonObject {
                    putJsonArray("data") {
                        config.profileCategories.forEach { c ->
                            addJsonObject {
                                put("id", c.id)
                                put("code", c.code)
                                put("name", c.name)
                                putJsonArray("questions") {
                                    // A question is listed under every category whose questionIds
                                    // hold it; each is unlocked, and an answer is added once the
                                    // user has one.
                                    config.profilingQuestions.filter { it.id in c.questionIds }.forEach { q ->
                                        add(JsonObject(config.question(q) + ("is_locked" to JsonPrimitive(false)) + (synchronized(u) { u.profileAnswers[q.id] }
                                            ?.let { mapOf("answer" to JsonPrimitive(it)) } ?: emptyMap())))
                                    }
                                }
                            }
                        }
                    }
                })
            }
            at("PUT", "v1", "users", "me", "profile") -> {
                val u = user(call)
                // A missing or non-array answers field counts as empty; an element that is not an
                // object is refused at once.
                val answers = (call.body()["answers"] as? kotlinx.serialization.json.JsonArray).orEmpty().map {
                    val answer = it as? JsonObject ?: throw ApiError(422, "failed_validation", "Each answer must be an object.")
                    answer.required("question_id") to answer.string("value")
                }
                // An empty list is refused, so at least one answer is saved per request.
                if (answers.isEmpty()) throw ApiError(422, "failed_validation", "The answers field is required.")
                // Every answer is checked before any is saved, and all problems come back together
                // in detailed_messages, so a request saves either all of its answers or none.
                val problems = answers.mapNotNull { (id, value) ->
                    config.profilingQuestions.firstOrNull { it.id == id }.let { q -> if (q == null) "$id: no such question." else answerProblem(q, value) }
                }
                if (problems.isNotEmpty()) throw ApiError(422, "failed_validation", "Some answers are not valid.", problems)
                // The !! is safe here because answerProblem refuses a null or blank value; a later
                // answer for the same question replaces the earlier one.
                synchronized(u) { answers.forEach { (id, value) -> u.profileAnswers[id] = value!! } }
                ok(buildJsonObject { put("money_amount", JsonNull) })
            }

            // avatar: the parts to combine and the user's saved choice; a combination of known parts
            at("GET", "v1", "users", "me", "avatar") -> user(call).let { u ->
                fun part(id: Int) = buildJsonObject { put("id", id); putJsonObject("image") { } }
                ok(buildJsonObject {
                    putJsonObject("data") {
                        synchronized(u) {
                            // A face is only ever saved together with a hairstyle (PUT
                            // users/me/avatar sets both), so the !! on the hairstyle holds
                            // whenever a face is set.
                            if (u.avatarFace != null) putJsonObject("avatar") {
                                put("face", part(u.avatarFace!!))
                                put("hairstyle", part(u.avatarHairstyle!!))
                            }
                        }
                        putJsonObject("available_parts") {
                            putJsonArray("faces") { config.avatarFaces.forEach { add(part(it)) } }
                            putJsonArray("hairstyles") { config.avatarHairstyles.forEach { add(part(it)) } }
                        }
                    }
                })
            }
            at("GET", "v1", "avatars") -> user(call).let {
                // Only validates the two parts: unknown ids give 422, known ones an empty data
                // object.
                avatarParts(call.query["face_part_id"], call.query["hairstyle_part_id"])
                ok(buildJsonObject { putJsonObject("data") { } })
            }
            at("PUT", "v1", "users", "me", "avatar") -> user(call).let { u ->
                val body = call.body()
                // The ids go through string(), so the JSON number 3 and the text "3" both work.
                val (face, hairstyle) = avatarParts(body.string("face_part_id"), body.string("hairstyle_part_id"))
                synchronized(u) {
                    u.avatarFace = face
                    u.avatarHairstyle = hairstyle
                }
                noContent()
            }

            // the QR code of the caller's referral link: the address of its image, which this server draws (serveQrImage)
            at("GET", "v1", "users", "me", "qr-codes") -> user(call).let { u ->
                ok(buildJsonObject { putJsonObject("data") { put("qr_url", "$baseUrl/qr/${u.affiliateName ?: u.id}.png") } })
            }
            // a referral code claimed after sign-up (claim-referral cell, /claim-referral link): the caller becomes its owner's invitee
            at("POST", "v1", "referral-codes", "claim") -> {
                store.claimReferral(user(call), call.body().string("referral_code").orEmpty())
                noContent()
            }
            // invitees: the users who signed up with the caller's referral code, 20 a page; a poked
            // invitee can be poked again only after Config.pokeCooldownHours
            at("GET", "v1", "users", "me", "invitees") -> user(call).let { u ->
                val all = store.invitees(u)
                val page = call.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                // may_poke_all is true when at least one invitee is outside its cooldown, and the
                // explaining text is null in that case.
                val pokeable = all.any { mayPoke(u, it) }
                ok(buildJsonObject {
                    putJsonObject("data") {
                        putJsonArray("invitees") { all.drop((page - 1) * 20).take(20).forEach { add(inviteeJson(u, it)) } }
                        put("may_poke_all", pokeable)
                        put("may_poke_all_text", if (pokeable) null else "Every invitee was poked in the last ${config.pokeCooldownHours} hours.")
                    }
                    putJsonObject("meta") {
                        put("current_page", page)
                        // Pages are 20 invitees each and there is always at least one page: 41
                        // invitees give 3 pages, none gives 1.
                        put("last_page", maxOf(1, (all.size + 19) / 20))
                        put("total", all.size)
                        put("items_per_page", 20)
                    }
                })
            }
            at("GET", "v1", "users", "me", "invitees", "*") -> user(call).let { u ->
                ok(buildJsonObject { put("data", inviteeJson(u, invitee(u, p[4]))) })
            }
            // An unknown invitee gives 404 and one poked within the cooldown gives 422, before the
            // poke's fixed image and text are offered.
            at("GET", "v1", "users", "me", "invitees", "*", "poke") -> user(call).let { u ->
                pokeableInvitee(u, p[4])
                ok(buildJsonObject {
                    putJsonObject("image") { put("id", config.pokeImage.first); put("value", config.pokeImage.second) }
                    putJsonObject("text") { put("id", config.pokeText.first); put("value", config.pokeText.second) }
                })
            }
            // Pokes only invitees outside their cooldown; when none is left the call answers 422
            // and records nothing.
            at("POST", "v1", "users", "me", "invitees", "all", "poke") -> user(call).let { u ->
                val pokeable = store.invitees(u).filter { mayPoke(u, it) }
                if (pokeable.isEmpty()) throw ApiError(422, "poke_unavailable", "Every invitee was poked in the last ${config.pokeCooldownHours} hours.")
                // All the pokes of one call share the same moment under one lock, so their
                // cooldowns end together.
                synchronized(u) { pokeable.forEach { u.pokedAt[it.id] = Instant.now() } }
                noContent()
            }
            at("POST", "v1", "users", "me", "invitees", "*", "poke") -> user(call).let { u ->
                val body = call.body()
                // The image and text ids must be those GET .../poke offers; numbers are truncated,
                // so 2.0 matches an id of 2.
                if (body.number("image_id").toInt() != config.pokeImage.first || body.number("text_id").toInt() != config.pokeText.first) {
                    throw ApiError(422, "failed_validation", "The poke must be the one offered.")
                }
                // Checked after the body, so a wrong image or text gives 422 even for an unknown
                // invitee.
                val invitee = pokeableInvitee(u, p[4])
                synchronized(u) { u.pokedAt[invitee.id] = Instant.now() }
                noContent()
            }

            // streak
            at("GET", "v1", "users", "me", "streak") -> ok(streakJson(user(call)))
            // Each streak action returns the streak as it stands after the Store's change, in the
            // same shape as GET users/me/streak.
            at("POST", "v1", "users", "me", "streak", "start") -> user(call).let { u ->
                store.startStreak(u)
                ok(streakJson(u))
            }
            at("POST", "v1", "users", "me", "streak", "claim") -> user(call).let { u ->
                store.claimStreak(u)
                ok(streakJson(u))
            }
            at("POST", "v1", "users", "me", "streak", "extend") -> user(call).let { u ->
                store.extendStreak(u)
                ok(streakJson(u))
            }
            at("POST", "v1", "users", "me", "streak", "reset") -> user(call).let { u ->
                store.resetStreak(u)
                ok(streakJson(u))
            }
            // the sign-up form's coupon check: no code, or a known one, is valid
            at("POST", "v1", "coupon-codes", "validate") -> {
                // Trimmed and uppercased before the lookup, so " spring " is checked as "SPRING";
                // no session is needed, and an empty code counts as valid.
                val code = call.body().string("code")?.trim()?.uppercase().orEmpty()
                val valid = code.isEmpty() || code in config.coupons
                ok(buildJsonObject {
                    put("is_valid", valid)
                    if (!valid) put("text", "This code is not valid.")
                })
            }
            at("POST", "v1", "coupon-codes", "claim") -> {
                // A null amount from the Store means the code was not accepted; the reply is still
                // 200, with is_valid false.
                val amount = store.claimCoupon(user(call), call.body().required("code"))
                ok(buildJsonObject {
                    put("is_valid", amount != null)
                    if (amount == null) {
                        put("text", "This code is not valid.")
                    } else {
                        put("text", "You got $amount USD.")
                        put("reward_type", "money")
                        put("reward_amount", amount)
                    }
                })
            }

            // surveys
            at("GET", "v2", "surveys") -> {
                // The running boost's percent goes into every survey's reward, with 0 when no
                // boost runs.
                val boost = store.runningBoost(user(call))?.percent ?: 0
                ok(buildJsonObject {
                    put("status", "success")
                    put("has_survey_entries", false)
                    putJsonArray("data") { config.surveys.forEach { add(config.survey(it, boost)) } }
                })
            }
            // the survey offered next: the first unlocked one the user has not entered yet
            at("GET", "v2", "surveys", "next") -> {
                val u = user(call)
                // Skips locked surveys, qualification surveys, surveys the user does not match and
                // those the user has already entered, and takes the first in config order; with
                // none left the answer is 404.
                val next = config.surveys.firstOrNull { !it.locked && it.type != "internal_qualification" && it.id !in config.unmatchedSurveys && synchronized(u) { it.id !in u.surveyEntries } }
                    ?: throw ApiError(404, "unknown", "No survey to offer.")
                ok(config.survey(next, store.runningBoost(u)?.percent ?: 0))
            }
            // a survey's start link; a qualification survey first needs its questions answered
            at("GET", "v2", "surveys", "*", "entry-link") -> {
                val u = user(call)
                val survey = qualifiedSurvey(p[2], call.query["hash"])
                // A qualification survey gets its link only after POST
                // qualification-questions-answers has created its entry.
                if (survey.type == "internal_qualification" && synchronized(u) { survey.id !in u.surveyEntries }) {
                    throw ApiError(422, "qualification_info_required", "Answer the qualification questions first.")
                }
                // Checked after the qualification step, so an unmatched qualification survey is
                // refused only once its questions are answered.
                if (survey.id in config.unmatchedSurveys) {
                    throw ApiError(422, "user_does_not_meet_survey_qualifications", "You do not match this survey's target group.")
                }
                // getOrPut keeps the first entry time, so asking for the link again does not
                // restart the entry.
                synchronized(u) { u.surveyEntries.getOrPut(survey.id) { Instant.now() } }
                ok(buildJsonObject {
                    put("url", "https://surveys.example/start/${survey.id}")
                    put("complete_url", "https://surveys.example/complete/${survey.id}")
                    put("termination_url", "https://surveys.example/terminate/${survey.id}")
                    put("closure_enabled", true)
                })
            }
            // the shown surveys' impressions, kept per user
            at("POST", "v1", "survey-impressions") -> {
                val u = user(call)
                val hashes = call.body().strings("impressions")
                // A hash counts as known when config.survey gives it for some survey; the boost of
                // 0 only matters for the reward. The first unknown hash refuses the whole list,
                // and nothing is saved.
                hashes.firstOrNull { hash -> config.surveys.none { config.survey(it, 0)["hash"]?.jsonPrimitive?.content == hash } }?.let {
                    throw ApiError(422, "failed_validation", "Unknown survey $it.")
                }
                // Kept as a set per user, so a repeated hash is stored once.
                synchronized(u) { u.surveyImpressions.addAll(hashes) }
                noContent()
            }
            // the survey page's redirects, and the entry's state they leave
            at("POST", "v1", "survey-entries", "redirects") -> {
                val u = user(call)
                val body = call.body()
                val survey = config.surveys.firstOrNull { it.id == body.string("survey_identifier") }
                    ?: throw ApiError(404, "unknown", "Survey not found.")
                // The Store decides from the redirect list what state the entry is left in.
                store.recordSurveyRedirects(u, survey, body.strings("redirects"))
                noContent()
            }
            at("GET", "v1", "users", "me", "survey-entries", "*") -> {
                val u = user(call)
                val survey = config.surveys.firstOrNull { it.id == p[4] } ?: throw ApiError(404, "unknown", "Survey not found.")
                // An entry with no recorded result is "initiated". total_completed counts the
                // user's completed surveys of every kind, not only this one.
                val (createdAt, status, completed) = synchronized(u) {
                    Triple(
                        u.surveyEntries[survey.id] ?: throw ApiError(404, "unknown", "No entry for this survey."),
                        u.surveyResults[survey.id] ?: "initiated",
                        u.surveyResults.values.count { it == "completed" },
                    )
                }
                ok(buildJsonObject {
                    putJsonObject("survey_entry") {
                        put("id", survey.id)
                        put("type", survey.type)
                        // The !! relies on config.survey always giving reward_details; the reward
                        // includes any running boost.
                        put("reward_details", config.survey(survey, store.runningBoost(u)?.percent ?: 0)["reward_details"]!!)
                        put("status", status)
                        put("created_at", createdAt.toString())
                    }
                    put("total_completed", completed)
                })
            }
            // a survey left before its end: the entry is closed with the reason given (a closure type)
            at("POST", "v1", "users", "me", "survey-entries", "*", "close") -> {
                val u = user(call)
                val reason = call.body().required("type")
                synchronized(u) {
                    // Only an entry the user has already started can be closed; the survey id is
                    // not checked against the configured surveys.
                    if (p[4] !in u.surveyEntries) throw ApiError(404, "unknown", "No entry for this survey.")
                    u.surveyResults[p[4]] = "closed"
                    u.surveyClosures[p[4]] = reason
                }
                ok(buildJsonObject { })
            }
            at("GET", "v1", "surveys", "closure-types") -> {
                user(call)
                ok(buildJsonObject {
                    putJsonArray("data") {
                        listOf("too_long" to "It takes too long", "not_interested" to "Not interested").forEach { (value, text) ->
                            add(buildJsonObject { put("value", value); put("text", text) })
                        }
                    }
                })
            }

            // qualification: a survey's questions, and answers that open a survey entry when they fit
            // the profile questionnaire's questions, for a profiling hash
            at("GET", "v1", "profiling-questions") -> {
                user(call)
                // Any non-empty hash is accepted, and every profiling question is listed, whatever
                // the hash.
                if (call.query["hash"].isNullOrEmpty()) throw ApiError(422, "failed_validation", "The hash is required.")
                ok(buildJsonObject { putJsonArray("data") { config.profilingQuestions.forEach { add(config.question(it)) } } })
            }
            at("GET", "v1", "qualification-questions") -> {
                user(call)
                val survey = qualifiedSurvey(call.query["survey_id"], call.query["hash"])
                ok(buildJsonObject {
                    putJsonArray("data") { config.qualificationQuestions.filter { it.surveyId == survey.id }.forEach { add(config.question(it)) } }
                })
            }
            at("POST", "v1", "users", "me", "qualification-questions-answers") -> {
                val u = user(call)
                val body = call.body()
                val survey = qualifiedSurvey(body.string("survey_id"), body.string("hash"))
                // Answers are keyed by question id, so a repeated id keeps its last value; a
                // missing or empty value is already refused by required.
                val answers = (body["answers"] as? kotlinx.serialization.json.JsonArray).orEmpty().associate {
                    val answer = it as? JsonObject ?: throw ApiError(422, "failed_validation", "Each answer must be an object.")
                    answer.required("question_id") to answer.required("value")
                }
                // Every question of the survey needs a fitting answer, so a missing one shows up
                // as "an answer is required"; answers to other questions are ignored.
                val problems = config.qualificationQuestions.filter { it.surveyId == survey.id }.mapNotNull { q -> answerProblem(q, answers[q.id]) }
                if (problems.isNotEmpty()) throw ApiError(422, "failed_validation", "Some answers are not valid.", problems)
                // The entry is created only after all answers pass, and an entry that already
                // exists keeps its first time.
                val createdAt = synchronized(u) { u.surveyEntries.getOrPut(survey.id) { Instant.now() } }
                ok(buildJsonObject {
                    put("reward_details", config.survey(survey, store.runningBoost(u)?.percent ?: 0)["reward_details"]!!)
                    put("status", "initiated")
                    put("created_at", createdAt.toString())
                })
            }

            // offers and offerwalls: lists for the country asked for, impressions kept per user
            at("GET", "v1", "internal-offers") -> {
                user(call)
                // Called after the session check, so a caller without a session gets 401 even from
                // a VPN address.
                refuseVpn(call)
                val country = call.query["geo_country_code"]?.uppercase()
                ok(buildJsonObject {
                    putJsonArray("available_offers") {
                        // Without geo_country_code only offers with no country list are shown; the
                        // code is uppercased, so "de" matches "DE".
                        config.offers.filter { it.countries.isEmpty() || country in it.countries }.forEach { add(config.offer(it)) }
                    }
                    putJsonArray("in_progress_offers") { }
                })
            }
            at("GET", "v1", "internal-offers", "gated") -> {
                user(call)
                // The gated list has no country filter and no VPN check.
                ok(buildJsonObject { putJsonArray("data") { config.gatedOffers.forEach { add(config.offer(it)) } } })
            }
            at("POST", "v1", "offer-impressions") -> {
                val u = user(call)
                val ids = call.body().strings("impressions")
                // An id counts as known if either the normal or the gated offers hold it; the
                // first unknown one refuses the whole list.
                ids.firstOrNull { id -> (config.offers + config.gatedOffers).none { it.id == id } }?.let {
                    throw ApiError(422, "failed_validation", "Unknown offer $it.")
                }
                synchronized(u) { u.offerImpressions.addAll(ids) }
                noContent()
            }
            at("GET", "v1", "offers") -> {
                user(call)
                refuseVpn(call)
                val country = call.query["geo_country_code"]?.uppercase()
                ok(buildJsonObject {
                    putJsonArray("external_offers") {
                        config.offerwalls.filter { it.countries.isEmpty() || country in it.countries }.forEach { add(config.offerwall(it)) }
                    }
                })
            }
            at("POST", "v1", "offerwall-impressions") -> {
                val u = user(call)
                val providers = call.body().strings("impressions")
                providers.firstOrNull { provider -> config.offerwalls.none { it.provider == provider } }?.let {
                    throw ApiError(422, "failed_validation", "Unknown offerwall $it.")
                }
                synchronized(u) { u.offerwallImpressions.addAll(providers) }
                noContent()
            }

            else -> throw ApiError(404, "unknown", "No route for $m /api/${p.joinToString("/")}.")
        }
    }

    /** The user as `users/me` gives it; its country is where the backend locates the caller's address (`Config.addressCountries`). */
    private fun userJson(u: User, call: Call) = buildJsonObject {
        put("id", u.id)
        put("email", u.email)
        put("email_masked", maskEmail(u.email))
        put("nickname", u.nickname)
        put("image", JsonNull)
        // Null until the email is verified; the put writes JSON null then.
        put("email_verified_at", u.emailVerifiedAt?.toString())
        put("app_hash", u.appHash)
        put("affiliate_name", u.affiliateName)
        put("affiliate_rate", config.affiliateRate)
        put("notifications", notificationsJson(u))
        synchronized(u) {
            putJsonObject("authentication") {
                put("enabled", u.isTwoFactorEnabled)
                put("generated_secret", u.twoFactorSecret != null)
                put("is_mail_sent", u.twoFactorLink != null)
            }
        }
        // A referral can be claimed only while the user has no referral code, from sign-up or a
        // later claim.
        put("is_referral_claimable", u.referralCode == null)
        // demographics is null only when both gender and age are unset; with one set the other is
        // sent as null.
        if (u.gender == null && u.age == null) put("demographics", JsonNull) else putJsonObject("demographics") {
            put("gender", u.gender)
            put("age", u.age)
        }
        put("joined_at", u.joinedAt.toString())
        // Keyed by the caller's IP text; an address missing from the map gives a null
        // country_code.
        put("country_code", config.addressCountries[call.exchange.remoteAddress.address.hostAddress])
    }

    private fun notificationsJson(u: User) = buildJsonObject {
        // Only the map reference is read under the lock; the keys are then written in that map's
        // order.
        synchronized(u) { u.notifications }.forEach { (k, v) -> put(k, v) }
    }

    private fun historyJson(rows: List<Pair<Triple<String, String, Double>, Instant>>) = buildJsonObject {
        putJsonArray("data") {
            // Rows are written in the reverse of the order given, and all on one page: meta always
            // names page 1 of 1.
            rows.reversed().forEach { (row, at) ->
                addJsonObject {
                    put("id", row.first)
                    put("text", row.second)
                    put("amount", row.third)
                    put("created_at", at.toString())
                }
            }
        }
        putJsonObject("meta") {
            put("current_page", 1)
            put("last_page", 1)
            put("total", rows.size)
        }
    }

    private fun balanceJson(u: User): JsonObject {
        // the referral figures read the invitees, each under its own lock, before this user's
        val referralEarnings = store.referralEarnings(u)
        val commissions = store.referralCommissions(u).sumOf { it.second }
        val invited = store.invitees(u).size
        return synchronized(u) { buildJsonObject {
            put("balance", u.balance)
            put("traffic_sold", 0.0)
            put("traffic_rate", 0.0)
            put("traffic_shared_time", 0)
            // Sums the amounts of payouts still in progress: two of 5.0 and 2.5 give 7.5.
            put("pending_balance_amount", u.pendingPayouts.sumOf { it.amount })
            // the breakdown: what surveys and gifts paid in (the stand-in has no sharing or offers earnings)
            putJsonObject("money_details") {
                put("surveys", u.surveyEarnings)
                put("gifts", u.giftEarnings)
            }
            put("referral_earnings", referralEarnings)
            put("pending_referral_earnings", 0.0)
            put("invited_users_count", invited)
            putJsonObject("referral_money_details") { put("commissions", commissions) }
        } }
    }

    /** The user's quests not yet claimed, by group, with their spins so far. */
    private fun questGroupsJson(u: User) = synchronized(u) {
        buildJsonObject {
            putJsonArray("data") {
                // Claimed quests are left out, and groups keep the order of their first quest in
                // the config.
                config.quests.filter { it.id !in u.claimedQuests }.groupBy { it.groupId }.forEach { (groupId, quests) ->
                    addJsonObject {
                        put("id", groupId)
                        // A group's title is taken from its first quest.
                        putJsonObject("header") { put("title", quests.first().groupTitle) }
                        putJsonArray("quests") {
                            quests.forEach { q ->
                                val spins = u.questProgress[q.id]
                                addJsonObject {
                                    put("id", q.id)
                                    put("title", q.title)
                                    put("points", q.points)
                                    q.details?.let {
                                        putJsonObject("details") {
                                            put("headline", it.headline); put("body", it.body)
                                            putJsonObject("button") { put("text", it.buttonText); put("deeplink_url", it.buttonLink) }
                                        }
                                    }
                                    putJsonObject("progress") {
                                        // Progress is capped at the goal, so 7 spins on a 5-spin
                                        // quest shows "5" of "5".
                                        put("current", (spins ?: 0).coerceAtMost(q.required).toString())
                                        put("max", q.required.toString())
                                        // Dividing by at least 1 keeps a quest with a goal of 0
                                        // from dividing by zero; 3 of 4 spins gives 0.75.
                                        put("fraction", (spins ?: 0).coerceAtMost(q.required).toDouble() / q.required.coerceAtLeast(1))
                                    }
                                    // No progress entry means not-started; after that, fewer spins
                                    // than required is in-progress. A goal of 0 is completed as
                                    // soon as the quest is started.
                                    put("status", when {
                                        spins == null -> "not-started"
                                        spins < q.required -> "in-progress"
                                        else -> "completed"
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Every user ranked by [score] (highest first), with the caller's own row as current participant. */
    private fun invitee(u: User, id: String): User =
        store.invitees(u).firstOrNull { it.id.toString() == id } ?: throw ApiError(404, "unknown", "Unknown invitee.")

    /**
     * Never poked means true; otherwise true only strictly after the cooldown ends. With 24 hours
     * the same invitee can be poked again once 86400 seconds have passed.
     */
    private fun mayPoke(u: User, invitee: User): Boolean = synchronized(u) { u.pokedAt[invitee.id] }
        ?.let { Instant.now().isAfter(it.plusSeconds(config.pokeCooldownHours * 3600)) } ?: true

    private fun pokeableInvitee(u: User, id: String): User = invitee(u, id).also {
        // Unknown ids fail with 404 in invitee before this cooldown check.
        if (!mayPoke(u, it)) throw ApiError(422, "poke_unavailable", "This invitee was poked in the last ${config.pokeCooldownHours} hours.")
    }

    /** An invitee as the app's `Invitee` reads it (the stand-in keeps no activity, so every one is active); [u] may poke it unless poked within the cooldown. */
    private fun inviteeJson(u: User, invitee: User) = buildJsonObject {
        put("id", invitee.id.toString())
        put("name", invitee.nickname)
        put("avatar", JsonNull)
        putJsonObject("activeness") {
            put("status", "ACTIVE")
            put("label", "Active")
        }
        put("joined_at", invitee.joinedAt.toString())
        // An invitee's earnings are its current balance.
        put("earnings", invitee.balance)
        putJsonArray("achievements") { }
        putJsonArray("segments") { }
        put("group", JsonNull)
        put("can_poke", mayPoke(u, invitee))
    }

    private fun leaderboardJson(u: User, score: (User) -> Pair<Double, String>): JsonObject {
        // The sort is stable, so users with equal scores keep the order store.users gives, and
        // each still gets its own place.
        val ranked = store.users().sortedByDescending { score(it).first }
        fun row(x: User) = buildJsonObject {
            put("name", x.nickname)
            // A place is the position in the ranked list plus one, so the top user is 1; every
            // user is present in ranked, so indexOf never gives -1.
            put("place", ranked.indexOf(x) + 1)
            put("score", score(x).second)
            putJsonObject("avatar") { }
        }
        val now = Instant.now()
        return buildJsonObject {
            putJsonArray("participants") { ranked.forEach { add(row(it)) } }
            // The caller's own row is always sent, as well as appearing among all participants.
            put("current_participant", row(u))
            put("time_left", secondsToWeekEnd(now))
            put("updated_at", now.toString())
        }
    }

    /** Seconds from [now] to the next Monday 00:00 UTC (the weekly leaderboard's and draws' end). */
    private fun secondsToWeekEnd(now: Instant): Int {
        // next(MONDAY) always moves forward, so on a Monday at 10:00 UTC the end is the following
        // Monday, 6 days and 14 hours away, and never now.
        val weekEnd = now.atZone(java.time.ZoneOffset.UTC).toLocalDate()
            .with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()
        return java.time.Duration.between(now, weekEnd).seconds.toInt()
    }

    /** A lucky draw as the app's LuckyDraw reads it, with the user's entries in it. */
    private fun lotteryJson(u: User, l: LotteryConfig): JsonObject = buildJsonObject {
        put("id", l.id)
        putJsonObject("status") {
            // A draw with a winners list, even an empty one, is finished; only one without a list
            // counts down to the week's end.
            if (l.winners != null) {
                put("type", "FINISHED")
            } else {
                put("type", "IN_PROGRESS")
                put("time_left", secondsToWeekEnd(Instant.now()))
            }
        }
        putJsonObject("prize") { put("title", l.prize) }
        putJsonArray("prizes") { l.prizes.forEach { addJsonObject { put("title", it) } } }
        // sold_tickets counts entries across all users, while tickets_count below counts only this
        // user's.
        put("sold_tickets", store.soldLotteryTickets(l.id))
        put("total_tickets", l.totalTickets)
        putJsonObject("details") {
            put("headline", l.title)
            put("body", "Win ${l.prize}.")
        }
        putJsonArray("how_it_works") {
            l.howItWorks.forEach { (title, description) -> addJsonObject { put("title", title); put("description", description) } }
        }
        put("ticket_price", l.ticketPrice)
        // A user who bought no entries in this draw gets 0.
        put("tickets_count", synchronized(u) { u.lotteryTickets[l.id] ?: 0 })
        // a finished draw was drawn at the last Monday 00:00 UTC
        if (l.winners != null) put("finished_at", java.time.LocalDate.now(java.time.ZoneOffset.UTC)
            .with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY)).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toString())
        putJsonArray("winners") {
            // Winners are listed in config order, and their places start at 1.
            l.winners.orEmpty().forEachIndexed { index, email ->
                addJsonObject {
                    // Shows only the part before "@" of each winner's email.
                    put("name", email.substringBefore('@'))
                    put("place", index + 1)
                    put("amount", l.prize)
                    put("is_current_user", email.equals(u.email, ignoreCase = true))
                }
            }
        }
    }

    /** What is wrong with [value] as the answer to [q], or null when it fits. */
    private fun answerProblem(q: QuestionConfig, value: String?): String? = when {
        // The checks run in order, so a blank answer is always reported as missing, whatever the
        // question's type.
        value.isNullOrBlank() -> "${q.id}: an answer is required."
        // A single_check answer must equal one of the options exactly, case included.
        q.type == "single_check" && value !in q.options -> "${q.id}: choose one of ${q.options.joinToString()}."
        q.type == "numeric_text" && value.toIntOrNull() == null -> "${q.id}: a number is required."
        // LocalDate.parse takes only ISO dates such as 2000-01-31 and refuses days the month does
        // not have. Other question types accept any non-blank answer.
        q.type == "date" && runCatching { java.time.LocalDate.parse(value) }.isFailure -> "${q.id}: a date (yyyy-MM-dd) is required."
        else -> null
    }

    /** A face and a hairstyle id, both among the configured parts; otherwise 422. */
    private fun avatarParts(face: String?, hairstyle: String?): Pair<Int, Int> {
        // The face is checked first, so when both ids are wrong only the face is reported.
        val f = face?.toIntOrNull()?.takeIf { it in config.avatarFaces }
            ?: throw ApiError(422, "failed_validation", "The selected face part is invalid.")
        val h = hairstyle?.toIntOrNull()?.takeIf { it in config.avatarHairstyles }
            ?: throw ApiError(422, "failed_validation", "The selected hairstyle part is invalid.")
        return f to h
    }

    /** An achievement: `achieved_level` is how many of its levels the user's count reaches (null for none). */
    private fun achievementJson(u: User, a: AchievementConfig) = synchronized(u) {
        // "points" counts all gems ever earned, "quests" the claimed quests; any other metric
        // counts payouts.
        val count = when (a.metric) {
            "points" -> u.gemsTotal
            "quests" -> u.claimedQuests.size
            else -> u.payouts.size
        }
        // Counts the levels whose goal is reached: levels [10, 50, 100] with 60 points give 2.
        val reached = a.levels.count { count >= it }
        // no art is served: an image without urls
        fun image() = buildJsonObject { }
        buildJsonObject {
            put("id", a.id)
            put("name", a.name)
            putJsonObject("details") {
                put("image", image())
                put("headline", a.name)
                put("body", a.body)
            }
            putJsonArray("levels") {
                a.levels.forEachIndexed { i, goal ->
                    addJsonObject {
                        put("title", "Level ${i + 1}")
                        put("body", "${a.body}: $goal")
                        put("image", image())
                    }
                }
            }
            // achieved_level is left out when no level is reached, rather than sent as 0.
            if (reached > 0) put("achieved_level", reached)
        }
    }

    private fun streakJson(u: User) = synchronized(u) {
        buildJsonObject {
            putJsonObject("data") {
                put("status", store.streakStatus(u))
                put("title", "Daily streak")
                put("description", "Earn on ${config.streakPeriod} days in a row")
                put("reward_text", "$" + config.streakReward)
                put("reward_amount", config.streakReward)
                putJsonObject("progress") {
                    // total counts every recorded streak day, while current below is capped at the
                    // period: 9 days with a period of 7 give total 9 and current 7.
                    put("total", u.streakDays.size)
                    put("period", config.streakPeriod)
                    put("current", u.streakDays.size.coerceAtMost(config.streakPeriod))
                    put("max", config.streakPeriod)
                }
            }
        }
    }

    private fun wheelJson(u: User, w: WheelConfig) = buildJsonObject {
        put("id", w.id)
        put("price_type", w.priceType)
        put("price", w.price)
        put("available_in", store.wheelAvailableIn(u, w))
        // Only VIDEO wheels look at adverts, and only an unclaimed advert of the "wheel" placement
        // marks one as watched.
        put("is_ad_watched", w.priceType == "VIDEO" && store.unclaimedAdvert(u, "wheel") != null)
        // The warning appears when the wheel has a title or a description; the other field is then
        // sent as null.
        if (w.title != null || w.description != null) putJsonObject("warning") { put("headline", w.title); put("body", w.description) }
        putJsonArray("options") { w.options.forEach { add(config.wheelOption(it)) } }
    }

    private fun payoutDataJson(u: User) = synchronized(u) {
        buildJsonObject {
            put("currency", config.currency)
            put("btc_address", u.btcAddress)
            put("payoneer_email", u.payoneerEmail)
            // The country object is sent only when the stored id matches a configured country;
            // otherwise the key is left out.
            config.countries.firstOrNull { it.id == u.payoutCountryId }?.let { put("country", config.country(it)) }
            // Cancelling is offered while at least one payout is still in progress.
            put("can_cancel_payout", u.pendingPayouts.isNotEmpty())
        }
    }

    private fun payoutJson(p: Payout) = buildJsonObject {
        put("id", p.id)
        // The method is described by the same config.payoutMethod used in the country's method
        // list.
        put("payout_method", config.payoutMethod(p.method))
        put("final_money_amount", p.finalAmount)
        put("status", p.status)
        put("currency", config.currency)
        put("created_at", p.createdAt.toString())
    }

    /** The survey [id] names, when [hash] is the one the survey list gave for it. */
    private fun qualifiedSurvey(id: String?, hash: String?): SurveyConfig {
        // A null or unknown id gives 404 before the hash is looked at.
        val survey = config.surveys.firstOrNull { it.id == id } ?: throw ApiError(404, "unknown", "Survey not found.")
        // The expected hash is "h-" followed by the id: survey "s1" needs "h-s1".
        if (hash != "h-${survey.id}") throw ApiError(422, "failed_validation", "The hash does not match the survey.")
        return survey
    }

    private companion object {
        /** Entries in one page of the gems history. */
        const val HISTORY_PAGE = 20

        /**
         * JsonNull is left out, so null counts as absent; numbers and booleans give their text (5
         * gives "5"), and arrays or objects give null.
         */
        fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

        /**
         * A missing or non-array field gives "required"; a null or non-primitive element refuses
         * the whole list.
         */
        fun JsonObject.strings(key: String): List<String> = (this[key] as? kotlinx.serialization.json.JsonArray)
            ?.map { (it as? JsonPrimitive)?.contentOrNull ?: throw ApiError(422, "failed_validation", "The $key field must hold strings.") }
            ?: throw ApiError(422, "failed_validation", "The $key field is required.")

        /**
         * doubleOrNull reads the primitive's content, so 5 and "5" are both accepted, but null,
         * true or a missing key give 422.
         */
        fun JsonObject.number(key: String): Double = (this[key] as? JsonPrimitive)?.doubleOrNull
            ?: throw ApiError(422, "failed_validation", "The $key field is required.")

        /**
         * Only an absent or null value fails; an empty string counts as present.
         */
        fun JsonObject.required(key: String): String =
            string(key) ?: throw ApiError(422, "failed_validation", "The $key field is required.")

        /**
         * Everything after the first "@" is kept as it is, so only the local part is masked.
         */
        fun maskEmail(email: String): String {
            val name = email.substringBefore('@')
            return name.take(2) + "***@" + email.substringAfter('@')
        }
    }
}
