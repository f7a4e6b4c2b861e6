/*
 * Launches the intent sender of the pending resolvable snapshot through MainActivity's launcher.
 * It returns early when there is no snapshot, the navigator is not a MainActivity, or there is no
 * launcher. Otherwise it prepares the activity and notifies ResolutionManager before checking the
 * snapshot.
 */
package com.galdavex.android.ui.main.earn

import androidx.activity.result.IntentSenderRequest
import com.galdavex.android.activity.ActivityViewModel
import com.galdavex.android.activity.MainActivity
import resolution.ResolutionManager
import resolution.ResolvableSnapshot

@Suppress("NOTHING_TO_INLINE")
internal class EarnFragmentRequestIntentSenderFunction(
	private val activityViewModel: ActivityViewModel
) : () -> Unit {
	override fun invoke() {
		val snapshot = activityViewModel.uiScope.pendingResolution.getSnapshot() as ResolvableSnapshot?
			?: return

		val activity = activityViewModel.lifecycleObserver.navigator as? MainActivity
			?: return
		val launcher = activity.intentSenderLauncher
			?: return

		activity.prepareForResolution()
		ResolutionManager.getInstance().onResolutionStarted()

		// A snapshot that is already resolving, or that has no pending intent, stops here after
		// the preparation calls above. Setting isResolving before launching keeps a second
		// invocation from launching again.
		val intentSender = snapshot.pendingIntent?.takeIf { !snapshot.isResolving } ?: return

		snapshot.isResolving = true
		val request = IntentSenderRequest(intentSender.intentSender, null, 0, 0)
		launcher.launch(request)
	}
}
