package com.galdavex.android.usecase

import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.quests.QuestStatus
import com.galdavex.android.dto.user.Session
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.manager.GrowthBookManager
import com.galdavex.android.manager.GrowthBookSync
import com.galdavex.android.manager.SessionManager
import com.galdavex.android.manager.TokenManager
import com.galdavex.android.network.api.ApiFactory
import com.galdavex.android.network.api.pawns.PawnsNoAuthApiImpl
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.LoginRequest
import com.galdavex.android.network.api.pawns.request.SignupRequest
import com.galdavex.android.network.exceptions.ApiException
import com.galdavex.android.network.plugins.ApiBaseUrl
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStub

/**
 * A quest through the app's use cases against the local stand-in: started, completed by a wheel
 * spin, then claimed for its gems, after which the use case no longer lists it.
 */
@RunWith(RobolectricTestRunner::class)
class QuestsUseCaseTest {
    private val stub = BackendStub()
    private lateinit var client: HttpClient

    @After
    fun stop() {
        client.close()
        stub.stop()
        System.clearProperty(ApiBaseUrl.PROPERTY)
    }

    @Test
    fun spinCompletesStartedQuestAndClaimGivesItsGems() = runBlocking {
        System.setProperty(ApiBaseUrl.PROPERTY, stub.start())
        val json = Json(Json.Default, JsonConfigurator)
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val preferences = PreferenceStore({ file }, AppSettingsSerializer(json, AppSettings()))
        val sessionManager = SessionManager()
        client = ApiFactory(
            json, false, preferences, sessionManager, TokenManager(), GrowthBookSync(GrowthBookManager())
        ).createClient()
        val noAuth = PawnsNoAuthApiImpl(client)
        noAuth.signup(SignupRequest("quest@example.com", "secret-pass", couponCode = ""))
        val login = noAuth.login(LoginRequest("quest@example.com", "secret-pass"))
        preferences.edit { it.copy(session = Session(login.accessToken)) }
        val api = PawnsService(client)
        val quests = QuestsUseCase(api, sessionManager, Dispatchers.IO)
        val wheels = SpinTheWheelUseCase(api, sessionManager, Dispatchers.IO)
        val gems = GemsUseCase(api, preferences, sessionManager, Dispatchers.IO)

        val quest = quests.updateQuestsGroups(true).flatMap { it.quests }.first { it.title == "Spin the wheel" }
        quests.startQuest(quest.id)
        // Not done yet: the claim is refused and the quest stays listed.
        assertThrows(ApiException::class.java) { runBlocking { quests.claimQuestReward(quest.id) } }
        assertTrue(quests.groups.value.any { group -> group.quests.any { it.id == quest.id } })

        wheels.claimWheel(wheels.updateWheels(isForced = true).first { it.type == WheelType.TIME }.id)
        val done = quests.updateQuestsGroups(true).flatMap { it.quests }.first { it.id == quest.id }
        assertEquals(QuestStatus.COMPLETED, done.status)

        val before = gems.updateGems(forceUpdate = true).current
        quests.claimQuestReward(quest.id)

        assertEquals(before + quest.gems, gems.updateGems(forceUpdate = true).current)
        assertTrue(quests.groups.value.none { group -> group.quests.any { it.id == quest.id } })
    }
}
