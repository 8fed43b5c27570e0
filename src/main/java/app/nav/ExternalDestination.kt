/*
 * DeepLink carrying one URL, which toString shows as External(url=...).
 */
package app.nav

data class ExternalDestination(val url: String) : DeepLink {
    override fun toString(): String = "External(url=$url)"
}
