/*
 * Gives each answer row a content type: indexing items makes an out-of-range index throw, and
 * returning null puts every row in one shared type.
 */
package com.galdavex.android.ui.main.surveys.qualification.dialogs

import com.galdavex.android.network.api.pawns.response.AnswerOption

class AnswerItemContentTypeLambda : (Int) -> Any? {
    private val items: List<AnswerOption>

    constructor(items: List<AnswerOption>) {
        this.items = items
    }

    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
