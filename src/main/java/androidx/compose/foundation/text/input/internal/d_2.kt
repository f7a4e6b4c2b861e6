/*
 * Holds stateless static helpers that each take the platform object they work on. They parse an ID
 * token credential from a Bundle, build encoding and channel-mask support from direct audio
 * profiles, pick the routed audio device, read accessibility and locale values, attach editor
 * bounds to a cursor anchor builder and start stylus handwriting. Callers check the platform
 * version where needed; only the Bundle parser does its own check.
 */
package androidx.compose.foundation.text.input.internal

import android.app.LocaleManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioProfile
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager
import capabilities.AudioFormatSupport
import capabilities.EncodingSupport
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.common.collect.ImmutableList
import geometry.Bounds
import graphics.toAndroidRect
import identity.IdTokenCredential
import media.AudioAttributesHolder
import routing.RoutedDevice
import util3.MediaUtil

abstract class d_2 {
    companion object {
        @JvmStatic
        fun a(data: Bundle): IdTokenCredential {
            // Any failure inside this block is rethrown as GoogleIdTokenParsingException,
            // including a missing id or id token hitting `!!`. The other fields may be null.
            try {
                val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                // From API 33 the typed getParcelable overload is used, because the untyped one is
                // deprecated there.
                val profilePictureUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelable(
                        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                        Uri::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                }
                val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                return IdTokenCredential(id!!, idToken!!, displayName, familyName, givenName, profilePictureUri, phoneNumber)
            } catch (e: Exception) {
                throw GoogleIdTokenParsingException(e)
            }
        }

        @JvmStatic
        fun b(manager: AudioManager, attributes: AudioAttributesHolder): AudioFormatSupport {
            val profiles: List<AudioProfile> =
                manager.getDirectProfilesForAttributes(attributes.platform().audioAttributes as AudioAttributes)
            val channelMasksByEncoding = HashMap<Int, MutableSet<Int>>()
            // Encoding 2 is seeded before any profile is read. So the result always contains that
            // entry, even when the profile list is empty.
            channelMasksByEncoding[2] = HashSet(com.google.common.primitives.a_2.a(12))
            for (index in profiles.indices) {
                val profile = profiles[index]
                // Profiles whose encapsulationType is not 1 are kept. Among those, only formats
                // accepted by MediaUtil or present in knownEncodings are recorded.
                if (profile.encapsulationType != 1) {
                    val format = profile.format
                    if (MediaUtil.isKnownEncoding(format) || AudioFormatSupport.knownEncodings.containsKey(format)) {
                        // A format reported by several profiles collects the union of their
                        // channel masks. For example, masks {3} and then {3, 5} for one format end
                        // as {3, 5}.
                        if (channelMasksByEncoding.containsKey(format)) {
                            channelMasksByEncoding[format]!!
                                .addAll(com.google.common.primitives.a_2.a(*profile.channelMasks))
                        } else {
                            channelMasksByEncoding[format] =
                                HashSet(com.google.common.primitives.a_2.a(*profile.channelMasks))
                        }
                    }
                }
            }
            val builder = ImmutableList.l<EncodingSupport>()
            // Builds one EncodingSupport per map key. HashMap iteration order means the list order
            // is not fixed.
            for (entry in channelMasksByEncoding.entries) {
                val encoding: Int = entry.key
                val channelMasks = entry.value
                builder.a(EncodingSupport(encoding, channelMasks))
            }
            val list = builder.g()
            return AudioFormatSupport(list)
        }

        @JvmStatic
        fun c(manager: AudioManager, attributes: AudioAttributesHolder): RoutedDevice? {
            val devices = manager.getAudioDevicesForAttributes(attributes.platform().audioAttributes as AudioAttributes)
            // Returns null when no device matches the attributes; otherwise only the first device
            // is wrapped.
            if (devices.isEmpty()) {
                return null
            }
            return RoutedDevice(devices[0])
        }

        @JvmStatic
        fun d(info: AccessibilityNodeInfo): String? {
            return info.uniqueId
        }

        @JvmStatic
        fun e(info: AccessibilityNodeInfo): Boolean {
            return info.isTextSelectable
        }

        /**
         * The parameter is typed Any? and cast, so a non-LocaleManager argument throws
         * ClassCastException.
         */
        @JvmStatic
        fun f(localeManager: Any?): LocaleList {
            return (localeManager as LocaleManager).applicationLocales
        }

        @JvmStatic
        fun g(builder: CursorAnchorInfo.Builder, bounds: Bounds) {
            // Editor bounds and handwriting bounds are both set to the same rectangle converted
            // from `bounds`.
            builder.setEditorBoundsInfo(
                EditorBoundsInfo.Builder()
                    .setEditorBounds(bounds.toAndroidRect())
                    .setHandwritingBounds(bounds.toAndroidRect())
                    .build()
            )
        }

        @JvmStatic
        fun h(builder: CursorAnchorInfo.Builder, bounds: Bounds) {
            // Like `g`, both the editor bounds and the handwriting bounds receive the one
            // converted rectangle.
            builder.setEditorBoundsInfo(
                EditorBoundsInfo.Builder()
                    .setEditorBounds(bounds.toAndroidRect())
                    .setHandwritingBounds(bounds.toAndroidRect())
                    .build()
            )
        }

        /**
         * a_2 tag 0 calls this only on API 34 and above, passing the node's input method manager
         * and view.
         */
        @JvmStatic
        fun i(imm: InputMethodManager, view: View) {
            imm.startStylusHandwriting(view)
        }
    }
}
