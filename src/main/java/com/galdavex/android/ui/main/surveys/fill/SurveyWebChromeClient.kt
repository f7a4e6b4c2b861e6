/*
 * Connects a survey WebView's page events to its host screen. Camera and microphone requests are
 * granted at once when the Android permission is already held; otherwise the request is parked in
 * pendingRequests for the host to settle. Progress, popups and window closing go to the
 * constructor callbacks.
 */
package com.galdavex.android.ui.main.surveys.fill

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Message
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

class SurveyWebChromeClient(
    private val activity: Activity,
    private val pendingRequests: MutableState<List<PermissionRequest>?>,
    private val onCreateTab: (Message?) -> Boolean,
    private val onCloseWindowCallback: (WebView) -> Unit,
    private val onProgressChangedCallback: (progress: Int) -> Unit
) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {

        // Разрешения, которые мы обрабатываем
        val permissionMap = mapOf(
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA,
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to Manifest.permission.RECORD_AUDIO
        )
        // Resources outside the map are never granted or counted as missing, so a request made
        // only of them gets no answer.
        val requestedResources = request.resources.toList()

        // 1. Автоматически предоставляем те, которые УЖЕ есть
        val alreadyGranted = requestedResources.filter { resource ->
            permissionMap[resource]?.let {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            } ?: false
        }

        if (alreadyGranted.isNotEmpty()) {
            // The grant runs on the UI thread. With the camera held but the microphone missing,
            // video capture is granted here and the request is still parked below.
            activity.runOnUiThread {
                request.grant(alreadyGranted.toTypedArray())
            }
        }

            // 2. Находим те, что НЕ хватает
        val neededPermissions = requestedResources.mapNotNull { permissionMap[it] }
        val deniedPermissions = neededPermissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }

        // 3. Если чего-то не хватило - сохраняем весь запрос!
        if (deniedPermissions.isNotEmpty()) {
            // This one-element list replaces any request parked earlier.
            pendingRequests.value = listOf(request)
            // Мы не вызываем grant или deny, ждем результата от пользователя
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {

        // Clears the slot whichever request it holds, not only the one cancelled.
        pendingRequests.value = null
        super.onPermissionRequestCanceled(request)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        onProgressChangedCallback(newProgress)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Returning true tells the WebView that the host will send a new WebView back through
        // resultMsg. isDialog and isUserGesture are not used.
        return onCreateTab(resultMsg)
    }

    override fun onCloseWindow(view: WebView) {
        onCloseWindowCallback(view)
        super.onCloseWindow(view)
    }
}
