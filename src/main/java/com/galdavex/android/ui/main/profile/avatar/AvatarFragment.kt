/*
 * Gets an AvatarViewModel scoped to this fragment and shows its state with Compose. Content
 * collects the view model's uiState and passes it, with a stable method reference for each user
 * action, to AvatarContent.
 */
package com.galdavex.android.ui.main.profile.avatar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.galdavex.android.analytics.ConfluenceScreenKeys
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers

class AvatarFragment : BaseFragment() {
    override val screenKey: ConfluenceScreenKeys = ConfluenceScreenKeys.ScreenAvatar
    val viewModelDelegate: Lazy<AvatarViewModel>

    init {
        // The fragment itself is the owner of the view model store
        val ownerLazy = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
        // Nothing is created here; the first read of the delegate builds the view model. When the
        // owner lacks default factory support, it falls back to the fragment's own factory and to
        // empty creation extras.
        viewModelDelegate = createViewModelLazy(
            viewModelClass = AvatarViewModel::class,
            storeProducer = { ownerLazy.value.viewModelStore },
            factoryProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
            },
            extrasProducer = {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        )
    }

    /**
     * The first call reads the fragment's viewModelStore, so it should only happen once the
     * fragment is attached.
     */
    fun getViewModel(): AvatarViewModel = viewModelDelegate.value

    @Composable
    override fun Content() {
        val viewModel = getViewModel()
        // Main.immediate delivers each emission at once when collection already runs on the main
        // thread, instead of posting it.
        val uiState by viewModel.uiState.collectAsState(context = Dispatchers.Main.immediate)

        // Keying on viewModel keeps these references the same across recompositions; new ones are
        // made only if the view model instance changes.
        val onBack = remember(viewModel) { viewModel::onCloseClick }
        val onSave = remember(viewModel) { viewModel::onSaveClick }
        val onTabClick = remember(viewModel) { viewModel::onTypeClick }
        val onSelectPart = remember(viewModel) { viewModel::onPartClick }
        val onRetry = remember(viewModel) { viewModel::onTryAgainClick }

        AvatarContent(
            state = uiState,
            onBack = onBack,
            onSave = onSave,
            onTabClick = onTabClick,
            onSelectPart = onSelectPart,
            onRetry = onRetry
        )
    }
}
