package com.galdavex.android.network.api.pawns

import com.galdavex.android.network.api.pawns.request.TrackActionRequest
import com.galdavex.android.network.api.pawns.response.GetInviteesResponse
import com.galdavex.android.network.api.pawns.response.GetLatestAdvertResponse
import com.galdavex.android.network.api.pawns.response.GetLeaderboardResponse
import com.galdavex.android.network.api.pawns.response.GetQuestsGroupsResponse
import com.galdavex.android.network.api.pawns.response.StreakResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * Each call decodes the response with body() into its declared return type, so the client needs a
 * matching content converter installed.
 */
internal class PawnsApiImpl(
    private val httpClient: HttpClient
) : PawnsApi {
    override suspend fun getInvitees(page: Int): GetInviteesResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/invitees") {
            // The page number goes in the query string, so page 2 requests ...invitees?page=2.
            parameter("page", page)
        }.body()
    }

    override suspend fun startQuest(taskId: Int): GetQuestsGroupsResponse {
        // taskId becomes a path segment, and the reply is decoded as quest groups rather than a
        // single quest.
        return httpClient.post("https://api.rewards.example/api/v1/users/me/quests/$taskId/start").body()
    }

    override suspend fun getLatestAdvert(): GetLatestAdvertResponse {
        return httpClient.get("https://api.rewards.example/api/v1/users/me/ads/entries/latest").body()
    }

    override suspend fun startStreak(): StreakResponse {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/streak/start").body()
    }

    override suspend fun getLeaderboard(): GetLeaderboardResponse {
        // This leaderboard path sits outside users/me.
        return httpClient.get("https://api.rewards.example/api/v1/leaderboards/community").body()
    }

    override suspend fun trackAction(body: TrackActionRequest?) {
        return httpClient.post("https://api.rewards.example/api/v1/users/me/actions") {
            setBody(body)
        }.body()
    }
}
