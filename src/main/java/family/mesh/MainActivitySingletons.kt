/*
 * Keeps the main screen's fixed Compose pieces as lambdas stored in one object, so each lambda is
 * built once and the same instance is handed to every composition. The RowScope lambdas fit button
 * content slots, the LazyItemScope ones fit lazy list items, and the two plain ones fit slots that
 * take no receiver.
 */
package family.mesh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// Composable lambdas for the main screen: the presence legend item, button and field labels,
// and the location header card.
internal object MainActivitySingletons {
    /**
     * The surface colour is read from MaterialTheme while composing, so it follows the current
     * theme; presenceLegend supplies the body.
     */
    val presenceLegendItem: @Composable LazyItemScope.() -> Unit = { Surface(shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceContainer, content = presenceLegend) }
    /**
     * The RowScope receiver lets this be passed straight as a Material3 Button's content.
     */
    val adultButtonLabel: @Composable RowScope.() -> Unit = { Text("Взрослый") }
    val childButtonLabel: @Composable RowScope.() -> Unit = { Text("Ребёнок") }
    val copyLinkLabel: @Composable RowScope.() -> Unit = { Text("Скопировать ссылку") }
    val customIntervalLabel: @Composable RowScope.() -> Unit = { Text("Свой интервал") }
    val cancelLabel: @Composable RowScope.() -> Unit = { Text("Отмена") }
    /**
     * This one has no receiver, unlike the nearby button labels, so it fits a plain composable
     * slot.
     */
    val sendLocationContent: @Composable () -> Unit = { Text("Отправить геопозицию") }
    val sendOnceLabel: @Composable RowScope.() -> Unit = { Text("Отправить один раз") }
    val fifteenMinLabel: @Composable RowScope.() -> Unit = { Text("15 мин") }
    val thirtyMinLabel: @Composable RowScope.() -> Unit = { Text("30 мин") }
    val oneHourLabel: @Composable RowScope.() -> Unit = { Text("1 час") }
    val fourHoursLabel: @Composable RowScope.() -> Unit = { Text("4 часа") }
    /**
     * This only displays the 5 to 240 minute range and does not check any value.
     */
    val minutesRangeContent: @Composable () -> Unit = { Text("Минуты: от 5 до 240") }
    /**
     * Passes a location icon and three fixed Russian strings to PremiumHeaderCard as the list's
     * header item.
     */
    val locationHeaderItem: @Composable LazyItemScope.() -> Unit = { PremiumHeaderCard(Icons.Default.LocationOn, "Местоположение", "Карта семьи", "Координаты отправляются только по вашему действию") }
}
