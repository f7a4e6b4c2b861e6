/*
 * Bundles the inputs for one screenshot pass: the mask settings, the target bitmap and its canvas,
 * and optional Flutter, web view and map sources, with the web view and map view held only weakly.
 */
package screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import com.google.android.gms.maps.MapView
import flutter.FlutterConfig
import java.lang.ref.WeakReference
import masking.MaskConfig

internal data class LegacyScreenshotConfig(
    val config: MaskConfig,
    val bitmap: Bitmap,
    val canvas: Canvas,
    val flutterConfig:FlutterConfig?,
    val googleMap: Any? = null,
    val sdkInt: Int,
    val isAltScreenshotForWebView: Boolean = true,
    val webView: WeakReference<WebView?>?,
    val isFlutter: Boolean,
    val googleMapView: WeakReference<MapView?>?,
    val mapBitmap: Bitmap? = null,
)
