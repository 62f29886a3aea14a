package family.mesh.ui

import family.mesh.data.DeviceKeyEntity
import family.mesh.model.CallSignal
import family.mesh.model.LocationPayload
import family.mesh.network.MemberSummary

/**
 * What the screens show. [error] is the server's answer to the last action on the current screen;
 * [serverUnavailable] is set when the server could not be reached at all.
 */
data class MainUiState(
    val userId: String? = null,
    val deviceId: String? = null,
    val displayName: String? = null,
    val familyId: String? = null,
    val members: List<MemberSummary> = emptyList(),
    val devices: List<DeviceKeyEntity> = emptyList(),
    val directDeviceIds: Set<String> = emptySet(),
    val inviteLink: String? = null,
    val busy: Boolean = false,
    val error: String? = null,
    val serverUnavailable: Boolean = false,
    val receivedLocations: Map<String, LocationPayload> = emptyMap(),
    val incomingCall: IncomingCall? = null,
)

/** A call offer received from [deviceId]. */
data class IncomingCall(val deviceId: String, val signal: CallSignal)
