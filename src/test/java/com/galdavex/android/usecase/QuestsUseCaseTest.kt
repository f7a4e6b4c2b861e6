package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.quests.QuestStatus
import com.galdavex.android.dto.wheel.WheelType
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.exceptions.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A quest through the app's use cases against the local stand-in: started, completed by a wheel
 * spin, then claimed for its gems, after which the use case no longer lists it.
 */
@RunWith(RobolectricTestRunner::class)
class QuestsUseCaseTest {
    private lateinit var standIn: StandInClient

    @After
    fun stop() {
        standIn.close()
    }

    @Test
    fun spinCompletesStartedQuestAndClaimGivesItsGems() = runBlocking {
        standIn = StandInClient()
        val sessionManager = standIn.sessionManager
        standIn.signIn("quest@example.com")
        val api = PawnsService(standIn.client)
        val quests = QuestsUseCase(api, sessionManager, Dispatchers.IO)
        val wheels = SpinTheWheelUseCase(api, sessionManager, Dispatchers.IO)
        val gems = GemsUseCase(api, standIn.preferences, sessionManager, Dispatchers.IO)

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
