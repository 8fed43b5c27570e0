package app.ui6

/** NavigateAction as a click: its [kind]'s route key to [onAction] (25, like any unlisted kind, is "publish"). */
class CallbackAction(private val kind: Int, private val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        app.auth3.NavigateAction(kind, onAction).invoke()
    }
}
