/*
 * Builds a DeviceCapabilityProfile once per CapturePipelineSelector state, describing how
 * screenshots should be captured on this device. It reads display metrics and ActivityManager
 * memory data and picks a capture method: PixelCopy for secure windows, SurfaceControl only when
 * the "surfacecontrol" flag is set, and legacy draw otherwise. It then collects DeviceQuirk
 * entries from manufacturer, model, SDK level, RAM and chipset names, and derives frame, memory
 * and jank budgets. The result is stored in state.cachedProfile and returned by later calls, so
 * window, flag or memory changes after the first call are not reflected.
 */
package com.uxcam.screenshot.capture

import android.os.Build
import android.util.Size
import unnamed.DeviceCapabilityProfile
import unnamed.PerformanceBudget

/**
 * Returns the cached profile when one exists; otherwise the full detection below runs and its
 * result is cached at the end.
 */
internal fun CapturePipelineSelector.createCapabilityProfile(): DeviceCapabilityProfile {
        // Reuse the profile computed earlier
        state.cachedProfile?.let { return it }

        val context = state.context
        val displayMetrics = context.resources.displayMetrics

        val memInfo = android.app.ActivityManager.MemoryInfo()
        val activityManager =
                context.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager
        activityManager.getMemoryInfo(memInfo)

        // Basic device info
        val density = displayMetrics.density
        val screenSize = Size(displayMetrics.widthPixels, displayMetrics.heightPixels)

        // Detect hardware capabilities
        val isSecureWindow = state.isSecureWindow()
        // Reading the flag through getOrPut also stores false under "surfacecontrol" when the key
        // is absent, so the map changes as a side effect.
        val hasSurfaceControlSupport = state.flags.getOrPut("surfacecontrol") { false }
        val isLowRamDevice = state.isLowRamDevice()
        // Each side becomes twice the display side, capped by a limit. The limit is the larger of
        // a tier chosen from the display's largest side and twice that side. For 1080x2400, the
        // tier is 4096, the limit is max(4096, 4800) = 4800, and the result is Size(2160, 4800).
        // Any outer exception yields 4096 by 4096.
        val maxBitmapDimension =
                try {
                    val metrics = context.resources.displayMetrics
                    var maxDimension = 4096
                    try {
                        val currentMetrics = context.resources.displayMetrics
                        val largestSide = maxOf(currentMetrics.widthPixels, currentMetrics.heightPixels)
                        maxDimension =
                                when {
                                    largestSide >= 3000 -> 8192
                                    largestSide >= 2000 -> 4096
                                    largestSide >= 1500 -> 2048
                                    else -> 1024
                                }
                        maxDimension = maxOf(maxDimension, largestSide * 2)
                    } catch (e: Exception) {
                        // Keep the default limit when the display metrics can't be read
                    }
                    Size(minOf(maxDimension, metrics.widthPixels * 2), minOf(maxDimension, metrics.heightPixels * 2))
                } catch (e: Exception) {
                    Size(4096, 4096)
                }

        // Determine optimal capture method based on device characteristics
        val captureMethod = when {
            // Secure windows always use PixelCopy
            state.isSecureWindow() -> CaptureMethod.PIXEL_COPY
            // SurfaceControl only when its flag is set
            state.flags.getOrPut("surfacecontrol") { false } -> CaptureMethod.SURFACE_CONTROL_EXPERIMENTAL
            // Otherwise legacy draw
            else -> CaptureMethod.LEGACY_DRAW
        }

        // Detect device-specific quirks
        val quirks = mutableListOf<DeviceQuirk>()

        // OEM-specific quirks
        when (Build.MANUFACTURER.lowercase()) {
            "samsung" -> {
                if (android.os.Build.VERSION.SDK_INT < 29) {
                    quirks.add(DeviceQuirk.SAMSUNG_HARDWARE_LAYER_ISSUE)
                }
                // Matches any model name containing "galaxy" in any letter case.
                if (Build.MODEL.lowercase().contains("galaxy")) {
                    quirks.add(DeviceQuirk.SAMSUNG_PIXELCOPY_DELAY)
                }
            }
            "xiaomi", "redmi", "poco" -> {
                quirks.add(DeviceQuirk.XIAOMI_SCREENSHOT_RESTRICTION)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    quirks.add(DeviceQuirk.MIUI_PERMISSION_OVERLAY)
                }
            }
            "huawei" -> {
                quirks.add(DeviceQuirk.HUAWEI_GPU_RENDERING_ISSUE)
                quirks.add(DeviceQuirk.EMUI_SECURE_WINDOW)
            }
            "oneplus" -> {
                quirks.add(DeviceQuirk.ONEPLUS_CANVAS_CORRUPTION)
            }
            "google" -> {
                if (Build.MODEL.contains("Pixel", true)) {
                    // Pixel devices get no OEM quirks
                }
            }
            "oppo", "realme", "vivo" -> {
                quirks.add(DeviceQuirk.COLOR_OS_OVERLAY_RESTRICTION)
            }
        }

        // Android version specific quirks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Applies on every manufacturer from Android 12 up, in addition to any OEM entries.
            quirks.add(DeviceQuirk.COMPOSE_RENDERING_DELAY)
        }

        // A Samsung device on Android 9 or lower also met the SDK < 29 check above, so it carries
        // both Samsung rendering quirks.
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            quirks.add(DeviceQuirk.SURFACE_VIEW_CAPTURE_FAILURE)
        }

        // Low memory condition
        if (activityManager.isLowRamDevice || activityManager.memoryClass < 128) {
            // memoryClass is the per-app heap limit in megabytes. A low-RAM device therefore gets
            // both HIGH_MEMORY_PRESSURE and LOW_RAM_DEVICE.
            quirks.add(DeviceQuirk.HIGH_MEMORY_PRESSURE)
        }

        if (activityManager.isLowRamDevice) {
            quirks.add(DeviceQuirk.LOW_RAM_DEVICE)
        }

        // Check for potential MediaTek issues
        try {
            val hardware = android.os.Build.HARDWARE.lowercase()
            val board = android.os.Build.BOARD.lowercase()
            // Plain substring checks, so any hardware or board name containing the letters "mt"
            // anywhere counts.
            if (hardware.contains("mt") ||
                            board.contains("mt") ||
                            hardware.contains("mediatek") ||
                            board.contains("mediatek")
            ) {
                quirks.add(DeviceQuirk.MEDIATEK_BITMAP_ALLOCATION)
            }
        } catch (e: Exception) {
            // Ignore detection failure
        }

        // Device-specific Android version issues
        when (Build.VERSION.SDK_INT) {
            // Matches exact SDK levels only. Android 12 reaches the R/S branch as well as the
            // compose quirk above.
            Build.VERSION_CODES.Q -> {
                // Android 10 scoped storage
                quirks.add(DeviceQuirk.ANDROID_Q_SCOPED_STORAGE)
            }
            Build.VERSION_CODES.R,
            Build.VERSION_CODES.S -> {
                // Privacy changes in Android 11 and 12
                quirks.add(DeviceQuirk.ANDROID_R_PRIVACY_CHANGES)
            }
        }

        // Budget and performance metrics
        val memoryClass = activityManager.memoryClass
        val isLowEndDevice = activityManager.isLowRamDevice

        // Calculate performance budgets based on device capabilities
        val frameBudgetMs =
                when {
                    // The secure-window check comes first, so a secure window on a low-RAM device
                    // gets 25 ms. The frame and jank budgets use state.isLowRamDevice(), whereas
                    // the quirks and memory figures use ActivityManager's flag.
                    state.isSecureWindow() -> 25L
                    state.isLowRamDevice() -> 35L
                    else -> 60L
                }

        // This value is passed as recyclingThresholdMB. For example, memoryClass 192 on a device
        // that is not low-RAM gives 15.0.
        val memoryBudgetMB =
                when {
                    isLowEndDevice -> 10.0f
                    memoryClass < 128 -> 12.0f
                    memoryClass < 256 -> 15.0f
                    else -> 20.0f
                }

        // Integer division that feeds the memoryBudgetMB parameter: memoryClass 192 gives min(48,
        // 50) = 48, and 512 gives 50.
        val allocationBudgetMB =
                minOf(
                        memoryClass / 4,
                        50
                ) // A quarter of the memory class, at most 50

        // Passed to PerformanceBudget as maxJankPercent.
        val jankThresholdMs =
                when {
                    state.isLowRamDevice() -> 25.0f
                    else -> 45.0f
                }

        val performanceBudget =
                PerformanceBudget(
                        targetFrameTimeMs = frameBudgetMs,
                        memoryBudgetMB = allocationBudgetMB,
                        maxJankPercent = jankThresholdMs,
                        enableImageOptimization = !isLowEndDevice,
                        recyclingThresholdMB = memoryBudgetMB
                )

        // The same instance, including this quirks list, is what later calls get back from
        // state.cachedProfile.
        return DeviceCapabilityProfile(
                isSecureWindow = isSecureWindow,
                hasSurfaceControlSupport = hasSurfaceControlSupport,
                isLowRamDevice = isLowRamDevice,
                maxBitmapDimension = maxBitmapDimension,
                preferredCaptureMethod = captureMethod,
                knownQuirks = quirks,
                performanceBudget = performanceBudget
        ).also { state.cachedProfile = it }
    }
