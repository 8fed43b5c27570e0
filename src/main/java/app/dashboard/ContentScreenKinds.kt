package app.dashboard

import h1.t_2

/**
 * The kinds of app/dashboard/ContentLambda.kt and app/dashboard/ActionLambda.kt (both left out;
 * this file goes when they join) that the built widget, ContentScreen, builds, written from them:
 * - ContentLambda kind 0 (provideContent's body): unless skipped, content(snapshot, composer, 64).
 * - ActionLambda kind 0 (the restart block ContentScreen hands to updateScope as
 *   ContentRestartLambda): content(snapshot, composer, 65). It is typed as the block updateScope
 *   takes, as the whole group's Function2 of Any? is not.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as t_2
        if (((flagsArg as Number).toInt() and 3) == 2 && composer.z()) {
            composer.Q()
        } else {
            (arg1 as ContentScreen).content(arg2 as DashboardSnapshot, composer, 64)
        }
        return Unit
    }
}

internal class ActionLambda(
    private val __kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (t_2, Int) -> Unit {
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    override fun invoke(composer: t_2, changed: Int) {
        (first as ContentScreen).content(second as DashboardSnapshot, composer, h1.c_2.C(65))
    }
}

/** ContentScreen's restart block is ActionLambda kind 0. */
internal typealias ContentRestartLambda = ActionLambda
