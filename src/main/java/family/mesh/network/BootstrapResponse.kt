/*
 * Serializable snapshot of family, members, devices, groups and server time.
 */
package family.mesh.network

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode as null, an empty list or
 * zero.
 */
@Serializable
data class BootstrapResponse(
    val family: FamilySummary? = null,
    val members: List<MemberSummary> = emptyList(),
    val devices: List<DeviceSummary> = emptyList(),
    val groups: List<GroupSummary> = emptyList(),
    val serverTime: Long = 0,
)
