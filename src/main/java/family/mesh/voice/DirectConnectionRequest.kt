package family.mesh.voice

/** A wish for a direct channel to [deviceId], queued by [RtcDirectChannelHub.requestConnection]. */
data class DirectConnectionRequest(
    val deviceId: String,
    val familyId: String,
    val groupId: String?,
)
