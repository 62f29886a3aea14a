/*
 * Serializable record of a family group, listing its creator, member IDs, member names and
 * devices, and two timestamps.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

/**
 * Because memberNames and memberDevices have defaults, decoding succeeds when either key is
 * missing and yields an empty collection.
 */
@Serializable
data class GroupSummary(
    val id: String,
    val familyId: String,
    val title: String,
    val createdByUserId: String,
    val memberUserIds: List<String>,
    val memberNames: Map<String, String> = emptyMap(),
    val memberDevices: List<DeviceSummary> = emptyList(),
    val createdAt: Long,
    val updatedAt: Long
)
