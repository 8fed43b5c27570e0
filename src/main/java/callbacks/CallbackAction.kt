package callbacks

/** The (kind, callback) action under the package PageSectionContent imports it from: NavigateAction. */
typealias CallbackAction = app.actions.CallbackAction
