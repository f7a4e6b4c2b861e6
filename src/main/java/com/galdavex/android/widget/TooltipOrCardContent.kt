package com.galdavex.android.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.Dimens

class TooltipOrCardContent(
    val content: ComposableLambda,
    val kind: Int
) {
    // kind 0 shows the content as it is, any other kind wraps it in a padded column
    @Composable
    operator fun ColumnScope.invoke() {
        // Kind 0 calls content without a wrapper. Every other kind calls it inside a Column with
        // card padding and passes that Column's scope.
        when(kind){
            0-> content(currentComposer, 0)
            else -> Column(modifier = Modifier.padding(Dimens.cardPadding)) { content(this, currentComposer, 6) }
        }
    }
}
