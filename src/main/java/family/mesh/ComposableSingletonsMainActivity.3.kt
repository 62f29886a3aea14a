package family.mesh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Composable lambdas of MainActivity that capture nothing and are kept as singletons.
// Text and EmptyCard are the functions declared in MainActivity.kt.
internal object ComposableSingletonsMainActivityKt {

    // Content of the emergency family location request button.
    val requestFamilyLocationContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.LocationOn, null)
        Spacer(Modifier.width(7.dp))
        Text("Экстренно запросить геопозицию семьи")
    }

    // Legend row with a green dot in front of the detailed map label.
    val detailedMapLegend: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot comes only from the background fill; without the fixed 8.dp size this empty
            // Box would take zero size and draw nothing.
            Box(Modifier.size(8.dp).background(Color(0xFF22A47C), CircleShape))
            Spacer(Modifier.width(7.dp))
            Text(
                "Подробная карта",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }

    /**
     * Unlike the icon in the location request button, which has text beside it, this icon gets a
     * content description, because nothing else labels it for screen readers.
     */
    val showMeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.LocationOn, "Показать меня")
    }

    /**
     * The RowScope receiver lets these lambdas fill a Material 3 Button's content slot, which lays
     * its children out in a Row.
     */
    val hideButtonContent: @Composable RowScope.() -> Unit = {
        Text("Скрыть")
    }

    // Header of the share-with-contact list.
    val shareHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text("Поделиться с человеком", style = MaterialTheme.typography.titleMedium)
            // onSurfaceVariant keeps this subtitle visually secondary to the titleMedium heading
            // above it.
            Text(
                "Только проверенные контакты",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    val emptyVerifiedContactsItem: @Composable LazyItemScope.() -> Unit = {
        EmptyCard("Здесь появятся проверенные контакты.")
    }

    val requestButtonContent: @Composable RowScope.() -> Unit = {
        Text("Запросить")
    }

    val sendPointButtonContent: @Composable RowScope.() -> Unit = {
        Text("Отправить точку")
    }
}
