/*
 * A one-argument callback bound to viewModel, where caseIndex chooses what an incoming value
 * updates. Case 0 stores a Boolean in q, case 1 handles a new i3.w_2 text value, and the remaining
 * cases pass an IME action to viewModel.r.onImeAction. Case 2 discards the Boolean result, while
 * other indexes return it.
 */
package app.compose

class TextFieldStateFunction(viewModel: e1_2, caseIndex: Int) : rf.c_2 {
    @JvmField
    val caseIndex: Int

    @JvmField
    val viewModel: e1_2

    init {
        this.caseIndex = caseIndex
        this.viewModel = viewModel
    }

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val bool = arg as Boolean
                viewModel.q.value = bool
                return cf.b0_2.a
            }

            1 -> {
                val showToolbar = viewModel.t
                val value = arg as i3.w_2
                val text = value.a.j
                val current = viewModel.j
                // State is reset only when the text differs from viewModel.j's text. If t is true,
                // only t is cleared; otherwise s is cleared.
                if (text != current?.j) {
                    viewModel.k.value = t0_2.None
                    if (showToolbar.value as Boolean) {
                        showToolbar.value = false
                    } else {
                        viewModel.s.value = false
                    }
                }
                // These calls run for every value, whether or not the text changed: f and e both
                // get d3.k0_2.b, and then u receives the value.
                val zero = d3.k0_2.b
                viewModel.f(zero)
                viewModel.e(zero)
                viewModel.u.invoke(value)
                val scope = viewModel.b
                val owner = scope.a
                if (owner != null) {
                    owner.s(scope, null)
                }
                return cf.b0_2.a
            }

            2 -> {
                val imeAction = arg as i3.i_2
                viewModel.r.onImeAction(imeAction.a)
                return cf.b0_2.a
            }

            else -> {
                val imeAction = arg as i3.i_2
                return viewModel.r.onImeAction(imeAction.a)
            }
        }
    }
}
