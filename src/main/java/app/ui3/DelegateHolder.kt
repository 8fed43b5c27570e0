package app.ui3

/** The holder app/ui6/UiActionLambda.kt's last kind reads: the [pendingDelta] it hands on and resets. */
class DelegateHolder {
    var pendingDelta: Float = 0.0f
}
