/*
 * Defines reusable Compose fragments as lambda values: icons, button labels, dialog titles and
 * list items, ready to pass into Material3 slots. Members of ComposableSingletons and the
 * top-level vals are each initialized once, so every reference yields the same lambda instance
 * instead of a new one per recomposition. Lambdas with a RowScope receiver fill button content
 * rows, LazyItemScope ones become lazy list items, and receiver-less ones fill plain slots. None
 * hold state; where a tint is set it is read from MaterialTheme when composed, and all text is
 * fixed literals.
 */
package family.mesh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.FamilyRestroom
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.QrCode2
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable lambdas for the main screen's icons, buttons, and empty-state card.
internal object ComposableSingletons {
    /**
     * The Box centers the icon within whatever size the caller's slot gives it, and the null
     * description marks the icon as decorative to accessibility services.
     */
    val iconInBox: @Composable (() -> Unit) = {
    Box(contentAlignment = Alignment.Center) {
        Icon(Icons.Default.FamilyRestroom, null, tint = MaterialTheme.colorScheme.primary)
    }
}
    val nameText: @Composable (() -> Unit) = {
    Text("Название")
}
    /**
     * The RowScope receiver matches the content parameter of Material3 buttons, so this and the
     * other RowScope values can be passed straight in as a button's content.
     */
    val createSpaceButtonContent: @Composable (RowScope.() -> Unit) = {
    Text("Создать пространство")
}
    val linkTextLambda: @Composable (() -> Unit) = {
    Text("Ссылка или код приглашения")
}
    val joinButtonContent: @Composable (RowScope.() -> Unit) = {
    Text("Присоединиться")
}
    /**
     * Icon, a 6 dp Spacer and the label sit side by side in the button's row. Here the icon
     * carries its own description, unlike the later icon-plus-text buttons, whose icons pass null
     * and leave the label to name the action.
     */
    val scanButtonContent: @Composable (RowScope.() -> Unit) = {
    Icon(
        Icons.Default.QrCode2,
        contentDescription = "Сканировать QR-код",
    )
    Spacer(Modifier.width(6.dp))
    Text("QR")
}
    val newGroupIcon: @Composable (() -> Unit) = {
        Icon(Icons.Default.Groups, "Новая группа")
    }
    /**
     * Same centering layout as iconInBox, but the icon is fixed at 19 dp.
     */
    val groupsIconBox: @Composable (() -> Unit) = {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            Icons.Default.Groups,
            null,
            modifier = Modifier.size(19.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
    /**
     * The LazyItemScope receiver lets this be handed directly to a lazy list item() call. The hint
     * text is fixed and passed to EmptyCard.
     */
    val emptyCardItem: @Composable (LazyItemScope.() -> Unit) = {
        EmptyCard("Добавьте родственника приглашением на вкладке «Семья».")
    }

    // Singleton holder for the cached composable lambdas of MainActivity.kt:
    // icons and labels for buttons, menu items and the message input row.
    val openChatIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            "Открыть чат",
            Modifier
                .padding(11.dp)
                .size(20.dp),
            MaterialTheme.colorScheme.primary
        )
    }

