package app.ui

/**
 * R8-merged Function1 lambda group built as (capture, kind). Kind 0 is a dismiss-on-tap handler:
 * `{ _: Offset -> onDismissRequest() }`.
 */
class f7_2(private val capture: Any?, private val kind: Int) : rf.c_2 {
    override fun invoke(value: Any?): Any? {
        if (kind != 0) throw UnsupportedOperationException("app.ui.f7_2 kind $kind")
        (capture as rf.a_2).invoke()
        return Unit
    }
}
