/*
 * Serializable metadata for one attachment, holding its byte count, SHA-256 digest and wrapped key
 * as plain fields.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentDescriptor(
    val objectId: String,
    val displayName: String,
    val mediaType: String,
    val byteCount: Long,
    val sha256: String,
    val wrappedKey: String,
)
