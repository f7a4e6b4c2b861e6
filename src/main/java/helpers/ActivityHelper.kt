package helpers

import javax.inject.Inject

/** The activity helper BaseActivity has injected; nothing calls a member on it. */
class ActivityHelper @Inject constructor()
