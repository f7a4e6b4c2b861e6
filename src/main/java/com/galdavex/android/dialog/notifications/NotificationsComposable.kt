/*
 * Takes three untyped values, a Boolean and a kind code, and when invoked casts the values back
 * and calls one of five composables chosen by the kind. The secondary constructors fix the
 * argument order and kind for kinds 0, 3 and 4. Kinds 1 and 2 are built through the primary
 * constructor. Each branch in invoke reads first, second and third in its own order, so a value
 * placed in the wrong slot fails its cast when the content is composed. Kind 4 lays out an
 * optional icon, an uppercase title and optional trailing content, and each part shimmers while
 * the flag is set.
 */
package com.galdavex.android.dialog.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.ui.main.streak.widget.StreakRewardBox
import com.galdavex.android.widget.BottomBarContent
import com.galdavex.android.widget.DefaultImagePlaceholder
import com.galdavex.android.widget.PagerIndicator
import com.galdavex.android.widget.PawnsImage
import com.galdavex.android.widget.StyledText
import com.galdavex.android.widget.VerticalSpacer
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.CoroutineScope
import t6.b0_2
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimensions
import com.galdavex.android.theme.LocalTextStyles as LocalPawnsTypography

/**
 * Only first, second, third, flag and kind are kept; kind picks the branch in invoke, and that
 * branch decides what type each slot must hold.
 */
internal class NotificationsComposable(
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?,
    changedFlags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 puts the state in first and the two actions in second and third, matching the casts
     * of the enable-notifications branch.
     */
    constructor(
        state: EnableNotificationsState,
        flag: Boolean,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        changedFlags: Int
    ) : this(state, onFirstAction, flag, onSecondAction, changedFlags, 0)

    /**
     * Kind 3 passes the scope in the third slot and the pager state in the second, because the
     * PagerIndicator branch reads them from those slots.
     */
    constructor(
        modifier: Modifier,
        pagerState: PagerState,
        scope: CoroutineScope,
        flag: Boolean,
        changedFlags: Int
    ) : this(modifier, pagerState, flag, scope, changedFlags, 3)

    /**
     * Kind 4 puts the title in second and isLoading in flag, with changed flags fixed at 0.
     */
    constructor(
        image: PawnsImageSource?,
        isLoading: Boolean,
        title: String,
        trailingContent: (@Composable () -> Unit)?
    ) : this(image, title, isLoading, trailingContent, 0, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The kind selects which composable is rendered from the captured values.
        when (kind) {
            0 ->
                EnableNotificationsDialog(
                    first as EnableNotificationsState,
                    flag,
                    second as () -> Unit,
                    third as () -> Unit
                )
            // Kinds 1 and 2 have no secondary constructor, so callers must pass their values to
            // the primary constructor in the order these casts read them.
            1 ->
                StreakRewardBox(
                    first as Modifier,
                    second as PawnsImageSource?,
                    flag,
                    third as String
                )
            2 ->
                BottomBarContent(
                    first as b0_2,
                    second as List<*>,
                    flag,
                    third as (Any?) -> Unit
                )
            3 ->
                PagerIndicator(
                    first as Modifier,
                    second as PagerState,
                    third as CoroutineScope,
                    flag
                )
            else -> {
                // Any kind outside 0 to 3 lands here; for kind 4, flag means loading and switches
                // on the shimmer for every part below.
                val image = first as PawnsImageSource?
                val title = second as String
                val trailingContent = third as (@Composable () -> Unit)?
                if (image != null) {
                    // The icon takes its size from the current dimensions theme; with a null
                    // image, neither the icon nor the 8 spacer after it is emitted.
                    PawnsImage(
                        modifier = (if (flag) Modifier.shimmer() else Modifier)
                            .size(LocalPawnsDimensions.current.iconSize),
                        image = image,
                        placeholder = DefaultImagePlaceholder
                    )
                    VerticalSpacer(8)
                }
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title is drawn uppercase on a single unwrapped line, so "Daily" shows as
                    // "DAILY".
                    StyledText(
                        text = title.uppercase(),
                        modifier = if (flag) Modifier.shimmer() else Modifier,
                        style = LocalPawnsTypography.current.overline,
                        singleLine = true,
                        softWrap = false
                    )
                    if (trailingContent != null) {
                        // The trailing content gets its own Row so that the shimmer modifier can
                        // apply to it.
                        Row(modifier = if (flag) Modifier.shimmer() else Modifier) {
                            trailingContent()
                        }
                    }
                }
            }
        }
    }
}
