package saveable

/** foundation's LazySaveableStateHolder under another name; see [app.lazylayout.SavedItemHolder]. */
typealias SaveableHolder = app.lazylayout.SavedItemHolder
