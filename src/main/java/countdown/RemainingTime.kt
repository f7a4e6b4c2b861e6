package countdown

/** Time left split into its parts, each shown with two digits (days as they are). */
data class RemainingTime(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
) {
    val daysText: String get() = days.toString()
    val hoursText: String get() = "%02d".format(hours)
    val minutesText: String get() = "%02d".format(minutes)
    val secondsText: String get() = "%02d".format(seconds)
}
