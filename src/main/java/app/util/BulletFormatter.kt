package app.util

/** R8's outlines (the StringBuilder one, a composer group switch) under the name their callers give them. */
object BulletFormatter {
    /** first + second */
    @JvmStatic
    fun concat(first: String, second: Any?): String = first + second

    /**
     * Ends the open group ([isNode]: endNode, else endReplaceGroup), starts replace group [key] and
     * tells whether [value] changed (changedInstance).
     */
    @JvmStatic
    fun replaceGroupChanged(composer: h1.t_2, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.p(isNode)
        composer.X(key)
        return composer.h(value)
    }
}
