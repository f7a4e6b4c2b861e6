/*
 * Lays out the spin screen inside PawnsScreen, with a top bar, a bottom bar and the wheel
 * container as content. The same state is passed to all three, and the top bar gets the back and
 * gems handlers. onSpinStart is shared by the bottom bar and the wheel, so both can start a spin.
 * The values are captured at construction, and Content only reads them.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.c1_2
import androidx.compose.ui.graphics.y_2
import com.galdavex.android.widget.PawnsScreen
import com.galdavex.android.widget.SpinWheelState
import e0.u_2
import kotlin.jvm.functions.Function1

/**
 * Every field is a private val, so changed state or handlers require a new instance.
 */
internal class SpinTheWheelScaffoldContent(
    private val state: State,
    private val onBackClick: Function0<Unit>,
    private val onGemsClick: Function0<Unit>,
    private val onSpinStart: Function1<Boolean, Unit>,
    private val wheelModifier: SpinWheelState,
    private val topInset: Float,
    private val contentPadding: c1_2,
) {
    @Composable
    fun Content(
        scaffoldScope: u_2,
    ) {
        PawnsScreen(
            backgroundColor = y_2.g,
            topBar = {
                TopBar(
                    state = state,
                    onBackClick = onBackClick,
                    onGemsClick = onGemsClick,
                )
            },
            botBar = {
                BottomBar(
                    state = state,
                    onSpinStart = onSpinStart,
                )
            },
            content = {
                SpinTheWheelWheelContainer(
                    state = state,
                    modifier = wheelModifier,
                    topInset = topInset,
                    onSpinStart = onSpinStart,
                    padding = contentPadding,
                )
            },
        )
    }
}
