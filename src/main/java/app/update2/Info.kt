/*
 * Holds one parsed update offer: the version, the APK location and its SHA-256 digest, the size,
 * the release notes and the force rules. isForced combines forceUpdate with minVersionCode, and
 * equality and hashing cover all nine constructor fields.
 */
package app.update2

data class Info(
    @JvmField val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val sha256: String,
    val size: Long,
    val notes: ArrayList<Any>,
    val minVersionCode: Int,
    val forceUpdate: Boolean,
    val pageUrl: String?,
) {
    /** [versionName] under the name UpdateSection reads. */
    val name: String get() = versionName

    /**
     * True only when the server asks to force the update and this build is below the minimum. For
     * example, forceUpdate true with minVersionCode 7 gives true, but with minVersionCode 6 it
     * gives false.
     */
    fun isForced(): Boolean {
        // 6: version code of this build
        return forceUpdate && 6 < minVersionCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Info) return false

        if (versionCode != other.versionCode) return false
        if (versionName != other.versionName) return false
        if (apkUrl != other.apkUrl) return false
        if (sha256 != other.sha256) return false
        if (size != other.size) return false
        // Compares notes element by element through list equality, not by identity.
        if (notes != other.notes) return false
        if (minVersionCode != other.minVersionCode) return false
        if (forceUpdate != other.forceUpdate) return false
        if (pageUrl != other.pageUrl) return false

        return true
    }

    /**
     * Folds each field in declaration order with the multiplier 31, so objects that are equal
     * above get the same hash; a null pageUrl contributes 0.
     */
    override fun hashCode(): Int {
        var result = versionCode.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + apkUrl.hashCode()
        result = 31 * result + sha256.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + minVersionCode.hashCode()
        result = 31 * result + forceUpdate.hashCode()
        result = 31 * result + (pageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Info(versionCode=" + versionCode +
            ", versionName=" + versionName +
            ", apkUrl=" + apkUrl +
            ", sha256=" + sha256 +
            ", size=" + size +
            ", notes=" + notes +
            ", minVersionCode=" + minVersionCode +
            ", forceUpdate=" + forceUpdate +
            ", pageUrl=" + pageUrl +
            ")"
    }
}
