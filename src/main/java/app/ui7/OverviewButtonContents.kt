package app.ui7

/**
 * The button labels of OverviewSections' "Today" card, as it passes them to the compiled Button
 * calls: the first commit's Upload, Bulk Schedule and Publish now labels of ActionButtonContent4
 * (the card's buttons open upload, bulk and now).
 */
@Suppress("UNCHECKED_CAST")
object OverviewButtonContents {
    @JvmField val primaryButtonContent = (ActionButtonContent4.uploadButton as Any) as Function3<Any?, Any?, Any?, Any?>
    @JvmField val secondButtonContent = (ActionButtonContent4.bulkScheduleButton as Any) as Function3<Any?, Any?, Any?, Any?>
    @JvmField val thirdButtonContent = (ActionButtonContent4.publishNowButton as Any) as Function3<Any?, Any?, Any?, Any?>
}
