/*
 * Serializable device record holding owner, display name, JSON keysets, fingerprint and optional
 * revocation time.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

/**
 * lastSeenAt defaults to 0L, so encoded input lacking that field still decodes.
 */
@Serializable
data class DeviceSummary(
    val deviceId: String,
    val userId: String,
    val name: String,
    val encryptionKeysetJson: String,
    val signingKeysetJson: String,
    val fingerprint: String,
    val revokedAt: Long?,
    val lastSeenAt: Long = 0L
)
