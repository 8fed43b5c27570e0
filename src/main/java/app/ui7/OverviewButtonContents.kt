package app.ui7

/**
 * The button labels of OverviewSections' "Today" card, as it passes them to the compiled Button
 * calls: the Upload, Bulk Schedule and Publish now labels of ActionButtonContent4
 * (the card's buttons open upload, bulk and now).
 */
object OverviewButtonContents {
    @JvmField val primaryButtonContent = p1.d_2(-1504101196, ActionButtonContent4.uploadButton, false)
    @JvmField val secondButtonContent = p1.d_2(-1504101195, ActionButtonContent4.bulkScheduleButton, false)
    @JvmField val thirdButtonContent = p1.d_2(-1504101194, ActionButtonContent4.publishNowButton, false)

    /** The "Needs attention" card's button: ActionButtonContent4's "Open Needs Attention". */
    @JvmField val attentionButtonContent = p1.d_2(-1504101193, ActionButtonContent4.openNeedsAttentionButton, false)
}