    val trustCodeButtonContent: @Composable RowScope.() -> Unit = {
        Text("Код совпадает — доверять")
    }

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
    }

    val audioCallIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Phone, "Аудиозвонок")
    }

    val videoCallIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.VideoCall, "Видеозвонок")
    }

    val moreIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.MoreHoriz, "Ещё")
    }

    /**
     * These vals come in text and icon pairs. The icons pass a null description, so the paired
     * text is the only label that accessibility services announce.
     */
    val groupMembersMenuText: @Composable () -> Unit = {
        Text("Участники группы")
    }

    val groupMembersMenuIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Groups, null)
    }

    val requestLocationMenuText: @Composable () -> Unit = {
        Text("Запросить геопозицию")
    }

    val requestLocationMenuIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.LocationOn, null)
    }

    val clearChatMenuText: @Composable () -> Unit = {
        Text("Очистить диалог")
    }

    val clearChatMenuIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.DeleteSweep, null)
    }

    /**
     * Only draws an 18 dp mic icon, a 7 dp gap and the instruction. The lambda itself holds no
     * gesture handling for the hold-to-transmit behaviour the text describes.
     */
    val walkieTalkieButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Mic, null, Modifier.size(18.dp))
        Spacer(Modifier.width(7.dp))
        Text("Рация рядом · удерживайте для передачи")
    }

    val attachmentIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.AttachFile, "Зашифрованное вложение")
    }

    /**
     * The auto-mirrored Send icon flips in right-to-left layouts. openChatIcon draws the same
     * image with extra padding and a primary tint.
     */
    val sendIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.Send, "Отправить")
    }

    // Holds the composable lambdas for the item, button and dialog texts.
    // The member used here, declared in MainActivityKt:
    //   fun EmptyCard(text: String)
    val itemEmptyCard: @Composable LazyItemScope.() -> Unit = { EmptyCard("Сообщения шифруются отдельно для каждого устройства.") }
    val openMapsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.LocationOn, contentDescription = null)
        Spacer(Modifier.width(6.dp))
        Text("Открыть в картах")
    }
    val openButtonText: @Composable RowScope.() -> Unit = { Text("Открыть") }
    val clearButtonText: @Composable RowScope.() -> Unit = { Text("Очистить") }
    val cancelButtonText: @Composable RowScope.() -> Unit = { Text("Отмена") }
    val clearDialogTitle: @Composable () -> Unit = { Text("Очистить диалог?") }
    /**
     * Both dialog vals take no receiver, which matches the title and text slots of an AlertDialog
     * rather than button rows.
     */
    val clearDialogText: @Composable () -> Unit =
        { Text("Сообщения будут удалены только с этого телефона.") }
    val closeButtonText: @Composable RowScope.() -> Unit = { Text("Закрыть") }
    val messageActionText: @Composable () -> Unit = { Text("Действие с сообщением") }
    val replyButtonText: @Composable RowScope.() -> Unit = { Text("Ответить") }
    val editTextText: @Composable () -> Unit = { Text("Изменить текст") }
    val saveChangeText: @Composable RowScope.() -> Unit = { Text("Сохранить изменение") }
    val deleteParticipantsText: @Composable RowScope.() -> Unit = { Text("Удалить у участников") }
    /**
     * Renders nothing. It fits any slot that requires a composable when no content should appear.
     */
    val emptyPlaceholder: @Composable () -> Unit = {}
}

// Composable lambdas used as button, dialog and list content in MainActivity.kt.

internal val stopTransferButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    // Top-level internal vals are also initialized only once, so they share one lambda instance
    // just like the object members. The icon is decorative because the label follows it.
    Icon(Icons.Filled.DeleteSweep, null)
    Spacer(Modifier.width(7.dp))
    Text("Остановить активную передачу")
}

internal val enableNearbyButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Включить поиск рядом")
}

internal val nearbyHeaderItem: @Composable LazyItemScope.() -> Unit = @Composable {
    PremiumHeaderCard(
        Icons.Filled.Devices,
        "Прямое соединение",
        "Связь рядом",
        "Обмен между телефонами через Bluetooth и Wi\u2011Fi"
    )
}

/**
 * Shares the DeleteSweep icon with stopTransferButtonContent but uses a 6 dp gap instead of 7 dp.
 */
internal val disableNearbyButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Filled.DeleteSweep, null)
    Spacer(Modifier.width(6.dp))
    Text("Отключить связь рядом")
}

internal val codeMatchesButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Код совпадает")
}

internal val rejectButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отклонить")
}

internal val deleteForeverButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Удалить безвозвратно")
}

internal val cancelButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Отмена")
}

internal val deleteAccountTitle: @Composable () -> Unit = @Composable {
    Text("Удалить аккаунт?")
}

/**
 * A plain Text with no maxLines, so the long warning wraps over as many lines as the dialog width
 * requires.
 */
internal val deleteAccountText: @Composable () -> Unit = @Composable {
    Text("Сервер удалит профиль, сессии и членство. Уже доставленные копии на устройствах родственников отозвать невозможно.")
}

internal val photoButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Icon(Icons.Filled.PhotoCamera, null)
    Spacer(Modifier.width(6.dp))
    Text("Фото")
}

/**
 * Each language name is a literal written in that language, so both labels read the same whatever
 * the device locale.
 */
internal val russianButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("Русский")
}

internal val englishButtonContent: @Composable (RowScope.() -> Unit) = @Composable {
    Text("English")
}
