/*
 * Applies the arguments the earn fragment was opened with, after attaching the list scroll state
 * to the scroll effect. It reads a Screen.Earn, scrolls to its tab section, opens its dialog,
 * stores its offerwall or survey id in earn state and opens its survey. The arguments are then
 * cleared, so a later run finds none.
 */
package com.galdavex.android.ui.main.earn

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.dto.earn.EarnDialog
import com.galdavex.android.utils.dp
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentOpenScreenEffect(
	private val fragment: EarnFragment,
	private val scrollState: LazyListState,
	private val coroutineScope: CoroutineScope,
	private val stateDelegate: State<EarnState>
) {
	operator fun invoke() {
		with(fragment.scrollEffect()) {
			// Scroll offset is negative so the target stays below the 46dp header
			attachScrollState(scrollState, coroutineScope, -(46.dp.toInt()))

			// Missing arguments, or a value that is not Screen.Earn, throw here. runCatching turns
			// that into null, so only the scroll attachment and the clearing take effect.
			runCatching {
				val arguments = fragment.arguments
				(arguments?.getParcelable<Parcelable>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
					?: throw NullPointerException("arguments $arguments does not have screen arguments ${Screen.Earn::class.simpleName}")) as Screen.Earn
			}
				.getOrNull()
				?.let { args ->
					if (args.tab != null) {
						// Sections match on the tab name, ignoring case. For example, a tab with
						// no matching section gives -1, which falls back to index 0.
						stateDelegate.value.tabSections
							.indexOfFirst { it.type.equals(args.tab.name, ignoreCase = true) }
							.let { index ->
								fragment.earnViewModel.scrollToSection(
									scrollId = args.scrollId,
									index = if (index == -1) 0 else index,
									smoothScroll = false,
									ensureVisibility = true
								)
							}
					}
					// Only one dialog is opened, chosen by args.dialog, and null opens nothing.
					when (args.dialog) {
						EarnDialog.Balance -> {
							fragment.balanceViewModel.open(BalanceType.REGULAR_EARNINGS)
						}

						EarnDialog.StreakInfo -> {
							fragment.streakViewModel.showStreakInfo()
						}

						null -> Unit
					}
					args.offerwall?.let { offerwall ->
						fragment.earnViewModel.updateState { it.copy(offerwall = offerwall) }
					}
					args.surveyId?.let { surveyId ->
						fragment.earnViewModel.updateState { it.copy(surveyId = surveyId) }
					}
					args.survey?.let { survey ->
						fragment.earnViewModel.openSurvey(
							survey = survey
						)
					}
				}
			fragment.arguments?.clear()
		}
	}
}
