package app.ui7

/** Shrunk name of NotificationActionLambda (its form: container, passkey, gate, snack, kind). */
typealias y_2 = NotificationActionLambda
