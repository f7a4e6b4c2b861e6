package com.galdavex.android.network.api.pawns

import com.galdavex.android.dto.shortcuts.ShortcutType
import com.galdavex.android.network.api.pawns.request.BuyLotteryFromGemsRequest
import com.galdavex.android.network.api.pawns.response.BuyLuckyDrawEntriesResponse
import com.galdavex.android.network.api.pawns.response.GetBalanceHistoryResponse
import com.galdavex.android.network.api.pawns.response.GetShortcutsResponse
import com.galdavex.android.network.api.pawns.response.GetSocialMediaProvidersResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.json.Json

/**
 * Every call uses an absolute URL, so it does not depend on a base URL being set on the client.
 */
internal class PawnsApiImpl(val httpClient: HttpClient) : PawnsApi {

    /**
     * Returns the same response type as the regular history, so both lists decode alike; the page
     * number goes out as a query parameter.
     */
    override suspend fun getReferralBalanceHistory(page: Int): GetBalanceHistoryResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/affiliate/referral-commissions") {
            parameter("page", page)
        }.body()
    }

    override suspend fun getRegularBalanceHistory(page: Int): GetBalanceHistoryResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/balance-transactions") {
            parameter("page", page)
        }.body()
    }

    override suspend fun agreeToAgreements() {
        // Reading the body as Unit throws away whatever the server returns; the call only waits
        // for the request to finish.
        httpClient.post("https://api.rewards.example/api/v1/agreements").body<Unit>()
    }

    override suspend fun getShortcuts(type: ShortcutType): GetShortcutsResponse {
        return httpClient.get("https://api.rewards.example/api/v1/app-shortcuts") {
            // The enum's serial name, without the JSON string quotes
            parameter("type", Json.encodeToString(ShortcutType.serializer(), type).removeSurrounding("\""))
        }.body()
    }

    override suspend fun buyLuckyDrawEntries(
        luckyDrawId: Int,
        request: BuyLotteryFromGemsRequest
    ): BuyLuckyDrawEntriesResponse {
        // luckyDrawId is an Int, so putting it straight into the path needs no escaping.
        return httpClient.post("https://api.rewards.example/api/v1/lotteries/${luckyDrawId}/buy-ticket") {
            setBody(request)
        }.body()
    }

    override suspend fun getSocialMediaProviders(): GetSocialMediaProvidersResponse {
        return httpClient.get("https://api.rewards.example/api/v1/social-media-providers").body()
    }
}
