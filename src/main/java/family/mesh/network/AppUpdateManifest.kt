/*
 * Serializable app update record with version, APK URL, expected SHA-256 and byte count; both
 * release note lists default to empty when absent.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateManifest(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val sha256: String,
    val byteCount: Long,
    val releaseNotes: List<String> = emptyList(),
    val releaseNotesEn: List<String> = emptyList(),
)
