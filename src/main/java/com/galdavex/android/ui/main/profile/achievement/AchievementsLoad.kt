package com.galdavex.android.ui.main.profile.achievement

import com.galdavex.android.R
import com.galdavex.android.dto.DialogText
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.achievement.Achievement
import com.galdavex.android.extensions.runRequest
import com.galdavex.android.manager.ErrorDialogFactory
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

internal class AchievementsLoad(
    private val viewModel: AchievementsViewModel,
    private val isForced: Boolean,
    private val openId: String?,
) {
    suspend operator fun invoke() {
        // A timeout counts as a failure; any other cancellation is passed on.
        val result: Result<List<Achievement>> = try {
            Result.success(runRequest { AchievementsFetch(viewModel, isForced).invoke() })
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { loaded ->
            viewModel.setState(viewModel.state.value.copy(achievements = loaded))
            // openId is parsed as an integer, and only the first achievement with that id is
            // opened once the list loads.
            val target = loaded.firstOrNull { it.id == openId?.toIntOrNull() }
            // A missing or non-numeric openId, or no matching id, just shows the list.
            if (target != null) {
                viewModel.onAchievementClick(target)
            }
        }.onFailure { e ->
            Timber.i(e)
            // On failure an empty list replaces whatever was shown, before the error dialog
            // appears.
            viewModel.setState(
                viewModel.state.value.copy(
                    achievements = emptyList(),
                )
            )
            // Try again reloads with forcing and keeps openId, so the target can still open; Back
            // leaves the screen.
            // The dialog's Kotlin form errorDialog(accountManager, throwable, primaryButton,
            // secondaryButton) is the Java factory's createErrorDialog with the other arguments at
            // their defaults (mask 120).
            ErrorDialogFactory.createErrorDialog(
                viewModel.accountManager,
                e,
                null,
                null,
                0,
                PawnsButtonSource.Primary(
                    text = DialogText.Resource(R.string.common_try_again),
                    onClick = { AchievementsRetry(viewModel, openId).invoke() },
                ),
                PawnsButtonSource.Text(
                    text = DialogText.Resource(R.string.common_back),
                    onClick = { AchievementsBack(viewModel).invoke() },
                ),
                120,
            )?.let { viewModel.dialogManager.showDialog(it) }
        }
    }
}
