/*
 * Renders several screens through one BinaryFunction, choosing the branch by the number in a and
 * the inputs from the five slots b, d, c, e and f that the constructors fill. invoke(composer,
 * changed) casts each slot back to the type its branch expects. Branches 1 to 4 each pass the
 * values straight on to one screen function. Branch 0, branch 5, branch 6 and the default branch
 * build their layout here, calling W instead when T returns false. Objects they create are read
 * back through Q and stored through o0, so later passes can reuse them. Every branch returns
 * VoidResult.INSTANCE.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.foundation.lazy.b0_2;
import androidx.compose.foundation.lazy.grid.a0_2;
import androidx.compose.foundation.text.q1_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.h0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.c1_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.n1;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.w0_2;
import androidx.compose.ui.layout.l0_2;

import colors.ColorPalette;

import com.galdavex.android.Dimensions;
import com.galdavex.android.R;
import com.galdavex.android.dialog.rate.RateDialogKt;
import com.galdavex.android.dialog.rate.RateState;
import com.galdavex.android.dto.rewards.RewardsTab;
import com.galdavex.android.dto.user.Country;
import com.galdavex.android.ui.authentication.AuthState;
import com.galdavex.android.ui.authentication.AuthenticationComposables;
import com.galdavex.android.ui.main.balance.payoutMethods.CountriesBottomSheetKt;
import com.galdavex.android.ui.main.profile.achievement.AchievementsGridContent;
import com.galdavex.android.ui.main.profile.achievement.AchievementsState;
import com.galdavex.android.ui.main.rewards.RewardsState;
import com.galdavex.android.ui.main.rewards.TabSelectAction;
import com.galdavex.android.ui.main.rewards.luckydraw.BuyClickHandler;
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawComposables;
import com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawState;
import com.galdavex.android.widget.AppButtons;
import com.galdavex.android.widget.AppComponents;
import com.galdavex.android.widget.TabWidgets;

import core.FunctionBase;
import core.VoidResult;

import design.DesignLocals;
import design.Spacing;

import functions.BinaryFunction;
import functions.NoArgFunction;

import support.AtomicHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.c0_2;

import layout.Arrangements;
import layout.BoxContentScope;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.PaddingModifier;
import layout.PaddingSpec;
import layout.SizeModifier;
import layout.SpacedArrangement;

import tabs.ScreenTabItem;

import text.TextAppearance;

import theme.AppTheme;

import util.ComposeUtils;

// Composable lambda bodies; field a selects which one runs.
public final class t_2 implements BinaryFunction {
    /**
     * Branch number read by invoke: the branch-1 and branch-5 constructors fix it, and the others
     * copy it from their kind argument. 0, 2, 3, 4 and 6 have their own branches, and any other
     * value falls to the default lucky-draw branch.
     */
    public final int a;
    /**
     * invoke reads b, d, c, e and f as first, second, fifth, third and fourth, so a constructor
     * must fill the slots the chosen branch casts, or that cast throws a ClassCastException.
     */
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object c;

    /**
     * Branch-1 constructor: the card's modifier, shape, colors, elevation and content go to b, d,
     * e, f and c, which is the order branch 1 passes them to h0_2.a.
     */
    public t_2(Modifier first, w0_2 second, androidx.compose.material3.j_2 third, androidx.compose.material3.k_2 fourth,
            androidx.compose.runtime.internal.a_2 fifth, int flags) {
        a = 1;
        b = first;
        d = second;
        this.e = third;
        f = fourth;
        c = fifth;
    }

    /**
     * General constructor: argument positions one to five land in b, d, c, e and f, the same order
     * in which branches 0, 2, 3, 4, 6 and the default read them back.
     */
    public t_2(Object first, Object second, Object fifth, Object third, Object fourth, int kind) {
        a = kind;
        b = first;
        d = second;
        c = fifth;
        e = third;
        f = fourth;
    }

    /**
     * Same slot layout as the general constructor, with the fourth and fifth arguments typed as
     * Function1 and FunctionBase.
     */
    public t_2(Object first, Object second, Object fifth, Function1 third, FunctionBase fourth, int flags, int kind) {
        a = kind;
        b = first;
        d = second;
        c = fifth;
        e = third;
        f = fourth;
    }

    /**
     * Branch-5 constructor: the title goes to b, the back action to f, the grid state to d, the
     * achievements state to c and the click callback to e, matching how branch 5 reads them.
     */
    public t_2(String first, NoArgFunction fourth, a0_2 second, AchievementsState fifth, Function1 third) {
        a = 5;
        b = first;
        f = fourth;
        d = second;
        c = fifth;
        this.e = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Every slot is copied to a local before the switch, so each branch only has to cast.
        int kind = a;
        x0_2 empty = androidx.compose.runtime.m.a;
        VoidResult unit = VoidResult.INSTANCE;
        Object fourth = f;
        Object third = this.e;
        Object fifth = c;
        Object second = d;
        Object first = b;
        switch (kind) {
            // Box whose modifier carries a q1_2 built around state through layout.x_2.h, with
            // content emitted first and then contextMenu.b receiving onDismiss.
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    d1_2 state = (d1_2) second;
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) fifth;
                    androidx.compose.foundation.text.contextmenu.provider.c_2 contextMenu = (androidx.compose.foundation.text.contextmenu.provider.c_2) third;
                    NoArgFunction onDismiss = (NoArgFunction) fourth;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    // shouldRun is false only when the two low bits of changed equal 2; for
                    // example changed 2 gives false, and 0, 1 or 3 give true. T also takes the
                    // lowest bit, and when it returns false the branch calls W and emits nothing.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(changedFlags & 1, shouldRun)) {
                        Object positionCallback = composerImpl.Q();
                        // Only when Q returns the empty marker is a new q1_2 built and handed to
                        // o0; otherwise the object Q returned is reused.
                        if (positionCallback == empty) {
                            positionCallback = new q1_2(3, state);
                            composerImpl.o0(positionCallback);
                        }
                        Modifier positionedModifier = androidx.compose.ui.layout.x_2.h(modifier, (Function1) positionCallback);
                        l0_2 measurePolicy = BoxLayout.measurePolicy(androidx.compose.ui.d_2.a, true);
                        int hashCode = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        Modifier materialized = androidx.compose.ui.l.c(composerImpl, positionedModifier);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        NoArgFunction nodeFactory = androidx.compose.ui.node.f_2.b;
                        // Node setup shared with branch 5 and the default branch: h0, then l with
                        // the node factory when S is true or r0 when it is false, then the I, v
                        // and F calls give the node its measure policy, local map, hash and
                        // modifier. The children are emitted after this and before q(true).
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                        // content is emitted before the menu, so the menu follows it inside the
                        // box.
                        content.invoke(composerImpl, 0);
                        contextMenu.b(onDismiss, composerImpl, 6);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    w0_2 shape = (w0_2) second;
                    androidx.compose.material3.j_2 colors = (androidx.compose.material3.j_2) third;
                    androidx.compose.material3.k_2 elevation = (androidx.compose.material3.k_2) fourth;
                    androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) fifth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    h0_2.a(modifier, shape, colors, elevation, content, composer, androidx.compose.runtime.a0_2.L(196609));
                    return unit;
                }
            case 2:
                {
                    // Rate dialog: the state and three callbacks come from b, d, c and e, and the
                    // dismiss action from f.
                    RateState rateState = (RateState) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) fifth;
                    Function1 thirdCallback = (Function1) third;
                    NoArgFunction onDismiss = (NoArgFunction) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    RateDialogKt.RateDialog(rateState, firstCallback, secondCallback, thirdCallback, onDismiss, composer,
                            androidx.compose.runtime.a0_2.L(1));
                    return unit;
                }
            case 3:
                {
                    // Authentication fields: the state comes from b and four callbacks from d, c,
                    // e and f, passed in that order.
                    AuthState authState = (AuthState) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) fifth;
                    Function1 thirdCallback = (Function1) third;
                    Function1 fourthCallback = (Function1) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    AuthenticationComposables.authenticationFields(authState, firstCallback, secondCallback,
                            thirdCallback, fourthCallback, composer, androidx.compose.runtime.a0_2.L(7));
                    return unit;
                }
            case 4:
                {
                    // Country bottom sheet: the sheet state, the list, the current country, the
                    // selection callback and the dismiss action, passed in that order.
                    b3_2 sheetState = (b3_2) first;
                    List list = (List) second;
                    Country country = (Country) fifth;
                    Function1 onCountrySelected = (Function1) third;
                    NoArgFunction onDismiss = (NoArgFunction) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changed).getClass();
                    CountriesBottomSheetKt.CountriesBottomSheetLayout(sheetState, list, country, onCountrySelected,
                            onDismiss, composer, androidx.compose.runtime.a0_2.L(1));
                    return unit;
                }
            case 5:
                {
                    // Achievements screen: a column with the title card, a grid of achievements
                    // and a footer text that is shown only when the list has items.
                    String title = (String) first;
                    NoArgFunction onBack = (NoArgFunction) fourth;
                    a0_2 gridState = (a0_2) second;
                    AchievementsState state = (AchievementsState) fifth;
                    Function1 onAchievementClick = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(changedFlags & 1, shouldRun)) {
                        androidx.compose.ui.o_2 modifierCompanion = androidx.compose.ui.o_2.b;
                        // The nested calls apply, in order, full width, a background of the
                        // surface color, height bounds using Dimensions.screenInset, and screen
                        // insets.
                        Modifier columnModifier = PaddingModifier.screenInsets(SizeModifier.heightBounds(
                                androidx.compose.foundation.j_2.d(SizeModifier.fillWidth(modifierCompanion, 1.0F),
                                        AppTheme.surfaceColors(composerImpl).background(), g0_2.b),
                                0.0F, Dimensions.screenInset, 1));
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, androidx.compose.ui.d_2.m,
                                composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        Modifier materialized = androidx.compose.ui.l.c(composerImpl, columnModifier);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        NoArgFunction nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, columnPolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                        // The card comes before the grid because the column places its children
                        // from the top in the order they are emitted.
                        AppComponents.ActionCard(title, null, onBack, true, null, composerImpl, 3072, 18);
                        Modifier gridModifier = SizeModifier.fillSize(modifierCompanion, 1.0F);
                        AppTheme.spacing(composerImpl).getClass();
                        float sectionSpacing = Spacing.sectionSpacing;
                        Modifier paddedGridModifier = PaddingModifier.paddingEdges(gridModifier, 0.0F, sectionSpacing, 0.0F,
                                0.0F, 13);
                        androidx.compose.foundation.lazy.grid.a_2 columns = new androidx.compose.foundation.lazy.grid.a_2(120);
                        AppTheme.spacing(composerImpl).getClass();
                        float screenPadding = Spacing.screenPadding;
                        AppTheme.spacing(composerImpl).getClass();
                        float itemSpacing = Spacing.itemSpacing;
                        // The first padding value is screenPadding minus itemSpacing; for example,
                        // 16 and 4 give 12. itemSpacing is also the horizontal gap between grid
                        // items, set just below.
                        PaddingSpec contentPadding = PaddingModifier.paddingValues(2, screenPadding - itemSpacing, 0.0F);
                        AppTheme.spacing(composerImpl).getClass();
                        SpacedArrangement horizontalArrangement = Arrangements.spaced(itemSpacing);
                        AppTheme.spacing(composerImpl).getClass();
                        SpacedArrangement verticalArrangement = Arrangements.spaced(Spacing.rowSpacing);
                        // Using | instead of || runs both i and g on every pass. The grid content
                        // is rebuilt when either returns true or when Q returns the empty marker;
                        // otherwise the stored AchievementsGridContent is reused.
                        boolean inputsChanged = composerImpl.i(state) | composerImpl.g(onAchievementClick);
                        Object gridContent = composerImpl.Q();
                        if (inputsChanged || gridContent == empty) {
                            gridContent = new AchievementsGridContent(state, onAchievementClick);
                            composerImpl.o0(gridContent);
                        }
                        androidx.compose.foundation.lazy.grid.r_2.c(columns, paddedGridModifier, gridState, contentPadding,
                                verticalArrangement, horizontalArrangement, null, false, null, (Function1) gridContent,
                                composerImpl, 0, 912);
                        // A null achievements list or an empty one takes the d0 path, and the
                        // footer is drawn only when the list has at least one item.
                        Collection achievements = (Collection) state.achievements;
                        if (achievements != null && !achievements.isEmpty()) {
                            com.google.android.gms.internal.mlkit_common.a_2.q(composerImpl, -539499337, composerImpl);
                            Modifier footerModifier = PaddingModifier.paddingEdges(modifierCompanion, 0.0F, sectionSpacing,
                                    0.0F, 0.0F, 13);
                            String footer = ComposeUtils.stringResource(R.string.achievements_footer, composerImpl);
                            TextAppearance bodyStyle = AppTheme.typography(composerImpl).body;
                            // The footer uses the secondary text color, the body style and the
                            // same sectionSpacing padding as the grid.
                            AppComponents.StyledText(footer, footerModifier,
                                    AppTheme.contentColors(composerImpl).text.secondary, 0L, 0L, 0L, 3, 0L, 0, false, 0,
                                    bodyStyle, null, null, false, false, composerImpl, 0, 0, 2063352);
                        } else {
                            composerImpl.d0(-544029026);
                        }
                        // q(false) runs after either footer path, and q(true) then pairs with the
                        // h0 that opened this branch's column.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            case 6:
                {
                    // Rewards tab row with Wins at index 0 and Quests at index 1; the selected tab
                    // comes from rewardsState.selectedTab.
                    RewardsState rewardsState = (RewardsState) first;
                    c0_2 scope = (c0_2) second;
                    b0_2 winsListState = (b0_2) fifth;
                    Function1 onTabSelected = (Function1) third;
                    b0_2 questsListState = (b0_2) fourth;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(changedFlags & 1, shouldRun)) {
                        RewardsTab tab = RewardsTab.WINS;
                        String winsTitle = ComposeUtils.stringResource(R.string.rewards_tab_wins, composerImpl);
                        String winsLabel = AppTheme.alternateString(R.string.rewards_tab_wins, composerImpl);
                        // The Wins action is rebuilt when any of the four checks reports true or
                        // the slot is empty. It carries winsListState and index 0, while the
                        // Quests action below carries questsListState and index 1, with the same
                        // state, scope and callback.
                        boolean winsChanged = composerImpl.g(rewardsState) | composerImpl.i(scope)
                                | composerImpl.g(winsListState) | composerImpl.g(onTabSelected);
                        Object winsClick = composerImpl.Q();
                        if (winsChanged || winsClick == empty) {
                            winsClick = new TabSelectAction(rewardsState, scope, onTabSelected, winsListState, 0);
                            composerImpl.o0(winsClick);
                        }
                        NoArgFunction onWinsClick = (NoArgFunction) winsClick;
                        ScreenTabItem winsTab = new ScreenTabItem(0, winsTitle, winsLabel, onWinsClick, null, 240);
                        String questsTitle = ComposeUtils.stringResource(R.string.rewards_tab_quests, composerImpl);
                        String questsLabel = AppTheme.alternateString(R.string.rewards_tab_quests, composerImpl);
                        boolean questsChanged = composerImpl.g(rewardsState) | composerImpl.i(scope)
                                | composerImpl.g(questsListState) | composerImpl.g(onTabSelected);
                        Object questsClick = composerImpl.Q();
                        if (questsChanged || questsClick == empty) {
                            TabSelectAction questsAction = new TabSelectAction(rewardsState, scope, onTabSelected,
                                    questsListState, 1);
                            composerImpl.o0(questsAction);
                            questsClick = questsAction;
                        }
                        ScreenTabItem[] tabItems = new ScreenTabItem[2];
                        tabItems[0] = winsTab;
                        NoArgFunction onQuestsClick = (NoArgFunction) questsClick;
                        tabItems[1] = new ScreenTabItem(1, questsTitle, questsLabel, onQuestsClick, null, 240);
                        ArrayList tabs = ComposeUtils.toArrayList(tabItems);
                        // The selected index is the enum ordinal, so it lines up with the tab
                        // indices only while WINS and QUESTS are ordinals 0 and 1 of RewardsTab.
                        TabWidgets.ScreenTabs(null, rewardsState.selectedTab.ordinal(), kotlin.collections.n_2.S0(tabs),
                                composerImpl, 0);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
            default:
                {
                    // Any other value of a, for example 7, lands here: a box with a gradient
                    // behind a buy button whose text, enabled state and icon follow the ticket
                    // count held in f.
                    LuckyDrawState drawState = (LuckyDrawState) first;
                    RewardsState rewardsState = (RewardsState) second;
                    androidx.compose.ui.focus.j_2 focusManager = (androidx.compose.ui.focus.j_2) fifth;
                    Function1 onBuy = (Function1) third;
                    c1_2 ticketCount = (c1_2) fourth;
                    Composer composer = (Composer) composerObject;
                    int changedFlags = (Integer) changed;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int skipFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.T(skipFlag, shouldRun)) {
                        l0_2 measurePolicy = BoxLayout.measurePolicy(androidx.compose.ui.d_2.h, false);
                        int hashCode = Long.hashCode(composerImpl.T);
                        n1 localMap = composerImpl.m();
                        androidx.compose.ui.o_2 modifierCompanion = androidx.compose.ui.o_2.b;
                        Modifier materialized = androidx.compose.ui.l.c(composerImpl, modifierCompanion);
                        androidx.compose.ui.node.g_2.p1.getClass();
                        NoArgFunction nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.r0();
                        }
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.g, measurePolicy);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.f, localMap);
                        androidx.compose.runtime.a0_2.v(composerImpl, hashCode, androidx.compose.ui.node.f_2.j);
                        androidx.compose.runtime.a0_2.F(composerImpl, androidx.compose.ui.node.f_2.k);
                        androidx.compose.runtime.a0_2.I(composerImpl, androidx.compose.ui.node.f_2.d, materialized);
                        Modifier gradientModifier = BoxContentScope.INSTANCE
                                .matchParent(SizeModifier.fillSize(modifierCompanion, 1.0F));
                        androidx.compose.ui.graphics.s_2 brushCompanion = androidx.compose.ui.graphics.t_2.Companion;
                        // Vertical fade from transparent to the background color.
                        Pair[] colorStops = new Pair[2];
                        // Stop 0.0 uses the background color with alpha 0 and stop 0.23 uses the
                        // full background color, so the fade ends 23 percent of the way along the
                        // gradient.
                        Float startStop = 0.0F;
                        z2_2 localColors = DesignLocals.localColors;
                        long transparent = androidx.compose.ui.graphics.y_2
                                .c(((ColorPalette) composerImpl.k(localColors)).scheme.background, 0.0F);
                        androidx.compose.ui.graphics.y_2 startColor = new androidx.compose.ui.graphics.y_2(transparent);
                        colorStops[0] = new Pair<>(startStop, startColor);
                        Float endStop = 0.23F;
                        long background = ((ColorPalette) composerImpl.k(localColors)).scheme.background;
                        androidx.compose.ui.graphics.y_2 endColor = new androidx.compose.ui.graphics.y_2(background);
                        colorStops[1] = new Pair<>(endStop, endColor);
                        // The gradient is drawn by an empty box that fills the parent, emitted
                        // before the button so the button comes after it.
                        BoxLayout.emptyBox(androidx.compose.foundation.j_2.c(gradientModifier,
                                androidx.compose.ui.graphics.s_2.f(brushCompanion, colorStops), null, 6), composerImpl, 0);
                        Modifier insetModifier = PaddingModifier.contentInsets(PaddingModifier.windowInsets(modifierCompanion));
                        z2_2 localSpacing = DesignLocals.localSpacing;
                        ((Spacing) composerImpl.k(localSpacing)).getClass();
                        float topPadding = Spacing.contentTopPadding;
                        ((Spacing) composerImpl.k(localSpacing)).getClass();
                        // The button gets contentTopPadding and contentBottomPadding from Spacing,
                        // inside the window and content insets.
                        Modifier buttonModifier = PaddingModifier.paddingEdges(insetModifier, 0.0F, topPadding, 0.0F,
                                Spacing.contentBottomPadding, 5);
                        o2_2 countState = (o2_2) ticketCount;
                        String buttonText;
                        // A count of 0 gives the inactive label. Any other count fills the active
                        // label with count times ticketPrice; for example, 3 tickets at 50 give
                        // "150".
                        if (countState.i() == 0) {
                            buttonText = AtomicHelpers.resolveLabel(composerImpl, -2013194060,
                                    R.string.lucky_draw_buy_button_inactive, composerImpl, false);
                        } else {
                            composerImpl.d0(-2013072943);
                            buttonText = ComposeUtils.stringResourceFormatted(R.string.lucky_draw_buy_button_active,
                                    new Object[]{String.valueOf(countState.i() * drawState.details.ticketPrice)},
                                    composerImpl);
                            composerImpl.q(false);
                        }
                        // The button is enabled only for a count above zero whose total cost does
                        // not exceed the balance: 3 tickets at 50 cost 150, which is enabled with
                        // a balance of 150 and disabled with 120.
                        boolean enabled = countState.i() != 0
                                && countState.i() * drawState.details.ticketPrice <= rewardsState.balance.amount;
                        boolean loading = drawState.loading;
                        // The buy icon is shown only when at least one ticket is chosen.
                        androidx.compose.runtime.internal.a_2 icon = countState.i() == 0 ? null
                                : LuckyDrawComposables.buyIcon;
                        // BuyClickHandler is rebuilt when focusManager, onBuy or ticketCount
                        // reports a change or the slot is empty. It is given the ticketCount
                        // object itself, not the count read on this pass.
                        boolean clickChanged = composerImpl.i(focusManager) | composerImpl.g(onBuy)
                                | composerImpl.g(ticketCount);
                        Object onClick = composerImpl.Q();
                        if (clickChanged || onClick == empty) {
                            onClick = new BuyClickHandler(focusManager, onBuy, ticketCount);
                            composerImpl.o0(onClick);
                        }
                        AppButtons.styledButton(buttonText, (NoArgFunction) onClick, buttonModifier, false, null, false,
                                null, icon, null, enabled, 0L, loading, 0L, null, null, null, composerImpl, 0, 0, 62840);
                        // q(true) pairs with the h0 at the start of this branch.
                        composerImpl.q(true);
                    } else {
                        composerImpl.W();
                    }
                    return unit;
                }
        }
    }
}
