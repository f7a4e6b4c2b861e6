/*
 * State-update function that swaps the stored achievements into the profile stats. The stats are
 * copied from the view model's current uiState value rather than from the state passed in; the
 * passed state is then copied with those stats.
 */
package com.galdavex.android.ui.main.profile;

import com.galdavex.android.dto.user.UserStats;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserStatsUpdater implements Function1 {
    public final List achievements;
    public final ProfileViewModel viewModel;

    public UserStatsUpdater(ProfileViewModel profileViewModel, List list) {
        this.viewModel = profileViewModel;
        this.achievements = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProfileState state = (ProfileState) obj;
        UserStats stats = UserStats.copyWithItems(((ProfileState) this.viewModel.uiState.getValue()).stats, this.achievements);
        return ProfileState.copy$default(state, null, stats, null, 767);
    }
}
