/*
 * Serializable sync reply with a required cursor and envelopes; delivery updates default to empty,
 * retryAfterMs to 60,000, and pushEnabled to false.
 */
package family.mesh.network

import family.mesh.model.MeshEnvelope
import kotlinx.serialization.Serializable

@Serializable
data class SyncResponse(
    val cursor: String,
    val envelopes: List<MeshEnvelope>,
    val deliveryUpdates: List<EnvelopeStatusResponse> = emptyList(),
    val retryAfterMs: Long = 60_000,
    val pushEnabled: Boolean = false
)
