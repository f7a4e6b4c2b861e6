package com.galdavex.android.activity;

import com.galdavex.android.dto.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference viewModel::navigateTab that ComposeContentLambda (kind 0) hands the bottom
 * bar as its tab click.
 */
final class MainActivity$onCreate$1$3$2$1$1 extends FunctionReferenceImpl implements Function1 {

    MainActivity$onCreate$1$3$2$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ((AppUpdateViewModel) this.receiver).navigateTab((Screen) p0);
        return Unit.INSTANCE;
    }
}
