/*
 * Holds two composable-lambda wrappers, each built once in the static initializer and shared by
 * every caller: inviteeRowLambda wraps a PawnsContentLambda built with 11, and pokeDialogLambda
 * wraps a y_2 built with 16.
 */
package com.galdavex.android.ui.main.community.invitees;

import androidx.compose.foundation.lazy.y_2;

import quests.ui.PawnsContentLambda;

public abstract class InviteesComposables {
    public static final androidx.compose.runtime.internal.a_2 inviteeRowLambda;
    public static final androidx.compose.runtime.internal.a_2 pokeDialogLambda;

    static {
        inviteeRowLambda = new androidx.compose.runtime.internal.a_2(1136211208, new PawnsContentLambda(11), false);
        pokeDialogLambda = new androidx.compose.runtime.internal.a_2(-561499643, new y_2(16), false);
    }
}
