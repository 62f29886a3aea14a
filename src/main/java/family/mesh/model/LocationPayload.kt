/*
 * Serializable location fix carrying accuracy plus capture and expiry times.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * Serialization plugin generates the serializer for all five fields.
 */
@Serializable
data class LocationPayload(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Float,
    val capturedAt: Long,
    val expiresAt: Long
)
