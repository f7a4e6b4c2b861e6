/*
 * Runs when a survey is continued: it asks rewards navigation to refresh the quests tab, stores
 * the survey id in state, optionally prompts for notifications and internet sharing, then starts a
 * regular survey or an internal qualification that reports loading and success back into state.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dialog.notifications.NotificationsBottomSheetType
import com.galdavex.android.dto.rewards.RewardsRefresh
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.dto.surveys.SurveyType

internal suspend fun EarnViewModel.continueSurveyClick(
    survey: Survey,
    askForNotifications: (suspend (NotificationsBottomSheetType) -> Boolean)?,
    askForInternetSharing: (suspend () -> Unit)?
) {
    rewardsManager.navigationEvents.post(listOf(RewardsRefresh.TAB_QUESTS))
    setState {
        copy(
            startSurveyQuestWallFrpId = survey.id
        )
    }
    // Both callbacks are required before asking anything
    if (askForNotifications != null && askForInternetSharing != null) {
        // Internet sharing is asked only when the notifications prompt returns false.
        if (!askForNotifications(NotificationsBottomSheetType.EARN)) {
            askForInternetSharing()
        }
    }

    if (survey.type != SurveyType.INTERNAL_QUALIFICATION) {
        startSurvey(survey)
    } else {
        startInternalQualification(
            survey = survey,
            onSuccess = { setState { copy(updateEntriesEvent = Event(Unit)) } },
            setLoading = { setState { copy(surveyProfileLoading = it) } }
        )
    }
}
