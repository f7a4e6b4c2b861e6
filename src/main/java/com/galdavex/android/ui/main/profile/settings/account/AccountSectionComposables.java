/*
 * Holds four shared objects, each built once at class initialisation around its own
 * AccountSectionContent, constructed with the indexes 0 to 3 in order.
 */
package com.galdavex.android.ui.main.profile.settings.account;

public abstract class AccountSectionComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;

    static {
        // Each content object gets a distinct index and is paired with a distinct first argument,
        // so the four entries never share an instance.
        AccountSectionContent content = new AccountSectionContent(0);
        lambda1 = new androidx.compose.runtime.internal.a_2(-1428140212, content, false);
        AccountSectionContent content1 = new AccountSectionContent(1);
        lambda2 = new androidx.compose.runtime.internal.a_2(-1906027108, content1, false);
        AccountSectionContent content2 = new AccountSectionContent(2);
        lambda3 = new androidx.compose.runtime.internal.a_2(-1915585044, content2, false);
        AccountSectionContent content3 = new AccountSectionContent(3);
        lambda4 = new androidx.compose.runtime.internal.a_2(752530381, content3, false);
    }
}
