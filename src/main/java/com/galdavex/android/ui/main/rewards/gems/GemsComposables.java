/*
 * Holds the reusable composable wrappers for the gems screen as static constants, built once in
 * the static initializer. Each a_2 pairs a fixed integer key with a lambda and the flag false.
 * GemsListItems supplies seven of them, one for each kind from 0 to 6. GemsPanelContent's
 * no-argument form and GemsScreenDestination supply the other two. Callers read these fields
 * instead of building new wrappers, as GemsDialogContent does with loadErrorContent.
 */
package com.galdavex.android.ui.main.rewards.gems;

public abstract class GemsComposables {
    /**
     * Wraps a GemsScreenDestination.
     */
    public static final androidx.compose.runtime.internal.a_2 emptyHistoryContent;
    /**
     * Wraps GemsPanelContent of kind 0, which draws the points tab label built from
     * quests_points_tab and the currency name; GemsDialogContent passes it to PayoutOptionCard.
     */
    public static final androidx.compose.runtime.internal.a_2 loadErrorContent;
    public static final androidx.compose.runtime.internal.a_2 content2;
    public static final androidx.compose.runtime.internal.a_2 content3;
    public static final androidx.compose.runtime.internal.a_2 content4;
    public static final androidx.compose.runtime.internal.a_2 content5;
    public static final androidx.compose.runtime.internal.a_2 content6;
    public static final androidx.compose.runtime.internal.a_2 content7;
    public static final androidx.compose.runtime.internal.a_2 content8;

    static {
        GemsScreenDestination gemsScreenDestination = new GemsScreenDestination();
        emptyHistoryContent = new androidx.compose.runtime.internal.a_2(2075937190, gemsScreenDestination, false);
        GemsPanelContent gemsPanelContent = new GemsPanelContent();
        loadErrorContent = new androidx.compose.runtime.internal.a_2(605384646, gemsPanelContent, false);
        GemsListItems gemsListItems = new GemsListItems(0);
        content2 = new androidx.compose.runtime.internal.a_2(-1578615763, gemsListItems, false);
        GemsListItems gemsListItems2 = new GemsListItems(1);
        content3 = new androidx.compose.runtime.internal.a_2(-1568845202, gemsListItems2, false);
        GemsListItems gemsListItems3 = new GemsListItems(2);
        content4 = new androidx.compose.runtime.internal.a_2(-1313126610, gemsListItems3, false);
        GemsListItems gemsListItems4 = new GemsListItems(3);
        content5 = new androidx.compose.runtime.internal.a_2(248895191, gemsListItems4, false);
        GemsListItems gemsListItems5 = new GemsListItems(4);
        content6 = new androidx.compose.runtime.internal.a_2(485065014, gemsListItems5, false);
        GemsListItems gemsListItems6 = new GemsListItems(5);
        content7 = new androidx.compose.runtime.internal.a_2(595223159, gemsListItems6, false);
        GemsListItems gemsListItems7 = new GemsListItems(6);
        content8 = new androidx.compose.runtime.internal.a_2(-351228855, gemsListItems7, false);
    }
}
