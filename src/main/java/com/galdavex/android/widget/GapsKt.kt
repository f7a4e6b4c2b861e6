/*
 * Spacer helpers whose axis follows the receiver scope: in a column or lazy item, Gap sets height,
 * and in a row it sets width. GapWeight instead takes a weighted share of leftover space.
 */
@file:JvmName("GapsKt")

package com.galdavex.android.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun ColumnScope.Gap(size: Dp) {
    Spacer(Modifier.height(size))
}

@Composable
fun RowScope.Gap(size: Dp) {
    Spacer(Modifier.width(size))
}

@Composable
fun LazyItemScope.Gap(size: Dp) {
    Spacer(Modifier.height(size))
}

@Composable
fun ColumnScope.GapWeight(weight: Float = 1.0f) {
    // With fill set to true, the spacer takes its whole weighted share, so two default GapWeight
    // calls split the leftover space evenly when they are the only weighted children.
    Spacer(Modifier.weight(weight, true))
}

@Composable
fun RowScope.GapWeight(weight: Float = 1.0f) {
    Spacer(Modifier.weight(weight, true))
}
