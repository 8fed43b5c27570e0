package kd

import app.screen.AppContainer

/**
 * R8-merged suspend lambda group. Kind 7 fetches an analytics CSV export: the [type] ("daily" or
 * "content") over the last [days] days, as the raw bytes of api/export.
 */
class b_2(
    private val container: AppContainer,
    private val type: String,
    private val days: String?,
    completion: gf.c_2?,
    private val kind: Int,
) : jf.i_2(2, completion), rf.e_2 {
    override fun invoke(value: Any?, completion: Any?): Any? = (j(completion as gf.c_2, value) as b_2).l(Unit)

    override fun j(completion: gf.c_2, value: Any?): gf.c_2 = b_2(container, type, days, completion, kind)

    override fun l(result: Any?): Any? {
        cf.a_2.e(result)
        return container.apiCaller.fetchBytes("api/export?type=$type&days=$days")
    }
}
