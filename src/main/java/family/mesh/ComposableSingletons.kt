package family.mesh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FamilyRestroom
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.QrCode2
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
     * Each lambda is held once in this object, so callers get the same instance on every
     * recomposition instead of a new allocation.
     */
    private val iconInBox: @Composable (() -> Unit) = {
    Box(contentAlignment = Alignment.Center) {
        // A null description marks the icon as decorative, so accessibility services skip it.
        Icon(Icons.Default.FamilyRestroom, null, tint = MaterialTheme.colorScheme.primary)
    }
}
    private val nameText: @Composable (() -> Unit) = {
    Text("Название")
}
    private val createSpaceButtonContent: @Composable (RowScope.() -> Unit) = {
    Text("Создать пространство")
}
    private val linkTextLambda: @Composable (() -> Unit) = {
    Text("Ссылка или код приглашения")
}
    private val joinButtonContent: @Composable (RowScope.() -> Unit) = {
    Text("Присоединиться")
}
    /**
     * The icon carries the full spoken label because the visible text is only "QR"; the 6 dp
     * spacer separates them in the row.
     */
    private val scanButtonContent: @Composable (RowScope.() -> Unit) = {
    Icon(
        Icons.Default.QrCode2,
        contentDescription = "Сканировать QR-код",
    )
    Spacer(Modifier.width(6.dp))
    Text("QR")
}
    private val newGroupIcon: @Composable (() -> Unit) = {
        Icon(Icons.Default.Groups, "Новая группа")
    }
    private val groupsIconBox: @Composable (() -> Unit) = {
    Box(contentAlignment = Alignment.Center) {
        // Drawn at 19 dp, below the default 24 dp Material icon size.
        Icon(
            Icons.Default.Groups,
            null,
            modifier = Modifier.size(19.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
    private val emptyCardItem: @Composable (LazyItemScope.() -> Unit) = {
        EmptyCard("Добавьте родственника приглашением на вкладке «Семья».")
    }
}
