package family.mesh

import android.Manifest
import family.mesh.stubs.FamilyServerStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Job 5, the family map, and the screen side of jobs 6 and 7. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MapTest {
    @get:Rule val ui = ComposeProbe()
    private val server = FamilyServerStandIn().start()

    @Before fun setUp() {
        pointAt(app, server)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After fun stopServer() = server.stop()

    @Test fun aloneInTheFamilyListsOwnDeviceAndTheEmptyCard() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ui.registerWithSpace("Анна", "anna@example.org")
            ui.waitFor("Анна")
            // The empty-family hint shows only when Анна is the sole member; the next test asserts
            // it is gone once Борис joins.
            ui.find("Добавьте родственника приглашением на вкладке «Семья».")
            ui.click("Анна")
            ui.find("В сети · защищённый обмен")
        }
    }

    @Test fun cardPresenceAndLegendAgreeAndSharingNeedsAFix() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ui.familyOfTwo(server)
            assertFalse(ui.exists("Добавьте родственника приглашением на вкладке «Семья»."))
            // Each PresenceState label must appear up to " или". When a label has no " или",
            // substringBefore returns the whole label.
            PresenceState.entries.forEach { ui.find(it.label.substringBefore(" или")) }
            ui.click("Борис")
            ui.find("В сети · защищённый обмен")
            assertFalse(ui.enabled("Поделиться геолокацией"))
            simulateFix(55.75, 37.62)
            ui.until { ui.enabled("Поделиться геолокацией") }
            ui.click("Поделиться геолокацией")
            ui.find("Отправить геопозицию")
            // The pairs probe both bounds of 5 to 240: 4 and 241 leave the custom interval button
            // disabled, and 5 enables it.
            for ((minutes, accepted) in listOf("4" to false, "241" to false, "5" to true)) {
                ui.type("Минуты: от 5 до 240", minutes)
                assertTrue(ui.enabled("Свой интервал") == accepted)
            }
            ui.click("Отмена")
            assertFalse(ui.exists("Отправить геопозицию"))
        }
    }

    @Test fun unreachableServerShowsTheErrorRowAndKeepsTheList() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            ui.familyOfTwo(server)
            // Stopping the server mid-test makes the refresh fail; Борис, loaded earlier, must
            // stay listed beside the error row.
            server.stop()
            ui.click("Обновить данные")
            ui.waitFor("Сервер недоступен · сообщения сохраняются")
            ui.find("Борис")
        }
    }
}
