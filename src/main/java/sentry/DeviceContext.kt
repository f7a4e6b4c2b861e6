/*
 * Captures device, memory, storage and locale facts once, in the constructor, from Build, the
 * runtime, StatFs and the given DeviceInfo, and later writes them as a JSON object with snake_case
 * keys. Every value is fixed at construction, so a fresh instance is needed to report current
 * battery, memory or storage figures. Nullable fields that are null are left out of the JSON,
 * which is how unmounted external storage drops out of the report.
 */
package sentry

import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import io.privonor.sdk.internal.DateFormats
import io.privonor.sdk.internal.DeviceInfo
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/** Information about the device */
internal class DeviceContext(deviceInfo: DeviceInfo) : JsonSerializable {
    /** The device's model name e.g.: "OnePlus 5" */
    private val modelName: String? = Build.MODEL

    /** e.g.: "HTC" */
    private val brand: String? = Build.BRAND

    /** same value as the model name */
    private val model: String? = modelName

    /** the build ID */
    private val modelId: String? = Build.ID

    /** e.g.: "armv8" */
    private val arch: String? = Build.CPU_ABI

    /** battery level */
    private val batteryLevel: Double?

    /** e.g.: "Motorola" */
    private val manufacturer: String? = Build.MANUFACTURER

    /** e.g.: "1080x1920" */
    private val screenResolution: String

    /** height resolution in pixels */
    private val screenHeightPixels: Int

    /** width resolution in pixels */
    private val screenWidthPixels: Int

    /** always reported as online */
    private val online: Boolean?

    /** is the device charging */
    private val charging: Boolean?

    /** e.g.: a prediction is it a real device or an emulator/simulator (true/false) */
    private val simulator: Boolean?

    /** total JVM memory */
    private val memorySize: Long?

    /** free JVM memory in bytes */
    private val freeMemory: Long?

    /** maximum JVM memory */
    private val usableMemory: Long?

    /** total storage memory */
    private val storageSize: Long?

    /** remaining storage memory in bytes */
    private val freeStorage: Long?

    /** total external storage memory */
    private val externalStorageSize: Long?

    /** external remaining storage memory in bytes */
    private val externalFreeStorage: Long?

    /** device boot time  */
    private val bootTime: String

    /** device timezone */
    private val timezone: String?

    /** device language */
    private val language: String?

    /** processor count */
    private val processorCount: Int?

    /** device type */
    private val deviceType: String?

    init {
        val formatter: DateTimeFormatter = DateFormats.formatter
        batteryLevel = deviceInfo.batteryLevel
        val ss: Point = deviceInfo.screenSize
        // Resolution is width first, so a Point of 1080 by 1920 gives "1080x1920".
        screenResolution = ss.x.toString() + "x" + ss.y
        screenHeightPixels = ss.y
        screenWidthPixels = ss.x
        // Hard-coded; no connectivity check is made.
        online = true
        charging = deviceInfo.charging
        // Any build fingerprint containing "generic" is reported as an emulator, and every other
        // device as false.
        simulator = Build.FINGERPRINT.contains("generic")
        // These three figures describe the current process's Java heap, not the device's physical
        // RAM: total is the heap reserved now, free is the unused part of it, and max is the limit
        // the heap may grow to.
        memorySize = Runtime.getRuntime().totalMemory()
        freeMemory = Runtime.getRuntime().freeMemory()
        usableMemory = Runtime.getRuntime().maxMemory()
        // Size is block count times block size, so 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes for the data partition.
        val internalStats = StatFs(Environment.getDataDirectory().path)
        val internalBlockSize = internalStats.blockSizeLong
        storageSize = internalStats.blockCountLong * internalBlockSize
        val internalFreeStats = StatFs(Environment.getDataDirectory().path)
        val internalFreeBlockSize = internalFreeStats.blockSizeLong
        // Counts available blocks, meaning those this app may use, rather than all free blocks.
        freeStorage = internalFreeStats.availableBlocksLong * internalFreeBlockSize
        // When external storage is not mounted, both external values stay null and are omitted
        // from the JSON.
        externalStorageSize =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val stats = StatFs(Environment.getExternalStorageDirectory().path)
                val externalBlockSize = stats.blockSizeLong
                stats.blockCountLong * externalBlockSize
            } else {
                null
            }
        val externalStorageState = Environment.getExternalStorageState()
        externalFreeStorage =
            if (externalStorageState == Environment.MEDIA_MOUNTED) {
                val externalStorageStats =
                    StatFs(Environment.getExternalStorageDirectory().path)
                val externalBlockSize = externalStorageStats.blockSizeLong
                externalStorageStats.availableBlocksLong * externalBlockSize
            } else {
                null
            }

        // Boot time is wall-clock now minus time since boot, so 1,700,000,000,000 ms minus
        // 3,600,000 ms gives the instant one hour earlier; the result moves if the wall clock is
        // changed.
        bootTime = DateFormats.formatMillis(System.currentTimeMillis() - SystemClock.elapsedRealtime())
        timezone = TimeZone.getDefault().id
        // Locale string in a form such as "en_US".
        language = Locale.getDefault().toString()
        processorCount = Runtime.getRuntime().availableProcessors()
        deviceType = deviceInfo.deviceType
    }

    /**
     * "name" is put first without a null check, and the two pixel dimensions are always written;
     * every other key is written only when its value is non-null.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject().put("name", modelName)
        if (brand != null) json.put("family", brand)
        if (model != null) json.put("model", model)
        if (modelId != null) json.put("model_id", modelId)
        if (arch != null) json.put("arch", arch)
        if (batteryLevel != null) json.put("battery_level", batteryLevel)
        if (manufacturer != null) json.put("manufacturer", manufacturer)
        if (screenResolution != null) json.put("screen_resolution", screenResolution)
        json.put("screen_height_pixels", screenHeightPixels)
        json.put("screen_width_pixels", screenWidthPixels)
        if (online != null) json.put("online", online)
        if (charging != null) json.put("charging", charging)
        if (simulator != null) json.put("simulator", simulator)
        if (memorySize != null) json.put("memory_size", memorySize)
        if (freeMemory != null) json.put("free_memory", freeMemory)
        if (usableMemory != null) json.put("usable_memory", usableMemory)
        if (storageSize != null) json.put("storage_size", storageSize)
        if (freeStorage != null) json.put("free_storage", freeStorage)
        if (externalStorageSize != null) json.put("external_storage_size", externalStorageSize)
        if (externalFreeStorage != null) json.put("external_free_storage", externalFreeStorage)
        if (bootTime != null) json.put("boot_time", bootTime)
        if (timezone != null) json.put("timezone", timezone)
        if (language != null) json.put("language", language)
        if (processorCount != null) json.put("processor_count", processorCount)
        if (deviceType != null) json.put("device_type", deviceType)
        return json
    }
}
