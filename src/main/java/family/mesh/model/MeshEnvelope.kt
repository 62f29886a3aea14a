/*
 * Holds one serializable message record: encrypted payload, signature, sender and recipient,
 * timing, and hop-count and priority fields.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * Only recipientDeviceId, acknowledgementId and groupId may be null; when omitted, hopCount,
 * maxHops and priority default to 0, 4 and 0.
 */
@Serializable
data class MeshEnvelope(
    val id: String,
    val familyId: String,
    val senderDeviceId: String,
    val recipientDeviceId: String?,
    val kind: MessageKind,
    val ciphertext: String,
    val signature: String,
    val createdAt: Long,
    val expiresAt: Long,
    val hopCount: Int = 0,
    val maxHops: Int = 4,
    val priority: Int = 0,
    val acknowledgementId: String? = null,
    val groupId: String? = null
)
