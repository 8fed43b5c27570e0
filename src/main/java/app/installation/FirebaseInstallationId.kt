/*
 * Holds a nullable fid paired with a nullable authToken.
 */
package app.installation

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
