package app.ui7

import app.screen.AppContainer

/**
 * UpdateSection's label for a newer release's button (kind 1, the one called): "Update", the
 * update prompt's word, as the button offers the release in that prompt (UpdateAction kind 0).
 */
class ViewModelContent(@Suppress("UNUSED_PARAMETER") viewModel: AppContainer, @Suppress("UNUSED_PARAMETER") kind: Int) : rf.f_2 {
    override fun b(scope: Any?, composer: Any?, changed: Any?): Any? {
        k2.c_2.h("Update", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as h1.t_2, 0, 0, 131070)
        return Unit
    }
}
