/*
 * Computes two flags once, when an instance is built: isRooted is true if any path in a fixed
 * su/magisk list exists, and isEmulator comes from detectEmulator. detectEmulator runs its checks
 * in a fixed order: CPU architecture, then ro.hardware and ro.kernel.qemu read through systemProp,
 * then Build fields, then marker files. It returns true at the first hit. Both flags are plain
 * vals, so one instance never re-checks the device.
 */
package emulator

import android.os.Build
import java.io.File

// ==================== ROOT / EMULATOR CHECK ====================

internal class RootEmulatorCheck {

    // ---------- Root Detection ----------
    val isRooted: Boolean = listOf(
            "/system/app/Superuser.apk",
            "/system/xbin/su",
            "/system/bin/su",
            "/system/bin/.ext/.su",
            "/system/sd/xbin/su",
            "/sbin/su",
            "/su/bin/su",
            "/magisk/.core/magisk.db"
    ).any { File(it).exists() }

    // ---------- Emulator Detection ----------
    val isEmulator: Boolean = detectEmulator()

    private fun detectEmulator(): Boolean {
        // 1. Check CPU architecture (x86/i386 are typical for emulators)
        val arch = System.getProperty("os.arch")
        // The null-safe equals treats a missing os.arch as no match, and the comparison needs an
        // exact value, so "x86_64" does not return true here.
        if (arch.equals("x86", ignoreCase = true) || arch.equals("i386", ignoreCase = true)) {
            return true
        }

        // 2. Check hardware identifiers
        systemProp("ro.hardware")?.let {
            // Each lookup reads ro.hardware again, and contains is case-sensitive, so "GOLDFISH"
            // would not match.
            if (it.contains("goldfish")) return true
        }
        systemProp("ro.hardware")?.let {
            if (it.contains("ranchu")) return true
        }
        systemProp("ro.hardware")?.let {
            if (it.contains("memu")) return true
        }
        systemProp("ro.hardware")?.let {
            if (it.contains("vbox86")) return true
        }
        systemProp("ro.hardware")?.let {
            if (it.contains("andy")) return true
        }
        // Only the exact string "1" counts; a null or any other value falls through.
        systemProp("ro.kernel.qemu")?.let {
            if (it == "1") return true
        }

        // 3. Check build properties
        val fingerprint = Build.FINGERPRINT
        // A fingerprint such as "generic/sdk..." returns true here.
        if (fingerprint.startsWith("generic")) return true

        val model = Build.MODEL
        if (model.contains("Emulator")) return true

        val product = Build.PRODUCT
        if (product.contains("sdk")) return true

        if (Build.MANUFACTURER.contains("Genymotion")) return true

        if (Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu") return true

        // Both BRAND and DEVICE must start with "generic"; one alone is not enough.
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true

        // 4. Check for emulator-specific files
        val emulatorFiles = listOf(
                "/init.goldfish.rc",
                "/ueventd.goldfish.rc",
                "/system/bin/memu",
                "/system/bin/ld",
                "/system/bin/nox",
                "/system/bin/andy",
                "/system/bin/genymotion",
                "/system/bin/blueStacks"
        )
        if (emulatorFiles.any { File(it).exists() }) return true

        // Reached only when every earlier check missed.
        return false
    }

    /**
     * Reads a system property by reflection, so any failure or a non-String result yields null,
     * which callers treat as no match.
     */
    private fun systemProp(key: String): String? = try {
        Class.forName("android.os.SystemProperties")
                .getMethod("get", String::class.java)
                .invoke(null, key) as? String
    } catch (e: Exception) {
        null
    }
}
