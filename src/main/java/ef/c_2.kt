package ef

/**
 * Shrunk name of the standard library's ListBuilder, the list that buildList fills (internal to
 * the library); rc.b_2.m finishes it.
 */
class c_2(capacity: Int) : java.util.ArrayList<Any?>(capacity)
