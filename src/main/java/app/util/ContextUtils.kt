package app.util

/** The context helpers (findActivity, openUrl) under the name some callers give them: app.platform.Spacer. */
typealias ContextUtils = app.platform.Spacer
