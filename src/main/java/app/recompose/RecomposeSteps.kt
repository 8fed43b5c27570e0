package app.recompose

import app.compose.Composer

/** An R8 outline: a group ends, the next starts, and the first key's changedInstance is read. */
object RecomposeSteps {
    /** Ends the current group ([isNode] as Composer.end takes it), starts the group [key] and returns changedInstance([value]). */
    @JvmStatic
    fun nextChangedInstance(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.p(isNode)
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
