/*
 * Builds one shared a_2 value around a fresh CommunityNavigation once, at class initialisation,
 * and exposes it as communityContentLambda.
 */
package com.galdavex.android.ui.main.community;

import androidx.compose.runtime.internal.a_2;

public abstract class CommunityComposables {
    public static final a_2 communityContentLambda;

    static {
        CommunityNavigation communityNavigation = new CommunityNavigation();
        communityContentLambda = new a_2(1603554723, communityNavigation, false);
    }

}
