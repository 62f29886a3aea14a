package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * A consent record for location access.
 */
@Serializable
data class LocationConsent(
    val requestId:       String,
    val requesterUserId: String,
    val sharerUserId:    String,
    val duration:        ConsentDuration,
    val grantedAt:       Long,
    val expiresAt:       Long?,
    val revokedAt:       Long? = null,
)
