/*
 * Wraps an optional inbox list and picks the first unread banner once.
 */
package app.notifications.model

data class InboxItem(
    val inbox: ArrayList<NotificationItem>?
) {
    val banner: BannerItem? = inbox?.firstOrNull { !it.hasRead && it.banner != null }?.banner
}
