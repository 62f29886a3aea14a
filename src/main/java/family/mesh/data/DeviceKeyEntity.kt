package family.mesh.data

/**
 * A family device as this phone knows it: whose it is, its public keysets for sealing and
 * checking envelopes, and when the server last heard from it.
 */
data class DeviceKeyEntity(
    val deviceId: String,
    val userId: String,
    val displayName: String?,
    val encryptionKeysetJson: String,
    val signingKeysetJson: String,
    val fingerprint: String,
    val lastSeenAt: Long,
)
