/*
 * STAND-IN for the family server, which is not available here: a small in-memory HTTP server on
 * 127.0.0.1 that answers only the endpoints FamilyMeshApi calls, with the app's own DTOs as JSON.
 * It does the real work (accounts, families, invites, devices, envelopes per device with cursors
 * and acks, the update manifest) and forgets everything when stopped. Not part of the app.
 */
package family.mesh.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import family.mesh.model.AuthTokens
import family.mesh.model.DevicePublicKeys
import family.mesh.model.MeshEnvelope
import family.mesh.network.AckBatchRequest
import family.mesh.network.ApiError
import family.mesh.network.AppUpdateManifest
import family.mesh.network.AuthResponse
import family.mesh.network.BootstrapResponse
import family.mesh.network.DeviceSummary
import family.mesh.network.EnvelopeBatch
import family.mesh.network.EnvelopeReceipt
import family.mesh.network.FamilyCreateRequest
import family.mesh.network.FamilySummary
import family.mesh.network.InviteCreateRequest
import family.mesh.network.InviteResponse
import family.mesh.network.JoinInviteRequest
import family.mesh.network.LoginRequest
import family.mesh.network.MemberSummary
import family.mesh.network.RegisterRequest
import family.mesh.network.SyncRequest
import family.mesh.network.SyncResponse
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class FamilyServerStandIn(
    /** The manifest GET /v1/app/update serves; none gives 404. */
    @Volatile var manifest: AppUpdateManifest? = null,
    private val retryAfterMs: Long = 1_000,
) {
    private class Failure(val status: Int, val code: String, message: String) : Exception(message)
    private class User(val id: String, val identifier: String, val passwordHash: String, val displayName: String, var familyId: String?, var role: String)
    private class Device(val keys: DevicePublicKeys, val userId: String, val name: String, var lastSeenAt: Long)
    private class Family(val id: String, val name: String)
    private class Invite(val id: String, val code: String, val familyId: String, val role: String, val expiresAt: Long, var usesLeft: Int)
    private class Queued(val seq: Long, val envelope: MeshEnvelope)
    private class Caller(val user: User, val device: Device)

    private val json = Json { ignoreUnknownKeys = true }
    private val users = mutableMapOf<String, User>()
    private val devices = mutableMapOf<String, Device>()
    private val families = mutableMapOf<String, Family>()
    private val invites = mutableMapOf<String, Invite>()
    private val sessions = mutableMapOf<String, Pair<String, String>>()
    private val queues = mutableMapOf<String, MutableList<Queued>>()
    private var nextSeq = 1L
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Requests for the update manifest since the start. */
    @Volatile var manifestRequests = 0
        private set

    /** Envelopes accepted through POST /v1/envelopes since the start. */
    @Volatile var envelopesReceived = 0
        private set

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to route(exchange.requestMethod + " " + exchange.requestURI.path, exchange)
        } catch (failure: Failure) {
            failure.status to json.encodeToString(ApiError.serializer(), ApiError(failure.code, failure.message!!))
        } catch (malformed: IllegalArgumentException) {
            400 to json.encodeToString(ApiError.serializer(), ApiError("bad_request", "Неверный запрос"))
        }
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(call: String, exchange: HttpExchange): String {
        val text = exchange.requestBody.use { it.readBytes().decodeToString() }
        fun <T> body(serializer: KSerializer<T>) = json.decodeFromString(serializer, text)
        fun <T> answer(serializer: KSerializer<T>, value: T) = json.encodeToString(serializer, value)
        return when (call) {
            "POST /v1/auth/register" -> answer(AuthResponse.serializer(), register(body(RegisterRequest.serializer())))
            "POST /v1/auth/login" -> answer(AuthResponse.serializer(), login(body(LoginRequest.serializer())))
            "GET /v1/app/update" -> manifestRequests++.let {
                answer(AppUpdateManifest.serializer(), manifest ?: throw Failure(404, "no_update", "Обновлений нет"))
            }
            else -> {
                val caller = caller(exchange)
                when (call) {
                    "POST /v1/families" -> answer(FamilySummary.serializer(), createFamily(caller, body(FamilyCreateRequest.serializer())))
                    "POST /v1/invites" -> answer(InviteResponse.serializer(), createInvite(caller, body(InviteCreateRequest.serializer())))
                    "POST /v1/invites/join" -> answer(FamilySummary.serializer(), join(caller, body(JoinInviteRequest.serializer())))
                    "GET /v1/bootstrap" -> answer(BootstrapResponse.serializer(), bootstrap(caller))
                    "POST /v1/envelopes" ->
                        answer(ListSerializer(EnvelopeReceipt.serializer()), accept(caller, body(EnvelopeBatch.serializer())))
                    "POST /v1/sync" -> answer(SyncResponse.serializer(), sync(caller, body(SyncRequest.serializer())))
                    "POST /v1/envelopes/ack" -> body(AckBatchRequest.serializer()).let { ack ->
                        queues[caller.device.keys.deviceId]?.removeAll { it.envelope.id in ack.envelopeIds }
                        answer(AckBatchRequest.serializer(), ack)
                    }
                    else -> throw Failure(404, "not_found", "Нет такого адреса")
                }
            }
        }
    }

    private fun register(request: RegisterRequest): AuthResponse {
        val identifier = request.identifier.trim().lowercase()
        if (identifier.isEmpty() || request.displayName.isBlank()) throw Failure(400, "missing_fields", "Заполните имя и email или телефон")
        if (request.password.length < 10) throw Failure(400, "weak_password", "Пароль должен быть не короче 10 символов")
        if (users.values.any { it.identifier == identifier }) throw Failure(409, "identifier_taken", "Этот email или телефон уже зарегистрирован")
        val user = User(UUID.randomUUID().toString(), identifier, hash(request.password), request.displayName.trim(), null, "owner")
        users[user.id] = user
        return signIn(user, request.device, request.deviceName)
    }

    private fun login(request: LoginRequest): AuthResponse {
        val user = users.values.firstOrNull { it.identifier == request.identifier.trim().lowercase() }
        if (user == null || user.passwordHash != hash(request.password)) {
            throw Failure(401, "invalid_credentials", "Неверный email, телефон или пароль")
        }
        return signIn(user, request.device, request.deviceName)
    }

    private fun signIn(user: User, keys: DevicePublicKeys, deviceName: String): AuthResponse {
        devices[keys.deviceId]?.let { if (it.userId != user.id) throw Failure(409, "device_taken", "Устройство принадлежит другому аккаунту") }
        devices[keys.deviceId] = Device(keys, user.id, deviceName, System.currentTimeMillis())
        val tokens = AuthTokens(UUID.randomUUID().toString(), UUID.randomUUID().toString(), System.currentTimeMillis() + 30L * 24 * 3600 * 1000)
        sessions[tokens.accessToken] = user.id to keys.deviceId
        return AuthResponse(user.id, user.displayName, user.familyId, tokens)
    }

    private fun caller(exchange: HttpExchange): Caller {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val (userId, deviceId) = sessions[token] ?: throw Failure(401, "unauthorized", "Войдите снова")
        return Caller(users.getValue(userId), devices.getValue(deviceId).also { it.lastSeenAt = System.currentTimeMillis() })
    }

    private fun createFamily(caller: Caller, request: FamilyCreateRequest): FamilySummary {
        if (request.name.isBlank()) throw Failure(400, "missing_name", "Введите название")
        if (caller.user.familyId != null) throw Failure(409, "already_member", "Вы уже в пространстве")
        val family = Family(UUID.randomUUID().toString(), request.name.trim())
        families[family.id] = family
        caller.user.familyId = family.id
        caller.user.role = "owner"
        return FamilySummary(family.id, family.name, "owner")
    }

    private fun createInvite(caller: Caller, request: InviteCreateRequest): InviteResponse {
        val familyId = caller.user.familyId ?: throw Failure(409, "no_family", "Сначала создайте пространство")
        if (request.role !in setOf("adult", "child") || request.expiresInSeconds <= 0 || request.maxUses <= 0) {
            throw Failure(400, "bad_invite", "Неверные параметры приглашения")
        }
        val code = UUID.randomUUID().toString().replace("-", "").take(10).uppercase()
        val invite = Invite(UUID.randomUUID().toString(), code, familyId, request.role, System.currentTimeMillis() + request.expiresInSeconds * 1000, request.maxUses)
        invites[code] = invite
        return InviteResponse(invite.id, "familymesh://join/$code", invite.expiresAt)
    }

    /** The token is the invite's link or its code: the code is what follows the last '/'. */
    private fun join(caller: Caller, request: JoinInviteRequest): FamilySummary {
        val invite = invites[request.token.trim().substringAfterLast('/').uppercase()]
            ?: throw Failure(404, "invite_not_found", "Приглашение не найдено")
        if (invite.expiresAt < System.currentTimeMillis()) throw Failure(410, "invite_expired", "Срок приглашения истёк")
        if (invite.usesLeft <= 0) throw Failure(410, "invite_used", "Приглашение уже использовано")
        if (caller.user.familyId != null) throw Failure(409, "already_member", "Вы уже в пространстве")
        invite.usesLeft--
        caller.user.familyId = invite.familyId
        caller.user.role = invite.role
        return FamilySummary(invite.familyId, families.getValue(invite.familyId).name, invite.role)
    }

    private fun bootstrap(caller: Caller): BootstrapResponse {
        val family = families[caller.user.familyId] ?: return BootstrapResponse(serverTime = System.currentTimeMillis())
        val members = users.values.filter { it.familyId == family.id }
        return BootstrapResponse(
            family = FamilySummary(family.id, family.name, caller.user.role),
            members = members.map { MemberSummary(it.id, it.displayName, it.role) },
            devices = devices.values.filter { device -> members.any { it.id == device.userId } }.map {
                DeviceSummary(it.keys.deviceId, it.userId, it.name, it.keys.encryptionKeysetJson, it.keys.signingKeysetJson, it.keys.fingerprint, null, it.lastSeenAt)
            },
            serverTime = System.currentTimeMillis(),
        )
    }

    /** Queues each envelope for its recipient device, which must belong to the sender's family. */
    private fun accept(caller: Caller, batch: EnvelopeBatch): List<EnvelopeReceipt> = batch.envelopes.map { envelope ->
        val recipient = devices[envelope.recipientDeviceId]?.let { users.getValue(it.userId) }
        if (envelope.senderDeviceId != caller.device.keys.deviceId || envelope.familyId != caller.user.familyId ||
            recipient?.familyId != caller.user.familyId
        ) throw Failure(403, "forbidden", "Получатель не в вашей семье")
        queues.getOrPut(envelope.recipientDeviceId!!) { mutableListOf() }.add(Queued(nextSeq++, envelope))
        envelopesReceived++
        EnvelopeReceipt(envelope.id, System.currentTimeMillis())
    }

    /** Answers the caller's own unacknowledged envelopes after [SyncRequest.cursor]. */
    private fun sync(caller: Caller, request: SyncRequest): SyncResponse {
        val after = request.cursor?.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis()
        val pending = queues[caller.device.keys.deviceId].orEmpty().filter { it.seq > after && it.envelope.expiresAt > now }
        return SyncResponse((pending.maxOfOrNull { it.seq } ?: after).toString(), pending.map { it.envelope }, retryAfterMs = retryAfterMs)
    }

    private fun hash(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.encodeToByteArray()).joinToString("") { "%02x".format(it) }
}
