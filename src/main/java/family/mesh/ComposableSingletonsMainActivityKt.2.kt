package family.mesh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Composable lambda singletons for the group dialog texts, the server error row
// and the premium header card in MainActivity.kt.
internal object ComposableSingletonsMainActivityKt {
    /**
     * Each lambda is built once and kept here, so callers pass the same instance on every
     * recomposition instead of allocating a new one. The RowScope receiver matches button content
     * slots, so this can be passed directly as a button's content.
     */
    private val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text("Отмена") }
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    private val groupsIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Groups, contentDescription = null)
    }
    private val newGroupTitle: @Composable () -> Unit = { Text("Новая группа") }
    private val groupNameLabel: @Composable () -> Unit = { Text("Название группы") }
    private val contactHint: @Composable () -> Unit = { Text("Email или телефон других людей") }
    private val multipleHint: @Composable () -> Unit = { Text("Можно несколько — через запятую или с новой строки") }
    private val cancelLabel: @Composable RowScope.() -> Unit = { Text("Отмена") }
    private val groupsIconAlt: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Groups, contentDescription = null)
    }
    /**
     * fillMaxWidth with Arrangement.Center keeps the icon and text centred together as one group,
     * whatever the row's width.
     */
    private val serverErrorRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Сервер недоступен",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "Сервер недоступен · сообщения сохраняются",
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
    /**
     * The LazyItemScope receiver lets this be passed directly as the content of a lazy list item.
     */
    private val premiumHeaderItem: @Composable LazyItemScope.() -> Unit = {
        PremiumHeaderCard(
            Icons.Default.Groups,
            "Первый шаг",
            "Создайте пространство",
            "Семья, друзья или команда — название выбираете вы"
        )
    }
}
