/*
 * Hosts the profiling details screen: it collects the view model's uiState, builds one callback
 * object per user action bound to that view model, and passes both to ProfilingDetailsScreen. Each
 * callback reads the latest uiState when invoked and writes back through setState, so the screen
 * redraws from the next emitted state.
 */
package com.galdavex.android.ui.main.profile.profiling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlinx.coroutines.Dispatchers

class ProfilingDetailsFragment : Hilt_ProfilingDetailsFragment() {

    override val screenKey = ConfluenceScreenKeys.ScreenProfilingDetails

    /**
     * Scoped to this fragment, so the same instance and its state survive recomposition and
     * configuration changes.
     */
    private val viewModel: ProfilingDetailsViewModel by viewModels()

    @Composable
    override fun GetContent() {
        // Reading .value here makes the composable recompose on every new state.
        val state = viewModel.uiState.collectAsState(Dispatchers.Main.immediate).value

        // Keyed on viewModel so each callback keeps its identity across recompositions; the first
        // argument is the callback's parameter count.
        val onBackClick = remember(viewModel) {
            OnBackClickReference(0, viewModel, ProfilingDetailsViewModel::class.java, "onBackClick", "onBackClick()V", 0)
        }
        val onCategoryClick = remember(viewModel) {
            OnCategoryClickReference(1, viewModel, ProfilingDetailsViewModel::class.java, "onCategoryClick", "onCategoryClick(Lcom/galdavex/android/dto/profiling/ProfilingCategory;)V", 0)
        }
        val onQuestionClick = remember(viewModel) {
            OnQuestionClickReference(1, viewModel, ProfilingDetailsViewModel::class.java, "onQuestionClick", "onQuestionClick(Lcom/galdavex/android/dto/profiling/ProfilingQuestion;)V", 0)
        }
        val onSaveClick = remember(viewModel) {
            OnSaveClickReference(0, viewModel, ProfilingDetailsViewModel::class.java, "onSaveClick", "onSaveClick()V", 0)
        }
        val onAnswerInput = remember(viewModel) {
            OnAnswerInputReference(3, viewModel, ProfilingDetailsViewModel::class.java, "onAnswerInput", "onAnswerInput(Lcom/galdavex/android/dto/profiling/ProfilingQuestion;Ljava/lang/String;Z)V", 0)
        }

        ProfilingDetailsScreen(
            state = state,
            onBackClick = onBackClick,
            onCategoryClick = onCategoryClick,
            onQuestionClick = onQuestionClick,
            onSaveClick = onSaveClick,
            onAnswerInput = onAnswerInput
        )
    }
}
