/*
 * Packs a list and an error value, which Nothing? makes always null, into one pair for combine.
 */
package com.fentavio.appsprize.ui.viewmodels

class AptViewModelListLambda9 : suspend (List<*>, Nothing?) -> Pair<List<*>, Nothing?> {

    override suspend fun invoke(list: List<*>, errorEvent: Nothing?): Pair<List<*>, Nothing?> {
        return Pair(list, errorEvent)
    }
}
