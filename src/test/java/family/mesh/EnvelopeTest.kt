/*
 * Runs two phones in one Robolectric process against a fresh in-memory server: the activity's
 * screens act as Анна, and an OtherPhone acts as Борис. Анна's side is driven with ui clicks,
 * while Борис's side is read from his view-model state, which ui.until polls. The tests check
 * three things: a time-limited location share keeps delivering fixes until it is cancelled; a
 * location envelope whose ciphertext no longer matches its signature never surfaces, while a
 * genuine one opens a geo intent; and with a direct data channel registered on both hubs, no
 * envelope reaches the server.
 */
package family.mesh

import android.Manifest
import android.content.Intent
import android.location.Location
import family.mesh.model.ConsentDuration
import family.mesh.model.MessageKind
import family.mesh.network.EnvelopeBatch
import family.mesh.stubs.FamilyServerStandIn
import family.mesh.voice.RtcDirectChannelHub
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.webrtc.DataChannel

/** Jobs 6, 7 and 8: calls and locations as signed, encrypted envelopes, through the server or direct. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class EnvelopeTest {
    @get:Rule val ui = ComposeProbe()
    private val server = FamilyServerStandIn().start()

    @Before fun setUp() {
        pointAt(app, server)
        // This is granted before any test builds the activity, so the app may take the fixes that
        // simulateFix feeds through the shadow LocationManager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After fun stopServer() = server.stop()

    /**
     * Looks up the userId of the member with this display name, then takes the first device with
     * that userId; if either is absent, first throws NoSuchElementException.
     */
    private fun OtherPhone.device(name: String) = state.devices.first { it.userId == state.members.first { m -> m.displayName == name }.userId }

    private fun OtherPhone.shareFix(latitude: Double, to: String) {
        // This sets Борис's view-model location directly, skipping LocationManager, and the
        // longitude is always 37.62, which is why the maps intent below reads "geo:55.75,37.62".
        viewModel.location.value = Location("gps").apply { this.latitude = latitude; longitude = 37.62; time = System.currentTimeMillis() }
        viewModel.shareLocation(device(to), ConsentDuration.ONCE, null)
    }

    @Test fun callAndFifteenMinuteShareFromTheCardArriveOnTheOtherPhone() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val boris = ui.familyOfTwo(server)
            val anna = boris.device("Анна").deviceId
            // The fix comes before the card is opened, because the share button stays disabled
            // until a fix exists, as MapTest checks.
            simulateFix(55.75, 37.62)
            ui.click("Борис")
            ui.click("Звонок")
            ui.until { boris.state.incomingCall?.deviceId == anna }
            ui.click("Поделиться геолокацией")
            ui.click("15 мин")
            ui.until { boris.state.receivedLocations[anna]?.latitude == 55.75 }
            // No new tap is needed here: the 15-minute share must carry this later fix too, and
            // simulateFix first advances the clock 11 seconds.
            simulateFix(59.94, 30.31)
            ui.until { boris.state.receivedLocations[anna]?.latitude == 59.94 }
            ui.click("Поделиться геолокацией")
            // From here on, the fix at 43.1 must never replace 59.94 on Борис's phone.
            ui.click("Отмена")
            simulateFix(43.1, 131.9)
            // A second call, sent after that fix, marks when anything sent before it has arrived.
            val firstCall = boris.state.incomingCall!!.signal.callId
            ui.click("Звонок")
            // The wait polls for a callId different from the first call's, not merely for any
            // incoming call, because one is already set.
            ui.until { boris.state.incomingCall!!.signal.callId != firstCall }
            // A delta of 0.0 demands the exact latitude 59.94.
            assertEquals(59.94, boris.state.receivedLocations[anna]!!.latitude, 0.0)
        }
    }

    @Test fun receivedLocationOpensInMapsAndABadSignatureIsDropped() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val boris = ui.familyOfTwo(server)
            val anna = boris.device("Анна")
            // The payload's expiresAt is Long.MAX_VALUE, so expiry cannot be why it is dropped.
            val forged = boris.keys.seal("""{"latitude":1.0,"longitude":2.0,"accuracyMeters":5.0,"capturedAt":1,"expiresAt":${Long.MAX_VALUE}}""", MessageKind.LOCATION, boris.state.familyId!!, anna, 60_000)
            // Reversing the ciphertext keeps the sealed signature, which then no longer matches.
            // runBlocking is needed because sendEnvelopes suspends.
            runBlocking { boris.api.sendEnvelopes(EnvelopeBatch(listOf(forged.copy(ciphertext = forged.ciphertext.reversed())))) }
            boris.viewModel.startCall(anna)
            ui.waitFor("Входящий звонок")
            // The forged envelope was queued before the call, so by the time the call is shown it
            // has been handled and must have produced no maps button.
            assertFalse(ui.exists("Открыть в картах"))
            boris.shareFix(55.75, to = "Анна")
            ui.waitFor("Открыть в картах")
            ui.click("Открыть в картах")
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("geo:55.75,37.62", intent.dataString)
        }
    }

    @Test fun withAnOpenDirectChannelTheServerGetsNothing() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            val boris = ui.familyOfTwo(server)
            val anna = boris.device("Анна").deviceId
            // Each end is registered under the other phone's device id: Анна's hub keys toBoris by
            // Борис's id, and Борис's hub keys toAnna by Анна's id.
            val (toBoris, toAnna) = DataChannel.pair(RtcDirectChannelHub.LABEL)
            app.hub.register(boris.keys.deviceId, toBoris)
            boris.hub.register(anna, toAnna)
            boris.shareFix(55.75, to = "Анна")
            ui.waitFor("Открыть в картах")
            // The test waits for busy to clear so that any server post has finished before the
            // counter is read.
            ui.until { !boris.state.busy }
            assertEquals(0, server.envelopesReceived)
        }
    }
}
