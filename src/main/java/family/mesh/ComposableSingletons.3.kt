package family.mesh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Holds the composable lambdas for the item, button and dialog texts.
// The member used here, declared in MainActivityKt:
//   fun EmptyCard(text: String)
internal object ComposableSingletons {
    /**
     * Each lambda is created once with the object, so every use passes the same instance. The
     * LazyItemScope receiver lets this be passed directly as a lazy list item's content.
     */
    val itemEmptyCard: @Composable LazyItemScope.() -> Unit = { EmptyCard("Сообщения шифруются отдельно для каждого устройства.") }
    /**
     * The RowScope receiver fits a button's content slot. The icon has no description because the
     * label next to it says the same; the spacer keeps 6 dp between them.
     */
    val openMapsButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.LocationOn, contentDescription = null)
        Spacer(Modifier.width(6.dp))
        Text("Открыть в картах")
    }
    val openButtonText: @Composable RowScope.() -> Unit = { Text("Открыть") }
    val clearButtonText: @Composable RowScope.() -> Unit = { Text("Очистить") }
    val cancelButtonText: @Composable RowScope.() -> Unit = { Text("Отмена") }
    val clearDialogTitle: @Composable () -> Unit = { Text("Очистить диалог?") }
    val clearDialogText: @Composable () -> Unit =
        { Text("Сообщения будут удалены только с этого телефона.") }
    val closeButtonText: @Composable RowScope.() -> Unit = { Text("Закрыть") }
    val messageActionText: @Composable () -> Unit = { Text("Действие с сообщением") }
    val replyButtonText: @Composable RowScope.() -> Unit = { Text("Ответить") }
    val editTextText: @Composable () -> Unit = { Text("Изменить текст") }
    val saveChangeText: @Composable RowScope.() -> Unit = { Text("Сохранить изменение") }
    val deleteParticipantsText: @Composable RowScope.() -> Unit = { Text("Удалить у участников") }
    /**
     * This draws nothing, for slots that need a lambda but should stay empty.
     */
    val emptyPlaceholder: @Composable () -> Unit = {}
}
