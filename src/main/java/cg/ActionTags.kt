package cg

/** The marker ActionDispatcher's (delegate, marker) constructor takes: app/ui7/FieldTags.kt's ActionTags. */
typealias ActionTags = app.ui7.ActionTags
