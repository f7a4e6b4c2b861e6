/*
 * Starts the view model's long-running flow collections when this suspend block is invoked. Each
 * of eight storage states gets its own AptStateFlowCollector, with indices 0 through 7. The list
 * and error states are combined into pairs and handed to AptViewModelPairLambda10. Every
 * collection runs in the view model's viewModelScope rather than in the scope passed to invoke.
 */
package com.fentavio.appsprize.ui.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.viewmodel.AptStateFlowCollector
import viewmodel.AptViewModel

class AptViewModelInitLambda(val viewModel: AptViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * launchIn returns at once, so invoke returns after starting nine collections. Each collection
     * keeps running until viewModelScope is cancelled when the view model is cleared.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Forwards each storage state into the view model, one mode per state.
        val aptViewModel = viewModel
        val stateFlow = aptViewModel.splashDataStorage.firstState
        // The third argument is the collector's index: firstState gets 0, and each later state
        // counts up by one, so eighthState gets 7.
        AptStateFlowCollector(stateFlow, aptViewModel, 0).launchIn(aptViewModel.viewModelScope)
        val aptViewModel2 = viewModel
        val stateFlow2 = aptViewModel2.splashDataStorage.secondState
        AptStateFlowCollector(stateFlow2, aptViewModel2, 1).launchIn(aptViewModel2.viewModelScope)
        val aptViewModel3 = viewModel
        val stateFlow3 = aptViewModel3.splashDataStorage.thirdState
        AptStateFlowCollector(stateFlow3, aptViewModel3, 2).launchIn(aptViewModel3.viewModelScope)
        val aptViewModel4 = viewModel
        val stateFlow4 = aptViewModel4.splashDataStorage.fourthState
        AptStateFlowCollector(stateFlow4, aptViewModel4, 3).launchIn(aptViewModel4.viewModelScope)
        val aptViewModel5 = viewModel
        val stateFlow5 = aptViewModel5.splashDataStorage.fifthState
        AptStateFlowCollector(stateFlow5, aptViewModel5, 4).launchIn(aptViewModel5.viewModelScope)
        val aptViewModel6 = viewModel
        val stateFlow6 = aptViewModel6.splashDataStorage.sixthState
        AptStateFlowCollector(stateFlow6, aptViewModel6, 5).launchIn(aptViewModel6.viewModelScope)
        val aptViewModel7 = viewModel
        val stateFlow7 = aptViewModel7.splashDataStorage.seventhState
        AptStateFlowCollector(stateFlow7, aptViewModel7, 6).launchIn(aptViewModel7.viewModelScope)
        val aptViewModel8 = viewModel
        val stateFlow8 = aptViewModel8.splashDataStorage.eighthState
        AptStateFlowCollector(stateFlow8, aptViewModel8, 7).launchIn(aptViewModel8.viewModelScope)
        // Pairs the list with the error state and consumes each pair in the view model's scope.
        val aptViewModel9 = viewModel
        val listState = aptViewModel9.listState
        val errorState = aptViewModel9.errorState
        val listLambda = AptViewModelListLambda9()
        // combine emits nothing until both flows have emitted once. After that, it emits the
        // latest pair whenever either flow changes.
        val combined = combine(listState, errorState, listLambda)
        val pairLambda = AptViewModelPairLambda10(viewModel)
        combined.onEach(pairLambda).launchIn(viewModel.viewModelScope)
    }
}
