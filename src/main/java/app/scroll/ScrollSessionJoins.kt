package app.scroll

import androidx.profileinstaller.ProfileInstaller

/** ProfileInstaller's diagnostics callback, the profile writer's listener. */
typealias AssetDiagnostics = ProfileInstaller.DiagnosticsCallback

fun AssetDiagnostics.onCompressedAsset() =
    onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)

/** The profile versions DeviceProfileWriter desires per API level: ProfileVersion's own (package-private) arrays. */
object SdkProfiles {
    private fun version(name: String) = Class.forName("androidx.profileinstaller.ProfileVersion")
        .getDeclaredField(name).apply { isAccessible = true }.get(null) as ByteArray

    val forApi31Plus = version("V015_S")
    val forApi28To30 = version("V010_P")
    val forApi27 = version("V009_O_MR1")
    val forApi26 = version("V005_O")
    val forApi24To25 = version("V001_N")
}
