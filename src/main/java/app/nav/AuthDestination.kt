/*
 * Data holder for an auth DeepLink; token defaults to null and then prints as token=null.
 */
package app.nav

data class AuthDestination(val kind: String, val token: String? = null) : DeepLink {
    override fun toString(): String = "Auth(kind=$kind, token=$token)"
}
