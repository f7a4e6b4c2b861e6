/*
 * Provides the search field used by large profiling questions, a tab strip with a sliding
 * underline, and a helper that turns a set of keyframe holders into one transition spec. The
 * search field writes every edit straight into the caller's searchQuery state. The tab strip
 * splits the available width evenly and animates the indicator's x offset to the selected tab.
 * keyframesTransitionSpec builds one keyframes spec per holder, wraps it in a repeating spec when
 * a repeat count is set, and combines all of them with their start delays.
 */
package com.galdavex.android.ui.main.profile.profiling.layout

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.extensions.appClickable
import com.galdavex.android.widget.AppTextField
import tabs.TabItem
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography
import kotlin.math.roundToInt

/**
 * The test tag includes questionId so each question's search field can be told apart in UI tests.
 * The trailing icon receives the same state object as the field.
 */
@Composable
fun QuestionSectionContent(
    questionId: Int,
    searchQuery: MutableState<String>
) {
    AppTextField(
        value = searchQuery.value,
        onValueChange = { searchQuery.value = it },
        modifier = Modifier
            .padding(
                top = LocalAppDimens.current.verticalPadding,
                bottom = LocalAppDimens.current.smallPadding
            ),
        textFieldModifier = Modifier.testTag("Profiling:Question:$questionId:Search"),
        placeholder = stringResource(R.string.common_search),
        trailingIcon = { SearchFieldTrailingContent(searchQuery) },
        leadingIcon = { SearchIcon() }
    )
}

@Composable
fun BoxWithConstraintsScope.ProfilingTabsContent(
    tabs: List<TabItem>,
    selectedIndex: Int
) {
    // Each tab gets an equal share of the width, so 360.dp across 3 tabs gives 120.dp per tab.
    // tabs must not be empty, because coerceIn(0, -1) below would throw.
    val tabWidth = remember(tabs.size) { maxWidth / tabs.size }
    // The width is converted to pixels because the offset lambda takes an IntOffset in px.
    val tabWidthPx = with(LocalDensity.current) { tabWidth.toPx() }
    // The target is the left edge of the selected tab: index 2 with 300 px tabs targets 600 px. An
    // out-of-range index is clamped, so 5 with 3 tabs animates to index 2.
    val indicatorX = animateFloatAsState(
        targetValue = selectedIndex.coerceIn(0, tabs.size - 1) * tabWidthPx,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "indicatorX"
    )
    // BottomCenter aligns the divider and the indicator with the bottom of the tab row. The
    // indicator is added after the divider, so it is drawn over it.
    Box(contentAlignment = Alignment.BottomCenter) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (tab in tabs) {
                // weight(1f) makes each label as wide as tabWidth, so the indicator lines up with
                // it. The clip comes before the click modifier so the ripple takes the rounded top
                // corners. The padding comes after it, so the touch area includes the padding.
                Text(
                    text = tab.title,
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                        .appClickable(true, null, null, tab.onClick)
                        .padding(LocalAppDimens.current.smallPadding),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.label
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalAppColors.current.lines.divider, RectangleShape)
        )
        // This full-width box starts the indicator at the strip's left edge, so the pixel offset
        // is measured from there.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Indicator slides under the selected tab
            Box(
                modifier = Modifier
                    .offset { IntOffset(indicatorX.value.roundToInt(), 0) }
                    .width(tabWidth)
                    .height(LocalAppDimens.current.indicatorHeight)
                    .background(LocalAppColors.current.accents.indicator, RectangleShape)
            )
        }
    }
}

// Builds a keyframes spec per animated property; wrapped with the total duration when the segment's state is false
@Composable
fun keyframesTransitionSpec(
    animator: z.k_2,
    segment: androidx.compose.animation.core.l1_2,
    totalDurationMillis: Int
): androidx.compose.animation.core.z_2 {
    // Exactly one spec is produced per holder, in holder order.
    val holders = animator.a
    val specs = ArrayList<Pair<Int?, Any>>(holders.size)
    for (index in 0 until holders.size) {
        val holder = holders[index] as z.u_2
        val startDelay = holder.a
        val duration = holder.b
        val values = holder.e
        val keyframes: androidx.compose.animation.core.m0_2
        // Both branches build the same config and differ only in operand order. The frame position
        // is scaled by duration and truncated, so 0.25 with a duration of 400 becomes 100.
        if (values is z.p_2) {
            val config = androidx.compose.animation.core.l0_2(false)
            config.a = duration
            val frames = values.b
            for (frameIndex in 0 until frames.size) {
                val frame = frames[frameIndex] as z.h_2
                config.a((frame.a * duration).toInt(), frame.b).b = frame.c
            }
            keyframes = androidx.compose.animation.core.m0_2(config)
        } else {
            // Any other value type fails immediately with a RuntimeException that names the value.
            if (values !is z.o_2) {
                throw RuntimeException("Unexpected value type: $values")
            }
            val config = androidx.compose.animation.core.l0_2(false)
            config.a = duration
            val frames = values.b
            for (frameIndex in 0 until frames.size) {
                val frame = frames[frameIndex] as z.h_2
                config.a((duration * frame.a).toInt(), frame.b).b = frame.c
            }
            keyframes = androidx.compose.animation.core.m0_2(config)
        }
        var repeatCount = holder.c
        val spec: Any
        // A count of 0 means the keyframes are used unwrapped. -1 becomes Int.MAX_VALUE, and any
        // other n is passed on as n + 1, so 2 becomes 3.
        if (repeatCount == 0) {
            spec = keyframes
        } else {
            repeatCount = if (repeatCount == -1) Int.MAX_VALUE else repeatCount + 1
            spec = androidx.compose.animation.core.r0_2(repeatCount, keyframes, holder.d, 0)
        }
        // The start delay is kept beside its spec in the pair rather than being folded into it.
        specs.add(Pair(startDelay, spec))
    }
    var transitionSpec: androidx.compose.animation.core.z_2 = z.f_2(specs)
    // The cast throws a ClassCastException if segment.a() returns anything other than a Boolean.
    if (!(segment.a() as Boolean)) {
        transitionSpec = z.s_2(transitionSpec, totalDurationMillis)
    }
    return transitionSpec
}
