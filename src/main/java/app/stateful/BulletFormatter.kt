package app.stateful

/** The R8 outline holder that DashboardContent names here; app.util.BulletFormatter holds its outlines. */
typealias BulletFormatter = app.util.BulletFormatter
