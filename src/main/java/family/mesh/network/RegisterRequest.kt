/*
 * Serializable registration payload: account credentials, display and device names, and the
 * device's public keys.
 */
package family.mesh.network

import family.mesh.model.DevicePublicKeys
import kotlinx.serialization.Serializable

/**
 * The generated serializer needs DevicePublicKeys to be serializable too.
 */
@Serializable
data class RegisterRequest(
    val identifier: String,
    val password: String,
    val displayName: String,
    val deviceName: String,
    val device: DevicePublicKeys
)
