package app.data


/** A count in UploadQueueContent's progress line: UiWidgets.formatCount ("1,234"). */
fun formatProgressValue(value: Long): String = UiWidgets.formatCount(value)
