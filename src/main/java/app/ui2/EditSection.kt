/*
 * Builds a QuestItemLambda from the padding flag, image, loading state and edit callback, wraps it
 * with a_2 and passes the result to l.p with the scope.
 */
package app.ui2

import androidx.compose.foundation.lazy.l

import com.galdavex.android.dto.ApiImage

import quests.ui.QuestItemLambda

import functions.Callback

fun editItems(scope: l, withTopPadding: Boolean, isLoading: Boolean, image: ApiImage?, onEditClick: Callback) {
    val content = QuestItemLambda(withTopPadding, image, isLoading, onEditClick)
    l.p(
        scope,
        null,
        androidx.compose.runtime.internal.a_2(-346099473, content, true),
        3
    )
}
