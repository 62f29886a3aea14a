package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * Public key material of a device, as exchanged with other users.
 */
@Serializable
data class DevicePublicKeys(
    val deviceId: String,
    /** Public keyset used for encryption */
    val encryptionKeysetJson: String,
    /** Public keyset used for signing */
    val signingKeysetJson: String,
    /** Fingerprint of the keys for visual verification */
    val fingerprint: String,
)
