/*
 * Pairs an AppsPrizeManager with a scope value, both fixed at construction and exposed as public
 * final fields.
 */
package com.galdavex.android.manager;

public final class ManagerScopePair {
    public final AppsPrizeManager repository;

    public final kotlinx.coroutines.l scope;

    public ManagerScopePair(AppsPrizeManager manager, kotlinx.coroutines.l scope) {
        this.repository = manager;
        this.scope = scope;
    }
}
