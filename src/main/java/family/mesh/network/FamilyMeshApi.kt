/*
 * Wraps each server endpoint in a suspend function that sends JSON over HttpURLConnection on the
 * IO dispatcher. The typed wrappers choose the path and serializers, post encodes the request
 * body, and call opens a new connection to baseUrl plus the path. call also adds the bearer token
 * and decodes either the reply or the server's error. tokens is shared mutable state that any
 * thread may set, and each call reads it once.
 */
package family.mesh.network

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import family.mesh.BuildConfig
import family.mesh.model.AuthTokens
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The family server's HTTP API. Every call returns a [Result]: an [ApiException] carries the
 * server's [ApiError], any other failure means the server could not be reached.
 */
@Singleton
class FamilyMeshApi @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Unknown keys are skipped, so replies carrying fields these classes lack still decode.
     */
    val json = Json { ignoreUnknownKeys = true }
    private val settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)

    /** The server's address; the setting lets a run point the app at another server. */
    val baseUrl: String get() = settings.getString(KEY_BASE_URL, null) ?: BuildConfig.API_BASE_URL

    /** The signed-in device's tokens, sent as the bearer of every call after sign-in. */
    @Volatile var tokens: AuthTokens? = null

    suspend fun register(request: RegisterRequest) =
        post("/v1/auth/register", request, RegisterRequest.serializer(), AuthResponse.serializer())

    suspend fun login(request: LoginRequest) =
        post("/v1/auth/login", request, LoginRequest.serializer(), AuthResponse.serializer())

    suspend fun createFamily(request: FamilyCreateRequest) =
        post("/v1/families", request, FamilyCreateRequest.serializer(), FamilySummary.serializer())

    suspend fun createInvite(request: InviteCreateRequest) =
        post("/v1/invites", request, InviteCreateRequest.serializer(), InviteResponse.serializer())

    suspend fun joinInvite(request: JoinInviteRequest) =
        post("/v1/invites/join", request, JoinInviteRequest.serializer(), FamilySummary.serializer())

    suspend fun bootstrap() = call("GET", "/v1/bootstrap", null, BootstrapResponse.serializer())

    suspend fun sendEnvelopes(batch: EnvelopeBatch) =
        post("/v1/envelopes", batch, EnvelopeBatch.serializer(), ListSerializer(EnvelopeReceipt.serializer()))

    suspend fun sync(request: SyncRequest) =
        post("/v1/sync", request, SyncRequest.serializer(), SyncResponse.serializer())

    /**
     * The reply decodes into the same shape as the acknowledgement batch that was sent.
     */
    suspend fun acknowledge(request: AckBatchRequest) =
        post("/v1/envelopes/ack", request, AckBatchRequest.serializer(), AckBatchRequest.serializer())

    suspend fun appUpdateManifest(): Result<AppUpdateManifest> =
        call("GET", "/v1/app/update", null, AppUpdateManifest.serializer())

    private suspend fun <I, O> post(path: String, body: I, input: KSerializer<I>, output: KSerializer<O>) =
        call("POST", path, json.encodeToString(input, body), output)

    private suspend fun <T> call(method: String, path: String, body: String?, output: KSerializer<T>): Result<T> =
        withContext(Dispatchers.IO) {
            runCatching {
                // trimEnd keeps a single slash: a base ending in "/" plus "/v1/sync" does not give
                // "//v1/sync". A new connection is opened for each call.
                val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = method
                    // Connecting and reading are each limited to 15 seconds; a timeout throws, and
                    // runCatching makes it a failure that is not an ApiException.
                    connection.connectTimeout = TIMEOUT_MILLIS
                    connection.readTimeout = TIMEOUT_MILLIS
                    // Without tokens, the request goes out with no Authorization header, as the
                    // sign-in calls need.
                    tokens?.let { connection.setRequestProperty("Authorization", "Bearer ${it.accessToken}") }
                    if (body != null) {
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/json")
                        // The request body is written in full before responseCode waits for the
                        // reply.
                        connection.outputStream.use { it.write(body.encodeToByteArray()) }
                    }
                    val status = connection.responseCode
                    // A status below 400 reads the input stream, otherwise the error stream; a
                    // null error stream gives an empty text.
                    val text = (if (status < 400) connection.inputStream else connection.errorStream)
                        ?.use { it.readBytes().decodeToString() }.orEmpty()
                    if (status >= 400) {
                        // An error body that does not parse as ApiError becomes an IOException
                        // naming the status, so callers treat it like an unreachable server, not a
                        // server message.
                        val error = runCatching { json.decodeFromString(ApiError.serializer(), text) }
                            .getOrElse { throw IOException("HTTP $status") }
                        throw ApiException(status, error)
                    }
                    // A reply below 400 must decode as the expected type; a decoding error also
                    // ends up as a failed Result.
                    json.decodeFromString(output, text)
                } finally {
                    // The connection is released on every path, thrown errors included.
                    connection.disconnect()
                }
            }
        }

    companion object {
        const val SETTINGS = "familymesh_settings"
        const val KEY_BASE_URL = "api_base_url"
        private const val TIMEOUT_MILLIS = 15_000
    }
}

/** The server refused a call; [error] says why, in words the screen shows. */
class ApiException(val status: Int, val error: ApiError) : Exception(error.message)
