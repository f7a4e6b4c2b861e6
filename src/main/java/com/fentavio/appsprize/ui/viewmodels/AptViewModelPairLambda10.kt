package com.fentavio.appsprize.ui.viewmodels

import viewmodel.AptViewModel

/**
 * Receives each list and error pair emitted by the combined flow.
 */
class AptViewModelPairLambda10(val viewModel: AptViewModel) : suspend (Pair<List<*>, Nothing?>) -> Unit {

    override suspend fun invoke(pair: Pair<List<*>, Nothing?>) {
        // The pair is only unpacked; nothing else is done with its parts.
        val (list, errorEvent) = pair
    }
}
