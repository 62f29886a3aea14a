/*
 * Decodes and encodes the app's wire models with kotlinx.serialization alone, no Android involved.
 * The checks cover four rules: absent fields with defaults take them; a nullable field without a
 * default must still be sent; fields left at their defaults are left out unless encodeDefaults is
 * on; and enums travel by name and round-trip equal.
 */
package family.mesh

import family.mesh.model.CallSignal
import family.mesh.model.CallSignalType
import family.mesh.model.MeshEnvelope
import family.mesh.model.MessageKind
import family.mesh.network.BootstrapResponse
import family.mesh.network.DeviceSummary
import family.mesh.network.SyncResponse
import family.mesh.voice.DirectSignal
import family.mesh.voice.DirectSignalType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wire rules the models' comments state, which the server and the other phones rely on. */
class WireFormatTest {
    /**
     * ignoreUnknownKeys is true, but none of these inputs carries an unknown key; the rules shown
     * here come from defaults and required fields.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test fun absentDefaultsDecode() {
        val sync = json.decodeFromString(SyncResponse.serializer(), """{"cursor":"7","envelopes":[]}""")
        // retryAfterMs is absent from the input, so it takes its default of 60000.
        assertEquals(60_000L, sync.retryAfterMs)
        // An empty object must decode to the no-argument BootstrapResponse, so every field has a
        // default.
        assertEquals(BootstrapResponse(), json.decodeFromString(BootstrapResponse.serializer(), "{}"))
        val device = json.decodeFromString(
            DeviceSummary.serializer(),
            """{"deviceId":"d","userId":"u","name":"n","encryptionKeysetJson":"e","signingKeysetJson":"s","fingerprint":"f","revokedAt":null}""",
        )
        // lastSeenAt is absent, so it defaults to 0.
        assertEquals(0L, device.lastSeenAt)
        val signal = json.decodeFromString(CallSignal.serializer(), """{"callId":"c","type":"OFFER"}""")
        assertEquals(CallSignal("c", CallSignalType.OFFER), signal)
    }

    @Test fun requiredFieldsMustBePresent() {
        // recipientDeviceId is nullable but has no default, so it must be sent, even as null.
        val envelope = """{"id":"i","familyId":"f","senderDeviceId":"s","kind":"LOCATION","ciphertext":"c","signature":"g","createdAt":1,"expiresAt":2}"""
        // The envelope has no recipientDeviceId, so decoding fails with a SerializationException,
        // of which the missing-field error is a subclass.
        assertTrue(runCatching { json.decodeFromString(MeshEnvelope.serializer(), envelope) }.exceptionOrNull() is SerializationException)
        // The explicit null is inserted just before "kind".
        val withRecipient = envelope.replace("\"kind\"", "\"recipientDeviceId\":null,\"kind\"")
        // maxHops is absent, so it defaults to 4.
        assertEquals(4, json.decodeFromString(MeshEnvelope.serializer(), withRecipient).maxHops)
    }

    @Test fun protocolIsOmittedUnlessDefaultsAreEncoded() {
        val signal = DirectSignal(sessionId = "s", type = DirectSignalType.OFFER, sdp = "v=0")
        // Plain Json leaves encodeDefaults off, so protocol, still at its default, is not written.
        assertFalse("protocol" in Json.encodeToString(DirectSignal.serializer(), signal))
        val encoded = Json { encodeDefaults = true }.encodeToString(DirectSignal.serializer(), signal)
        assertTrue("\"protocol\":\"${DirectSignal.PROTOCOL}\"" in encoded)
        // Decoding the output that carries protocol explicitly yields an equal object.
        assertEquals(signal, json.decodeFromString(DirectSignal.serializer(), encoded))
    }

    @Test fun enumValuesRoundTripByName() {
        val envelope = MeshEnvelope("i", "f", "s", null, MessageKind.CALL_SIGNAL, "c", "g", 1, 2)
        val encoded = json.encodeToString(MeshEnvelope.serializer(), envelope)
        // The enum is written as its name, "CALL_SIGNAL", not as an ordinal.
        assertTrue("\"kind\":\"CALL_SIGNAL\"" in encoded)
        assertEquals(envelope, json.decodeFromString(MeshEnvelope.serializer(), encoded))
    }
}
