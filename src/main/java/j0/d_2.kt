package j0

/**
 * The bounds provider of BringIntoViewResponderNode.bringIntoView (o0_2 case 10): the node's
 * private localRect of the child's bounds.
 */
class d_2(private val node: f_2, private val childCoordinates: s2.f1_2, private val boundsProvider: b5.b_2) : () -> Any? {
    override fun invoke(): Any? = f_2.N0(node, childCoordinates, boundsProvider)
}
