// Stand-in (Crashlytics is not served here): the value class of Crashlytics' ProcessDetails:
// process name, pid, importance and whether it is the app's default process.
package dd

class z0(
    @JvmField val a: String,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Boolean
) : c2_2() {
    override fun toString(): String =
        "ProcessDetails{processName=$a, pid=$b, importance=$c, defaultProcess=$d}"
}
