/*
 * Captures a view model, a scope and an event sink at construction. Invoking it builds a pipeline
 * over the view model's state and hands that pipeline, together with an action holding the sink,
 * to i_2.o along with the captured scope.
 */
package com.galdavex.android.ui.main.profile.settings.account;

import core.UnitValue;

import events.EventSink;

import functions.NullaryFunction;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.flow.t0_2;
import kotlinx.coroutines.flow.t_2;

// Starts collecting the view model's state in the given scope and forwards it to the event sink.
public final class AccountFlowCollector implements NullaryFunction {
    public final AccountSettingsViewModel $viewModel;
    public final c0_2 $scope;
    public final EventSink $onEvent;

    public AccountFlowCollector(AccountSettingsViewModel accountSettingsViewModel, c0_2 coroutineScope, EventSink eventSink) {
        this.$viewModel = accountSettingsViewModel;
        this.$scope = coroutineScope;
        this.$onEvent = eventSink;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not when the collector is built, so each call starts
        // from the view model's current state object.
        t0_2 state = this.$viewModel.state;
        kotlinx.coroutines.flow.g_2 flow = kotlinx.coroutines.flow.i_2.h(new coil.compose.j_2(state, 20));
        ComposableSingletons$AccountSettingsScreenKt$lambda$_808803065$1$2$1$2 action = new ComposableSingletons$AccountSettingsScreenKt$lambda$_808803065$1$2$1$2(this.$onEvent, null);
        kotlinx.coroutines.flow.i_2.o(new t_2(flow, action, 1), this.$scope);
        return UnitValue.INSTANCE;
    }
}
