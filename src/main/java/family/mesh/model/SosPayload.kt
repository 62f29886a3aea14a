/*
 * Serializable SOS event carrying text, an optional location, start and expiry times, and a
 * cancellation time that is null by default.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

@Serializable
data class SosPayload(
    val eventId: String,
    val text: String,
    val location: LocationPayload?,
    val startedAt: Long,
    val expiresAt: Long,
    val cancelledAt: Long? = null,
)
