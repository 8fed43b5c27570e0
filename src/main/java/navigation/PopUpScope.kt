/*
 * Holds two pop-up flags, both false until a caller sets them.
 */
package navigation

/** Navigation's PopUpToBuilder. */
class PopUpScope {
    var inclusive: Boolean = false
    var saveState: Boolean = false
}
