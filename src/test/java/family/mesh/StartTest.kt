package family.mesh

import android.content.ClipboardManager
import family.mesh.stubs.FamilyServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 1 to 4 through the activity's screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StartTest {
    @get:Rule val ui = ComposeProbe()
    private val server = FamilyServerStandIn().start()

    @Before fun pointAtServer() = pointAt(app, server)

    @After fun stopServer() = server.stop()

    /**
     * Each launch builds a new activity in the same application, so shared preferences written by
     * one launch are seen by the next, which is how a restart is played.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test fun registerStaysSignedInAfterRestartAndLogsInAgain() {
        launch().use {
            ui.find("Сообщения, звонки и файлы защищены сквозным шифрованием")
            // "short" is 5 characters, under the 10 the field label asks for.
            ui.register("Анна", "anna@example.org", "short")
            ui.waitFor("Пароль должен быть не короче 10 символов")
            ui.register("Анна", "anna@example.org", "long enough password")
            ui.waitFor("Создайте пространство")
        }
        // The relaunch lands straight on the create-space screen, so the session was kept.
        launch().use { ui.waitFor("Создайте пространство") }
        // Clearing this preferences file signs Анна out, so the next launch shows the sign-in
        // choice.
        app.getSharedPreferences("familymesh_session", 0).edit().clear().commit()
        launch().use {
            ui.click("Войти")
            // In sign-in mode the name field is absent.
            assertFalse(ui.exists("Имя"))
            ui.type("Email или телефон", "anna@example.org")
            ui.type("Пароль (минимум 10 символов)", "wrong password")
            ui.click("Войти")
            ui.waitFor("Неверный email, телефон или пароль")
            ui.type("Пароль (минимум 10 символов)", "long enough password")
            ui.click("Войти")
            ui.waitFor("Создайте пространство")
        }
    }

    @Test fun createSpaceInviteAndJoinFromSecondAccount() {
        launch().use {
            ui.registerWithSpace("Анна", "anna@example.org")
            ui.click("Взрослый")
            ui.waitFor("Скопировать ссылку")
            ui.click("Скопировать ссылку")
            val link = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
            ui.find(link)
            val other = OtherPhone(app, server)
            other.viewModel.register("Борис", "+7 900 000 00 00", "another long password")
            ui.until { other.state.userId != null }
            other.viewModel.joinFamily(link)
            ui.until { other.state.devices.size == 2 }
            // The family id saved in Анна's session preferences must equal the one Борис joined.
            assertEquals(app.getSharedPreferences("familymesh_session", 0).getString("family_id", null), other.state.familyId)
            other.viewModel.joinFamily(link)
            ui.until { other.state.error == "Приглашение уже использовано" }
        }
    }

    @Test fun badInviteCodeIsRefusedOnTheJoinScreen() {
        launch().use {
            ui.register("Вера", "vera@example.org", "long enough password")
            ui.waitFor("Создайте пространство")
            ui.type("Ссылка или код приглашения", "familymesh://join/NOSUCHCODE")
            ui.click("Присоединиться")
            ui.waitFor("Приглашение не найдено")
        }
    }
}
