/*
 * Shows the internet-sharing devices screen in Compose. It feeds the content composable this
 * screen's view-model state, the loading flag from the shared home state, and back and see-more
 * callbacks bound to the view model.
 */
package com.galdavex.android.ui.main.profile.more.internetSharing.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.galdavex.android.ui.main.HomeUiState
import kotlinx.coroutines.Dispatchers

class InternetSharingDevicesFragment : BaseFragment() {

    override val themeResId: Int
        get() = 2132017788

    private val viewModel: InternetSharingDevicesViewModel by viewModels()

    @Composable
    override fun GetContent() {
        val viewState = viewModel.state.collectAsState(Dispatchers.Main.immediate)
        // Both collected values are cast with as, so a state of any other type throws
        // ClassCastException during composition.
        val homeState = homeViewModel().state.collectAsState(Dispatchers.Main.immediate)
        InternetSharingDevicesContent(
            state = viewState.value as InternetSharingDevicesState,
            onBack = viewModel::onBackClick,
            isLoading = (homeState.value as HomeUiState).isLoading,
            onResize = ::devices,
            onSeeMoreDevicesClick = viewModel::onSeeMoreDevicesClick,
        )
    }

}
