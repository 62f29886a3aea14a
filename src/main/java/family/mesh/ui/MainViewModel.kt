package family.mesh.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import family.mesh.data.DeviceKeyEntity
import family.mesh.data.DeviceKeyStore
import family.mesh.model.AuthTokens
import family.mesh.model.CallSignal
import family.mesh.model.CallSignalType
import family.mesh.model.ConsentDuration
import family.mesh.model.LocationPayload
import family.mesh.model.MeshEnvelope
import family.mesh.model.MessageKind
import family.mesh.network.AckBatchRequest
import family.mesh.network.EnvelopeBatch
import family.mesh.network.SyncRequest
import family.mesh.network.ApiException
import family.mesh.network.AuthResponse
import family.mesh.network.FamilyCreateRequest
import family.mesh.network.FamilyMeshApi
import family.mesh.network.FamilySummary
import family.mesh.network.InviteCreateRequest
import family.mesh.network.JoinInviteRequest
import family.mesh.network.LoginRequest
import family.mesh.network.RegisterRequest
import family.mesh.voice.DirectChannelConnector
import family.mesh.voice.DirectSignal
import family.mesh.voice.RtcDirectChannelHub
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the screens' state and runs their actions against the server and the direct channels.
 * The session is kept in private storage, so the app reopens signed in.
 */
