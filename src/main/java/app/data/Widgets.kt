package app.data

/** app.widgets.Widgets under the package that some decompiled sections name (PublishTimingSection). */
typealias Widgets = app.widgets.Widgets
