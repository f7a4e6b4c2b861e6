/*
 * Seven screen stages, and each one selects one branch in ReferVideoScreenContent.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

enum class ReferralVideoStage {
    LOADING,
    GENERATE,
    GENERATING,
    DOWNLOAD,
    EXPIRED,
    DOWNLOADING,
    SHARE,
}
