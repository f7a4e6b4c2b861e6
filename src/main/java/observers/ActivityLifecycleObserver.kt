package observers

import javax.inject.Inject

/** The lifecycle observer BaseActivity has injected; nothing calls a member on it. */
class ActivityLifecycleObserver @Inject constructor()
