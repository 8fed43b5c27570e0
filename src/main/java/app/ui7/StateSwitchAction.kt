package app.ui7

/**
 * The comment automation card's New rule (kind 16) and Test a comment (kind 17) clicks: each opens
 * its dialog by turning [state] on.
 */
class StateSwitchAction(private val state: h1.c1_2<Boolean>, private val kind: Int) : rf.a_2 {
    override fun invoke(): Any? {
        state.value = true
        return cf.b0_2.a
    }
}
