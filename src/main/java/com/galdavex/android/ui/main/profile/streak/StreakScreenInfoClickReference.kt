/*
 * Wraps the view model's onStreakInfoClick as a bound zero-argument function, recording its name
 * and the JVM signature ()V.
 */
package com.galdavex.android.ui.main.profile.streak

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StreakScreenInfoClickReference(viewModel: StreakViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        StreakViewModel::class.java,
        "onStreakInfoClick",
        "onStreakInfoClick()V",
        0
    ), Function0<Unit> by viewModel::onStreakInfoClick
