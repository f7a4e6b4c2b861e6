package com.galdavex.android.usecase

import com.galdavex.android.StandInClient
import com.galdavex.android.dto.profiling.ProfilingQuestionType
import com.galdavex.android.dto.surveys.SurveyEntryStatus
import com.galdavex.android.network.api.pawns.PawnsService
import com.galdavex.android.network.api.pawns.request.QualificationAnswer
import com.galdavex.android.network.exceptions.QualificationValidationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Qualification before a survey: the survey's questions load, and the answers either open the
 * survey entry or come back refused with a message per answer, through the app's use case and
 * client against the local stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class QualificationUseCaseTest {
    @get:Rule
    val standIn = StandInClient()
    private val client get() = standIn.client
    private lateinit var qualification: QualificationUseCase

    @Before
    fun start() = runBlocking {
        standIn.signIn("quinn@example.com")
        qualification = QualificationUseCase(PawnsService(client), Dispatchers.IO)
    }

    @Test
    fun questionsLoadAndFittingAnswersOpenTheSurveyEntry() = runBlocking {
        val questions = qualification.getQuestions("s-103", "h-s-103").data
        assertEquals(listOf(ProfilingQuestionType.RADIO_BUTTON, ProfilingQuestionType.INPUT_NUMBER), questions.map { it.type })

        val entry = qualification.sendAnswers(
            "h-s-103", "s-103",
            listOf(QualificationAnswer(questions[0].id, questions[0].options!!.first()), QualificationAnswer(questions[1].id, "3"))
        )

        assertEquals(SurveyEntryStatus.INITIATED, entry.status)
        assertEquals(0.10, entry.money.total, 0.0)
    }

    /** Answers that do not fit come back as the typed exception carrying one message per answer. */
    @Test
    fun unfittingAnswersAreRefusedWithAMessageForEach() {
        val e = assertThrows(QualificationValidationException::class.java) {
            runBlocking {
                qualification.sendAnswers("h-s-103", "s-103", listOf(QualificationAnswer("q-1", "maybe"), QualificationAnswer("q-2", "three")))
            }
        }

        assertEquals(422, e.statusCode)
        assertEquals(2, e.error.detailedMessages.size)
    }
}
