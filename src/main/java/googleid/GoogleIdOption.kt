/*
 * Builds a credential option for the Google ID token credential type by passing fixed arguments to
 * k_2, and exposes a fixed server client ID.
 */
package googleid

import androidx.credentials.k_2
import util.ColorLongUnpacker

class GoogleIdOption() :
    k_2(
        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
        ColorLongUnpacker.emptyBundle(),
        ColorLongUnpacker.emptyBundle(),
        true,
        true,
        emptySet(),
        2000
    ) {
    val serverClientId: String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
}
