package com.galdavex.android.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavHostController;

import com.galdavex.android.dto.Tab;
import com.galdavex.android.ui.main.MainScreenScaffoldKt;
import com.galdavex.android.widget.BottomBarKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Called with a composer and a changed-flags Integer. The kind value chosen at construction fixes
 * which content is drawn on every call.
 */
public final class ComposeContentLambda implements Function2 {
    public final int kind;

    public final NavHostController scope;

    public final MainActivity activity;

    public final State stateHolder;

    public ComposeContentLambda(NavHostController scope_, MainActivity activity_,
            State stateHolder_, int kind_) {
        this.kind = kind_;
        this.scope = scope_;
        this.activity = activity_;
        this.stateHolder = stateHolder_;
    }

    // Kind 0 draws the bottom bar; any other kind draws the scaffold that hosts it.
    @Override
    public final Object invoke(Object composer, Object int_) {
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                Composer composerRef = (Composer) composer;
                int changed = (Integer) int_;
                // The low two bits equal to 2 mean the caller reports nothing changed. For
                // example, changed = 2 gives false and lets T skip, with W then skipping the
                // group. changed = 0 or 1 gives true.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composer2 = (ComposerImpl) composerRef;
                if (composer2.shouldExecute(shouldCompose, changed & 1)) {
                    Map badges = ((MainState) this.stateHolder.getValue()).getBadges();
                    Tab tab = ((MainState) this.stateHolder.getValue()).getInitialFlow().getTab();
                    AppUpdateViewModel viewModel = this.activity.getViewModel();
                    // The callback is rebuilt only when the view model differs from last time or
                    // nothing is remembered yet. Otherwise BottomBar keeps receiving the same
                    // function object across recompositions.
                    boolean viewModelChanged = composer2.changed(viewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    if (viewModelChanged || rememberedValue == empty) {
                        // The name and descriptor strings must match
                        // AppUpdateViewModel.navigateTab(Screen) as declared.
                        MainActivity$onCreate$1$3$2$1$1 navigateTab = new MainActivity$onCreate$1$3$2$1$1(1, viewModel, AppUpdateViewModel.class, "navigateTab", "navigateTab(Lcom/galdavex/android/dto/Screen;)V", 0);
                        composer2.updateRememberedValue(navigateTab);
                        rememberedValue = navigateTab;
                    }
                    Function1 onTabSelected = (Function1) (KFunction) rememberedValue;
                    BottomBarKt.BottomBar(this.scope, badges, tab, onTabSelected, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composerRef = (Composer) composer;
                int changed = (Integer) int_;
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composer3 = (ComposerImpl) composerRef;
                if (composer3.shouldExecute(shouldCompose, 1 & changed)) {
                    Object rememberedValue = composer3.rememberedValue();
                    // The semantics lambda is created only on the first composition at this position
                    // and is reused afterwards. It exposes test tags (the bottom bar's
                    // "BottomMenu:" tags) as resource ids.
                    if (rememberedValue == empty) {
                        rememberedValue = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                            SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
                            return Unit.INSTANCE;
                        };
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // Nests a kind-0 instance with the same scope, activity and state holder, so
                    // the bottom bar reads the same MainState as this scaffold.
                    // Material3's Scaffold has Color parameters, so its JVM name is mangled and Java
                    // cannot name it: MainScreenScaffold calls it with the theme's background. The
                    // content is already a composable lambda (a ComposableLambda must not wrap
                    // another one: its arity check sees Function2 first).
                    MainScreenScaffoldKt.MainScreenScaffold(SemanticsModifierKt.semantics(Modifier.Companion, false, function1),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1998013199, true, new ComposeContentLambda(this.scope, this.activity, this.stateHolder, 0), composer3, 54),
                            MainScreenScaffoldKt.mainNavHostContent(this.scope), composer3,
                            432);
                } else {
                    composer3.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
