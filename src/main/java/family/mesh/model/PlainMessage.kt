/*
 * Defines a serializable value record for one message: its conversation, sender, kind, body and
 * timestamps, plus optional reply, attachment, edit and group details.
 */
package family.mesh.model

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from decoded input and then take those defaults; the
 * others are required when decoding.
 */
@Serializable
data class PlainMessage(
    val conversationId: String,
    val senderUserId: String,
    val senderDisplayName: String? = null,
    val kind: MessageKind,
    val body: String,
    val replyToId: String? = null,
    val attachment: AttachmentDescriptor? = null,
    val createdAt: Long,
    val editedAt: Long? = null,
    val messageId: String? = null,
    val groupTitle: String? = null,
    val groupMemberUserIds: List<String> = emptyList(),
)
