/*
 * Holds one shared content wrapper, created at class load from PawnsContentLambda with argument 7
 * and a fixed key.
 */
package ui.wheel;

import androidx.compose.runtime.internal.a_2;

import quests.ui.PawnsContentLambda;

public abstract class WheelComposables {
    public static final a_2 content;

    static {
        PawnsContentLambda pawnsContentLambda = new PawnsContentLambda(7);
        content = new a_2(1958055206, pawnsContentLambda, false);
    }
}
