package app.remember

import app.compose.Composer

/** An R8 outline of the steps between two remembered values. */
object RememberSteps {
    /** Ends the current group ([isNode] as Composer.end takes it), starts the group [key] and reads its remembered value. */
    @JvmStatic
    fun next(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
