package c1

/**
 * A ripple node whose interactions o0_2 case 1 collects through app.tasks.f_2 kind 1; only its
 * type is read there, and the node is not identified further.
 */
class a_2(val node: Any)
