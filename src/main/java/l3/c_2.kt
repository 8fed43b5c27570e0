package l3

/**
 * Shrunk name of the Function4 lambda class that a SelectionRegistrarImpl holds as its selection
 * start callback (R8 narrowed the field to it): [h] is its invoke.
 */
interface c_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun h(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? = invoke(arg1, arg2, arg3, arg4)
}
