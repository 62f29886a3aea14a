/*
 * Serializable record of a stored attachment's object id, encrypted size and expiry value.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentReceipt(val objectId: String, val encryptedSize: Long, val expiresAt: Long)
