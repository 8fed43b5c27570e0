/*
 * Returns the fixed flag it was built with and ignores the Resources.
 */
package app.screen

import android.content.res.Resources

class ResourceFlagLambda(private val value: Boolean) : (Resources) -> Boolean {
    override fun invoke(r: Resources): Boolean = value
}