class MainViewModel(
    private val context: Context,
    private val api: FamilyMeshApi,
    private val keys: DeviceKeyStore,
    private val hub: RtcDirectChannelHub,
) : ViewModel() {
    private val session = context.getSharedPreferences(SESSION, Context.MODE_PRIVATE)
    private val locationManager = context.getSystemService(LocationManager::class.java)!!
    private val locationListener = LocationListener(::onFix)
    /** Devices this phone's location goes to on each new fix, with when that ends. */
    private val sharing = mutableMapOf<String, Pair<DeviceKeyEntity, Long>>()
    private var receiving = false
    private val connector = DirectChannelConnector(context, hub) { deviceId, signal ->
        _state.value.devices.firstOrNull { it.deviceId == deviceId }?.let { device ->
            viewModelScope.launch {
                send(device, MessageKind.DIRECT_SIGNAL, api.json.encodeToString(DirectSignal.serializer(), signal), SIGNAL_TTL_MILLIS)
            }
        }
    }
    private var listening = false
    val location = mutableStateOf<Location?>(null)
    private val _state = MutableStateFlow(MainUiState())
    val state: StateFlow<MainUiState> = _state.asStateFlow()

    init {
        session.getString(KEY_TOKENS, null)?.let { tokens ->
            api.tokens = api.json.decodeFromString(AuthTokens.serializer(), tokens)
            _state.value = MainUiState(
                userId = session.getString(KEY_USER_ID, null),
                deviceId = keys.deviceId,
                displayName = session.getString(KEY_DISPLAY_NAME, null),
                familyId = session.getString(KEY_FAMILY_ID, null),
            )
            if (_state.value.familyId != null) refresh()
        }
    }

    fun register(displayName: String, identifier: String, password: String) = action {
        api.register(RegisterRequest(identifier.trim(), password, displayName.trim(), deviceName, keys.publicKeys))
            .onSuccess(::signedIn)
    }

    fun login(identifier: String, password: String) = action {
        api.login(LoginRequest(identifier.trim(), password, deviceName, keys.publicKeys)).onSuccess(::signedIn)
    }

    fun createFamily(name: String) = action { api.createFamily(FamilyCreateRequest(name.trim())).onSuccess(::joined) }

    /** Takes the invite's link or its bare code, as the server does. */
    fun joinFamily(linkOrCode: String) = action { api.joinInvite(JoinInviteRequest(linkOrCode.trim())).onSuccess(::joined) }

    /** [role] is "adult" or "child"; the link stays valid for a week and for one join. */
    fun createInvite(role: String) = action {
        api.createInvite(InviteCreateRequest(role, INVITE_TTL_SECONDS, 1))
            .onSuccess { invite -> _state.update { it.copy(inviteLink = invite.deepLink) } }
    }

    /** Loads the family's members and devices; a failure keeps what the screen had. */
    fun refresh() = action {
        api.bootstrap().onSuccess { bootstrap ->
            startReceiving()
            _state.update { state ->
                state.copy(
                    members = bootstrap.members,
                    devices = bootstrap.devices.filter { it.revokedAt == null }.map {
                        DeviceKeyEntity(it.deviceId, it.userId, it.name, it.encryptionKeysetJson, it.signingKeysetJson, it.fingerprint, it.lastSeenAt)
                    },
                )
            }
        }
    }

    /** Follows the phone's GPS fixes once location is allowed; [location] is the latest. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (listening || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
        listening = true
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { location.value = it }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000L, 0f, locationListener, Looper.getMainLooper())
    }

    /** Offers [device] an audio call; the media side belongs to the device and is not built here. */
    fun startCall(device: DeviceKeyEntity) = action {
        val offer = CallSignal(UUID.randomUUID().toString(), CallSignalType.OFFER, targetDeviceId = device.deviceId, sentAt = System.currentTimeMillis())
        send(device, MessageKind.CALL_SIGNAL, api.json.encodeToString(CallSignal.serializer(), offer), CALL_TTL_MILLIS)
    }

    /**
     * Sends the current fix to [device]; for a chosen time, again on each new fix until it ends.
     * A new choice for the same device replaces the previous one.
     */
    fun shareLocation(device: DeviceKeyEntity, duration: ConsentDuration, customMinutes: Int?) {
        sharing.remove(device.deviceId)
        val fix = location.value ?: return
        val minutes = if (duration == ConsentDuration.CUSTOM) customMinutes else duration.minutes
        val until = minutes?.let { System.currentTimeMillis() + it * 60_000L }
        if (until != null) sharing[device.deviceId] = device to until
        sendFix(device, fix, until ?: fix.time + ONCE_TTL_MILLIS)
    }

    fun stopSharing(device: DeviceKeyEntity) {
        sharing.remove(device.deviceId)
    }

    private fun onFix(fix: Location) {
        location.value = fix
        sharing.values.removeAll { it.second <= System.currentTimeMillis() }
        sharing.values.forEach { (device, until) -> sendFix(device, fix, until) }
    }

    private fun sendFix(device: DeviceKeyEntity, fix: Location, expiresAt: Long) = action {
        val payload = LocationPayload(fix.latitude, fix.longitude, fix.accuracy, fix.time, expiresAt)
        send(device, MessageKind.LOCATION, api.json.encodeToString(LocationPayload.serializer(), payload), expiresAt - System.currentTimeMillis())
    }

    /**
     * Seals [payloadJson] for [device] and sends it over the direct channel, which the hub asks to
     * open when there is none, else through the server.
     */
    private suspend fun send(device: DeviceKeyEntity, kind: MessageKind, payloadJson: String, ttlMillis: Long): Result<Unit> {
        val familyId = _state.value.familyId ?: return Result.failure(IllegalStateException("No family"))
        val envelope = keys.seal(payloadJson, kind, familyId, device, ttlMillis)
        val serialized = api.json.encodeToString(MeshEnvelope.serializer(), envelope)
        // Signals that open a direct channel go through the server, or each would ask for another.
        if (kind != MessageKind.DIRECT_SIGNAL &&
            hub.sendEnvelope(device.deviceId, envelope.id, serialized, true, familyId, null).isSuccess
        ) return Result.success(Unit)
        return api.sendEnvelopes(EnvelopeBatch(listOf(envelope))).map { }
    }

    /** While the app is open: the server's sync, then its ack, and the direct channels' envelopes. */
    private fun startReceiving() {
        if (receiving) return
        receiving = true
        viewModelScope.launch {
            var cursor: String? = null
            while (true) {
                val wait = api.sync(SyncRequest(cursor)).fold({ sync ->
                    cursor = sync.cursor
                    sync.envelopes.forEach(::receive)
                    // Presence follows the direct channels opened or closed since the last round.
                    _state.update { state -> state.copy(directDeviceIds = state.devices.map { it.deviceId }.filter(hub::hasOpenChannel).toSet()) }
                    if (sync.envelopes.isNotEmpty()) api.acknowledge(AckBatchRequest(sync.envelopes.map { it.id }, "delivered"))
                    sync.retryAfterMs
                }, { SYNC_RETRY_MILLIS })
                delay(wait)
            }
        }
        viewModelScope.launch { hub.connectionRequests.collect(connector::open) }
        viewModelScope.launch {
            hub.incoming.collect { incoming ->
                runCatching { api.json.decodeFromString(MeshEnvelope.serializer(), incoming.serializedEnvelope) }.onSuccess {
                    receive(it)
                    hub.acknowledge(incoming, it.id)
                }
            }
        }
    }

    /** Opens an envelope for this device; one that its sender's key did not sign is dropped. */
    private fun receive(envelope: MeshEnvelope) {
        if (envelope.recipientDeviceId != keys.deviceId) return
        val sender = _state.value.devices.firstOrNull { it.deviceId == envelope.senderDeviceId } ?: return
        val payload = keys.open(envelope, sender) ?: return
        when (envelope.kind) {
            MessageKind.LOCATION -> api.json.decodeFromString(LocationPayload.serializer(), payload).let { fix ->
                _state.update { it.copy(receivedLocations = it.receivedLocations + (sender.deviceId to fix)) }
            }
            MessageKind.CALL_SIGNAL -> api.json.decodeFromString(CallSignal.serializer(), payload).takeIf { it.type == CallSignalType.OFFER }?.let { offer ->
                _state.update { it.copy(incomingCall = IncomingCall(sender.deviceId, offer)) }
            }
            MessageKind.DIRECT_SIGNAL -> connector.onSignal(sender.deviceId, api.json.decodeFromString(DirectSignal.serializer(), payload))
            else -> Unit
        }
    }

    override fun onCleared() {
        locationManager.removeUpdates(locationListener)
    }

    private fun signedIn(auth: AuthResponse) {
        api.tokens = auth.tokens
        session.edit()
            .putString(KEY_TOKENS, api.json.encodeToString(AuthTokens.serializer(), auth.tokens))
            .putString(KEY_USER_ID, auth.userId)
            .putString(KEY_DISPLAY_NAME, auth.displayName)
            .putString(KEY_FAMILY_ID, auth.familyId)
            .apply()
        _state.value = MainUiState(userId = auth.userId, deviceId = keys.deviceId, displayName = auth.displayName, familyId = auth.familyId)
        if (auth.familyId != null) refresh()
    }

    private fun joined(family: FamilySummary) {
        session.edit().putString(KEY_FAMILY_ID, family.id).apply()
        _state.update { it.copy(familyId = family.id) }
        refresh()
    }

    /**
     * Runs one server action: its [ApiException] message goes to the screen, any other failure
     * shows the server error row.
     */
    private fun action(block: suspend () -> Result<*>) {
        _state.update { it.copy(busy = true) }
        viewModelScope.launch {
            val failure = block().exceptionOrNull()
            _state.update {
                it.copy(
                    busy = false,
                    error = (failure as? ApiException)?.error?.message,
                    serverUnavailable = failure != null && failure !is ApiException,
                )
            }
        }
    }

    private val deviceName get() = "${Build.MANUFACTURER} ${Build.MODEL}"

    companion object {
        private const val SESSION = "familymesh_session"
        private const val KEY_TOKENS = "tokens"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_DISPLAY_NAME = "display_name"
        private const val KEY_FAMILY_ID = "family_id"
        private const val INVITE_TTL_SECONDS = 7 * 24 * 60 * 60L
        private const val CALL_TTL_MILLIS = 60_000L
        private const val SIGNAL_TTL_MILLIS = 60_000L
        private const val ONCE_TTL_MILLIS = 15 * 60_000L
        private const val SYNC_RETRY_MILLIS = 15_000L
    }
}
