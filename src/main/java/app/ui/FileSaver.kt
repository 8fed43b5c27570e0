package app.ui

/** The launcher VideoSection picks its video with (PickerRequestAction's variant 5): activity-compose's launcher, e.h_2. */
typealias FileSaver = e.h_2<*>
