package x0

/**
 * R8-merged Function1 lambda group whose kinds each run [action] and drop their argument: kind 2
 * is the sign-in password field's keyboard done action, kinds 3 and 11 are done callbacks.
 */
class y0(private val action: () -> Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        action()
    }
}
