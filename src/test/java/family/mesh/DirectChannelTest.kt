/*
 * Tests direct channels under Robolectric. One test signs in two phones and shares location until
 * both ends hold a channel, then checks that the next share skips the server. The other tests join
 * two hubs with a paired DataChannel to send a 40 000-byte attachment, and then send it with a
 * wrong hash, an oversized chunk and a closed channel. Each test points the app at a fresh server,
 * which is stopped afterwards.
 */
package family.mesh

import android.Manifest
import android.location.Location
import family.mesh.model.ConsentDuration
import family.mesh.stubs.FamilyServerStandIn
import family.mesh.voice.DirectAttachmentStore
import family.mesh.voice.RtcDirectChannelHub
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.webrtc.DataChannel

/** Job 10: opening the WebRTC data channel on request, its frames, and attachments over it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DirectChannelTest {
    @get:Rule val ui = ComposeProbe()
    private val server = FamilyServerStandIn().start()
    /**
     * Byte i is i cut down to a byte, so a shifted or reordered chunk changes the content.
     */
    private val bytes = ByteArray(40_000) { it.toByte() }
    /**
     * The lowercase hex SHA-256 of bytes, which is the form sendAttachment is given.
     */
    private val sha256 = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
    /**
     * The id "direct:photo-1" is stored as direct_photo-1 because DirectAttachmentStore turns the
     * colon into '_'.
     */
    private val stored get() = File(app.filesDir, "direct-attachments/direct_photo-1")

    @Before fun setUp() {
        pointAt(app, server)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After fun stopServer() = server.stop()

    /** This phone's hub and another one's, joined by one open channel. */
    private fun joinedHubs(): Triple<RtcDirectChannelHub, DataChannel, DataChannel> {
        // The sending hub has its own attachment store from OtherPhone, apart from the app's.
        val sender = RtcDirectChannelHub(DirectAttachmentStore(OtherPhone(app, server).context))
        // Each hub registers one end of the pair under the other side's name, so "receiver" and
        // "sender" are the device ids the tests use.
        val (toReceiver, toSender) = DataChannel.pair(RtcDirectChannelHub.LABEL)
        sender.register("receiver", toReceiver)
        app.hub.register("sender", toSender)
        return Triple(sender, toReceiver, toSender)
    }

    @Test fun connectionRequestOpensChannelsOnBothSidesAndEnvelopesThenGoDirect() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val boris = ui.familyOfTwo(server)
            val anna = boris.state.devices.first { it.deviceId != boris.keys.deviceId }
            // The fix is set directly, because shareLocation reads only location.value.
            boris.viewModel.location.value = Location("gps").apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() }
            // No channel is open yet, so this first share goes through the server and makes the
            // hub ask for a direct channel.
            boris.viewModel.shareLocation(anna, ConsentDuration.ONCE, null)
            ui.until { boris.hub.hasOpenChannel(anna.deviceId) && app.hub.hasOpenChannel(boris.keys.deviceId) }
            ui.until { !boris.state.busy }
            // The server's envelope count is taken after the first share has settled, so any later
            // send through the server would change it.
            val throughServer = server.envelopesReceived
            boris.viewModel.location.value = Location("gps").apply { latitude = 59.94; longitude = 30.31; time = System.currentTimeMillis() }
            boris.viewModel.shareLocation(anna, ConsentDuration.ONCE, null)
            // The second fix as shown on the other phone. The accuracy shows as 0 because the test
            // never sets it.
            ui.waitFor("59.94000, 30.31000 · ±0 м")
            ui.click("Борис")
            // Opening the member must show the direct-exchange status label.
            ui.waitFor("Напрямую · защищённый обмен")
            ui.until { !boris.state.busy }
            // An unchanged count shows that the second envelope went over the channel.
            assertEquals(throughServer, server.envelopesReceived)
            assertFalse(boris.state.serverUnavailable)
        }
    }

    @Test fun attachmentArrivesInTheReceiversStore() = runBlocking {
        val (sender, _, _) = joinedHubs()
        // Succeeds after the receiver has stored the attachment, whose file must then hold the
        // exact bytes.
        assertTrue(sender.sendAttachment("receiver", "direct:photo-1", bytes, sha256).isSuccess)
        assertArrayEquals(bytes, stored.readBytes())
    }

    @Test fun wrongHashOversizedChunkAndClosedChannelFail() = runTest {
        val (sender, toReceiver, _) = joinedHubs()
        // A reversed hash has the right length but the wrong value, so the send fails.
        assertTrue(sender.sendAttachment("receiver", "direct:photo-1", bytes, sha256.reversed()).isFailure)
        // Writes a raw frame into the receiver's side: the type byte, then the body.
        fun frame(type: Byte, body: ByteArray) = toReceiver.send(DataChannel.Buffer(ByteBuffer.wrap(byteArrayOf(type) + body), true))
        // The start body is "id|size|hash", here announcing 4 bytes.
        frame(RtcDirectChannelHub.FRAME_ATTACHMENT_START, "direct:photo-1|4|$sha256".encodeToByteArray())
        // 14 is the length of "direct:photo-1". The chunk then carries 8 bytes, twice the 4
        // announced.
        frame(RtcDirectChannelHub.FRAME_ATTACHMENT_CHUNK, byteArrayOf(14) + "direct:photo-1".encodeToByteArray() + ByteArray(8))
        frame(RtcDirectChannelHub.FRAME_ATTACHMENT_END, "direct:photo-1".encodeToByteArray())
        toReceiver.close()
        // The loop polls until the app hub has dropped its closed channel to "sender".
        runBlocking { while (app.hub.hasOpenChannel("sender")) Thread.sleep(10) }
        // Neither the wrong hash nor the oversized chunk left a stored file.
        assertFalse(stored.exists())
        // Once the channel is closed, sending fails with the hub's not-ready message.
        assertEquals("Direct WebRTC channel is not ready", sender.sendAttachment("receiver", "direct:photo-1", bytes, sha256).exceptionOrNull()?.message)
    }
}
