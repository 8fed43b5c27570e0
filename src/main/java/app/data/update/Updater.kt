package app.data.update

/** The update download's states as app/data/UiActionTask.kt kind 8 names them: app/update2. */
object Updater {
    object Dl {
        typealias Ready = app.update2.Ready
    }
}
