package menuitem

/** Readable name of androidx.core's SupportMenuItem. */
typealias SupportMenuItem = androidx.core.internal.view.SupportMenuItem
