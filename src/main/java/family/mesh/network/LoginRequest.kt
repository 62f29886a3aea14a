/*
 * Serializable login payload carrying credentials, a device name and that device's public keys.
 */
package family.mesh.network

import family.mesh.model.DevicePublicKeys
import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val identifier: String,
    val password: String,
    val deviceName: String,
    val device: DevicePublicKeys,
)
