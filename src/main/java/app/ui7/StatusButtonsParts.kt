package app.ui7

/** StatusButtonsContent's status filters: the queue's status keys and labels. */
object StatusFilters {
    @JvmField val options: List<Pair<String, String>> = statusLabels
}

/** StatusButtonsContent's button labels: the queue's own outlined Publish now and Retry, and Clear (ShapeTokens). */
object StatusButtonLabels {
    @JvmField val pendingButtonLabel: p1.d_2 = ShapeTokens.publishNowOutlinedButton
    @JvmField val failedButtonLabel: p1.d_2 = ShapeTokens.retryOutlinedButton
    @JvmField val clearButtonLabel: p1.d_2 = ShapeTokens.clearButton
}
