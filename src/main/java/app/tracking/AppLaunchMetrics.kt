/*
 * Holds app launch timings and the start type; toMap returns them under fixed string keys, and
 * startType may be null.
 */
package app.tracking

data class AppLaunchMetrics(
    var timeToStart: Long = 0,
    var timeToInitialDisplay: Long = 0,
    var timeToInteractive: Long = 0,
    var startType: String? = null
) {

    fun toMap(): Map<String, Any?> {
        return mapOf(
            "startType" to startType,
            "timeToStart" to timeToStart,
            "timeToInitialDisplay" to timeToInitialDisplay,
            "timeToInteractive" to timeToInteractive,
        )
    }
}
