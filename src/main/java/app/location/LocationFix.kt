/*
 * One device position with optional accuracy and place names; only the coordinates are never null.
 */
package app.location

data class LocationFix(
    val lat: Double,
    val lng: Double,
    val accuracy: Float?,
    val city: String?,
    val region: String?,
    val country: String?,
) {
    override fun toString(): String =
        "Fix(lat=$lat, lng=$lng, accuracy=$accuracy, city=$city, region=$region, country=$country)"
}
