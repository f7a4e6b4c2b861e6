/*
 * Builds each row's key by passing the index and the option at that index in items to the supplied
 * key function, returning its result unchanged.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import com.galdavex.android.network.api.pawns.response.AnswerOption

class AnswerItemKeyLambda : (Int) -> Any {
    private val key: (Int, AnswerOption) -> Any
    private val items: List<AnswerOption>

    constructor(key: (Int, AnswerOption) -> Any, items: List<AnswerOption>) {
        this.key = key
        this.items = items
    }

    override operator fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
