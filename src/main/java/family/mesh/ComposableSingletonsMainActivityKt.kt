/*
 * Supplies fixed pieces of the app's Compose UI as composable lambdas that capture nothing and are
 * built once: button labels, icons, field labels, list headers and status rows. The first object
 * declares most of them as typed properties. The second object declares a few more privately, then
 * gathers lambdas from both objects, from ComposableSingletons, from MainActivitySingletons and
 * from unqualified names into private fields retyped as plain Function2 or Function3 values.
 * Outside code can reach those private fields only through the getter functions. An object
 * initializes its properties top to bottom, so a field that reads another property of the same
 * object must come after it, while getters, being functions, may appear anywhere.
 */
package family.mesh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Sos
import androidx.compose.material.icons.filled.VideoCall
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Every property is a val set once when the object is first accessed, so each read returns the
 * same lambda instance. A composable that receives one sees an identical parameter from one
 * recomposition to the next. Many of these values are also wrapped by the second object below; for
 * example, requestFamilyLocationContent ends up in the field _lambda$_183743586.
 */
internal object ComposableSingletonsMainActivityKt {
    // Composable lambdas of MainActivity that capture nothing and are kept as singletons.
    // Text is Material 3's; EmptyCard is declared in MainActivity.kt.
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
            // The dot is sized before the background is applied, so the CircleShape background
            // fills exactly the 8 dp box. Its colour is a fixed literal rather than a theme
            // colour, so it does not change with the active colour scheme.
            Box(Modifier.size(8.dp).background(Color(0xFF22A47C), CircleShape))
            // Uses the same 7 dp gap that requestFamilyLocationContent puts between its icon and
            // text.
            Spacer(Modifier.width(7.dp))
            // The explicit Bold weight is merged over labelMedium, so it wins over whatever weight
            // that typography style defines.
            Text(
                "Подробная карта",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }

    /**
     * Unlike the icon in requestFamilyLocationContent, this one carries a content description,
     * since this lambda has no text for accessibility services to read.
     */
    val showMeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.LocationOn, "Показать меня")
    }

    /**
     * The RowScope receiver goes unused; it is there only so the lambda fits a content slot typed
     * with RowScope. The same holds for the other single-Text button contents in this file.
     */
    val hideButtonContent: @Composable RowScope.() -> Unit = {
        Text("Скрыть")
    }

    // Header of the share-with-contact list.
    val shareHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            // Title and subtitle sit 3 dp apart through the Column's spacedBy arrangement rather
            // than through a Spacer.
            Text("Поделиться с человеком", style = MaterialTheme.typography.titleMedium)
            // The subtitle uses onSurfaceVariant and bodySmall so it reads as secondary to the
            // titleMedium heading. Both values come from the current MaterialTheme and follow its
            // scheme.
            Text(
                "Только проверенные контакты",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * Placeholder item for an empty list; it leaves all layout to EmptyCard and supplies only the
     * message string. The LazyItemScope receiver is unused.
     */
    val emptyVerifiedContactsItem: @Composable LazyItemScope.() -> Unit = {
        EmptyCard("Здесь появятся проверенные контакты.")
    }

    /**
     * Reaches callers as lambda$1269700026 through getLambda$1269700026$app_productionRelease, so
     * editing this text changes every place that getter is used.
     */
    val requestButtonContent: @Composable RowScope.() -> Unit = {
        Text("Запросить")
    }

    /**
     * Read by the field _lambda$_94076663 below, whose getter is
     * getLambda$_94076663$app_productionRelease.
     */
    val sendPointButtonContent: @Composable RowScope.() -> Unit = {
        Text("Отправить точку")
    }

    // Composable content lambdas used by MainActivity.
  val laterButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Позже")
  }
  /**
   * The row fills the available width and spaces icon and text 9 dp apart through spacedBy, so no
   * Spacer is needed between them.
   */
  val encryptionNoticeRow: @Composable () -> Unit = {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp),
      verticalAlignment = Alignment.CenterVertically, horizontalArrangement =
          Arrangement.spacedBy(9.dp)) {
      // The icon has no content description because the text beside it carries the message. It is
      // tinted with the scheme's secondary colour.
      Icon(imageVector = Icons.Default.Security, contentDescription = null, tint =
          MaterialTheme.colorScheme.secondary)
      // The notice only displays text; nothing in this lambda checks or applies encryption.
      Text("Сообщения, звонки и файлы защищены сквозным шифрованием",
        color = MaterialTheme.colorScheme.onSecondaryContainer, style =
          MaterialTheme.typography.bodySmall)
    }
  }
  /**
   * loginButtonContent and loginTextButtonContent render the same text but are separate instances,
   * read by the fields lambda$1973884900 and lambda$2024928549. Changing one label leaves the
   * other as it is.
   */
  val loginButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Войти")
  }
  /**
   * Likewise, registerButtonContent is wrapped by lambda$1978341657 and registerTextButtonContent
   * by lambda$2067610848, each with its own getter.
   */
  val registerButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Регистрация")
  }
  val loginTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Войти")
  }
  val registerTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Регистрация")
  }
  /**
   * Receiverless labels such as this one fit slots typed () -> Unit and are wrapped with
   * asPlainFunction below. For example, nameLabel becomes lambda$1937830179.
   */
  val nameLabel: @Composable () -> Unit = {
    Text(text = "Имя")
  }
  val emailOrPhoneLabel: @Composable () -> Unit = {
    Text(text = "Email или телефон")
  }
  /**
   * The minimum length named in this label is plain text. This lambda checks nothing, so the
   * string must be kept in line by hand with any check that enforces the limit.
   */
  val passwordLabel: @Composable () -> Unit = {
    Text(text = "Пароль (минимум 10 символов)")
  }
  /**
   * Standalone icons such as this one and refreshIcon carry content descriptions, since no text
   * accompanies them inside the lambda.
   */
  val startVideoConferenceIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.VideoCall, contentDescription = "Начать видеоконференцию")
  }
  val refreshIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = "Обновить")
  }

    // Composable lambda singletons for the group dialog texts, the server error row
    // and the premium header card in MainActivity.kt.
    val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text("Отмена") }
    /**
     * groupsIcon and groupsIconAlt draw the same decorative icon but are distinct instances, held
     * by lambda$399844089 and lambda$617614989 respectively.
     */
    val groupsIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Groups, contentDescription = null)
    }
    /**
     * newGroupTitle, groupNameLabel and contactHint are wrapped, in that order, by
     * lambda$408636719, lambda$436077472 and lambda$437727113.
     */
    val newGroupTitle: @Composable () -> Unit = { Text("Новая группа") }
    val groupNameLabel: @Composable () -> Unit = { Text("Название группы") }
    val contactHint: @Composable () -> Unit = { Text("Email или телефон других людей") }
    /**
     * This hint only describes the accepted input; no splitting of the entered contacts happens
     * here.
     */
    val multipleHint: @Composable () -> Unit = { Text("Можно несколько — через запятую или с новой строки") }
    /**
     * Has the same text as cancelButtonLabel yet is a separate property. Inside the second object,
     * an unqualified cancelLabel means that object's own private cancelLabel, so there this one is
     * reached only with the ComposableSingletonsMainActivityKt prefix, as in lambda$2083677591.
     */
    val cancelLabel: @Composable RowScope.() -> Unit = { Text("Отмена") }
    val groupsIconAlt: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Groups, contentDescription = null)
    }
    /**
     * A full-width row with centred content. The error colour on both icon and text follows the
     * active colour scheme's error role.
     */
    val serverErrorRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fixed at 20 dp, smaller than Material's default 24 dp icon size.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Сервер недоступен",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.width(8.dp))
            // SemiBold overrides the weight of labelLarge. The lambda only shows the status;
            // nothing in it stores messages.
            Text(
                "Сервер недоступен · сообщения сохраняются",
                color = MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
    /**
     * The icon and three strings are passed by position, so their roles follow PremiumHeaderCard's
     * parameter order; reordering the strings here would swap what each slot shows.
     */
    val premiumHeaderItem: @Composable LazyItemScope.() -> Unit = {
        PremiumHeaderCard(
            Icons.Default.Groups,
            "Первый шаг",
            "Создайте пространство",
            "Семья, друзья или команда — название выбираете вы"
        )
    }
}

// Holds the composable lambdas used by MainActivity's buttons and dialogs.
// Read-only accessors for the composable lambdas held in the private fields of this object.
public object `ComposableSingletons$MainActivityKt` {
/**
 * Private to this object and returned as-is, without a cast, by
 * getLambda$_1013393050$app_productionRelease. Its text is written as Unicode escapes, which
 * Kotlin resolves into ordinary characters in the string.
 */
private val russianLabel: @Composable RowScope.() -> Unit = {
    Text("\u0420\u0443\u0441\u0441\u043a\u0438\u0439")
}

/**
 * Plain-text counterpart of russianLabel, returned uncast by
 * getLambda$_103030224$app_productionRelease.
 */
private val englishLabel: @Composable RowScope.() -> Unit = {
    Text("English")
}

/**
 * Lays out an icon, an 8 dp gap and text in row order. The icon has no description because the
 * text names the action. Returned uncast by getLambda$_1120163774$app_productionRelease.
 */
private val refreshButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Refresh, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435")
}

/**
 * Returned uncast by getLambda$_1021893645$app_productionRelease. deleteAccountLabel below is
 * returned the same way by getLambda$_1236216253$app_productionRelease.
 */
private val exitLabel: @Composable RowScope.() -> Unit = {
    Text("\u0412\u044b\u0439\u0442\u0438")
}

/**
 * The only label in this object drawn in the theme's error colour.
 */
private val deleteAccountLabel: @Composable RowScope.() -> Unit = {
    Text(
        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0430\u043a\u043a\u0430\u0443\u043d\u0442",
        color = MaterialTheme.colorScheme.error
    )
}

/**
 * Also read by the field lambda$253156542 further down, so it must stay declared above that field.
 */
private val sendNowLabel: @Composable RowScope.() -> Unit = {
    Text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441")
}

/**
 * For unqualified uses inside this object, such as the field lambda$292242835, this private
 * cancelLabel shadows ComposableSingletonsMainActivityKt.cancelLabel.
 */
private val cancelLabel: @Composable RowScope.() -> Unit = {
    Text("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c")
}

/**
 * Has no content description. It is returned uncast by
 * getLambda$_1221961737$app_productionRelease.
 */
private val sosIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Sos, contentDescription = null)
}

/**
 * A single literal mixing escaped characters with Latin text; both become one ordinary string.
 * Returned by getLambda$_1240107693$app_productionRelease.
 */
private val bestEffortNote: @Composable () -> Unit = {
    Text("\u042d\u0442\u043e best-effort \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0441\u0435\u043c\u044c\u0435, \u0430 \u043d\u0435 \u0432\u044b\u0437\u043e\u0432 \u044d\u043a\u0441\u0442\u0440\u0435\u043d\u043d\u044b\u0445 \u0441\u043b\u0443\u0436\u0431.")
}

/**
 * Draws only an icon, an 8 dp gap and text; the lambda itself handles no gesture. It is wrapped by
 * the field lambda$298200262 declared further down.
 */
private val holdForSosButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Sos, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("\u0423\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435 \u0434\u043b\u044f SOS")
}

/**
 * The Box centres a 21 dp Security icon tinted with the primary colour. With no modifier, the Box
 * takes its size from its content and its parent's constraints.
 */
private val securityBadge: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        Icon(
            Icons.Default.Security,
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * The getters down to getLambda$_1336240401$app_productionRelease return this object's own
 * properties with their composable types intact. The getters after them return retyped Function2
 * or Function3 values.
 */
fun `getLambda$_1013393050$app_productionRelease`(): @Composable RowScope.() -> Unit = russianLabel

fun `getLambda$_1021893645$app_productionRelease`(): @Composable RowScope.() -> Unit = exitLabel

fun `getLambda$_103030224$app_productionRelease`(): @Composable RowScope.() -> Unit = englishLabel

fun `getLambda$_1120163774$app_productionRelease`(): @Composable RowScope.() -> Unit = refreshButtonContent

fun `getLambda$_1221961737$app_productionRelease`(): @Composable () -> Unit = sosIcon

fun `getLambda$_1236216253$app_productionRelease`(): @Composable RowScope.() -> Unit = deleteAccountLabel

fun `getLambda$_1240107693$app_productionRelease`(): @Composable () -> Unit = bestEffortNote

fun `getLambda$_1336240401$app_productionRelease`(): @Composable () -> Unit = securityBadge

  /**
   * Returns the same instance stored in the field, never a copy. Outside code can call it only
   * after the object has initialised every field, so the field declared further down is already
   * set when read.
   */
  public fun `getLambda$1227335335$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1227335335`

  public fun `getLambda$_43209836$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_43209836`

  public fun `getLambda$_2134755093$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_2134755093`

  /**
   * Function2<Composer, Int, Unit> is the receiverless shape; invoking such a value directly takes
   * the current Composer and then an Int.
   */
  public fun `getLambda$_1941587096$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_1941587096`

  public fun `getLambda$_559006433$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_559006433`

  public fun `getLambda$1780175336$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1780175336`

  public fun `getLambda$1228126393$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1228126393`

  public fun `getLambda$1428440660$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1428440660`

  public fun `getLambda$_61931882$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_61931882`

  public fun `getLambda$_63547673$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_63547673`

  public fun `getLambda$144786147$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$144786147`

  public fun `getLambda$_516803326$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_516803326`

  public fun `getLambda$_468056880$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_468056880`

  public fun `getLambda$1165570705$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1165570705`

  public fun `getLambda$_1500195356$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_1500195356`

  public fun `getLambda$_1434190571$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_1434190571`

  public fun `getLambda$_2049788574$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_2049788574`

  public fun `getLambda$1098638209$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1098638209`

  public fun `getLambda$_204715636$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_204715636`

  public fun `getLambda$_533871674$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_533871674`

  public fun `getLambda$_578518220$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_578518220`

  public fun `getLambda$1011833246$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1011833246`

  public fun `getLambda$1002390745$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1002390745`

  public fun `getLambda$_146941994$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_146941994`

  /**
   * Item-content getters such as this one return Function3<LazyItemScope, Composer, Int, Unit>;
   * invoking one directly takes the item scope, the Composer and an Int, in that order.
   */
  public fun `getLambda$1356171021$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$1356171021`

  public fun `getLambda$_1527864953$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_1527864953`

  public fun `getLambda$_1748746054$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_1748746054`

  public fun `getLambda$_1992590064$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_1992590064`

  public fun `getLambda$_470625534$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_470625534`

  public fun `getLambda$1325495869$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1325495869`

  public fun `getLambda$_664864261$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_664864261`

  public fun `getLambda$_1578819650$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_1578819650`

  public fun `getLambda$_835689102$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_835689102`

  public fun `getLambda$1321477749$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1321477749`

  public fun `getLambda$1198827091$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1198827091`

  public fun `getLambda$1507013813$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1507013813`

  public fun `getLambda$1323785840$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1323785840`

  public fun `getLambda$1368893596$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1368893596`

  public fun `getLambda$_373330245$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_373330245`

  public fun `getLambda$_270274520$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_270274520`

  public fun `getLambda$1547777571$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1547777571`

  public fun `getLambda$_2116066853$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_2116066853`

  public fun `getLambda$_1757363970$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_1757363970`

  public fun `getLambda$1728794357$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1728794357`

  public fun `getLambda$1089972599$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1089972599`

  public fun `getLambda$_613606227$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_613606227`

  public fun `getLambda$_187842238$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_187842238`

  public fun `getLambda$_2035164005$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_2035164005`

  public fun `getLambda$_65094419$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_65094419`

  public fun `getLambda$_79025198$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_79025198`

  public fun `getLambda$_1984252859$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_1984252859`

  public fun `getLambda$_558226619$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_558226619`

  public fun `getLambda$_926382324$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_926382324`

  public fun `getLambda$_1581404621$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_1581404621`

  public fun `getLambda$_63957351$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_63957351`

  public fun `getLambda$_304759152$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_304759152`

  public fun `getLambda$_484516400$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_484516400`

  public fun `getLambda$1593892456$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1593892456`

  public fun `getLambda$_846935168$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_846935168`

  public fun `getLambda$_393900199$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `_lambda$_393900199`

  public fun `getLambda$_689579683$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `_lambda$_689579683`

  public fun `getLambda$1710162439$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1710162439`

  public fun `getLambda$1069496210$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1069496210`

  public fun `getLambda$_2077710027$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_2077710027`

  public fun `getLambda$_705348856$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_705348856`

  public fun `getLambda$1398967187$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1398967187`

  public fun `getLambda$_839089628$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_839089628`

  public fun `getLambda$_1610607361$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_1610607361`

  public fun `getLambda$_2003606306$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_2003606306`

  public fun `getLambda$1155136405$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1155136405`

  public fun `getLambda$_273392361$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_273392361`

  public fun `getLambda$1723147680$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1723147680`

  /**
   * Returns requestFamilyLocationContent from the first object, wrapped by the field
   * _lambda$_183743586.
   */
  public fun `getLambda$_183743586$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_183743586`

  public fun `getLambda$_3252289$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_3252289`

  public fun `getLambda$1269700026$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1269700026`

  public fun `getLambda$_94076663$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_94076663`

  public fun `getLambda$_256409587$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_256409587`

  /**
   * Returns detailedMapLegend from the first object, wrapped as a receiverless Function2.
   */
  public fun `getLambda$_75734638$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_75734638`

  public fun `getLambda$180785981$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$180785981`

  public fun `getLambda$1858967645$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1858967645`

  public fun `getLambda$1937830179$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1937830179`

  public fun `getLambda$1969000207$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$1969000207`

  public fun `getLambda$1973884900$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1973884900`

  public fun `getLambda$1978341657$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1978341657`

  public fun `getLambda$2005550555$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$2005550555`

  public fun `getLambda$2024928549$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2024928549`

  /**
   * Returns emptyChatItem, an unqualified name wrapped through asLazyItemFunction.
   */
  public fun `getLambda$2039261261$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$2039261261`

  public fun `getLambda$2067610848$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2067610848`

  public fun `getLambda$2082987843$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2082987843`

  public fun `getLambda$2083677591$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2083677591`

  /**
   * Returns this object's own sendNowLabel, retyped by the field lambda$253156542.
   */
  public fun `getLambda$253156542$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$253156542`

  public fun `getLambda$26812361$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$26812361`

  public fun `getLambda$292242835$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$292242835`

  public fun `getLambda$298200262$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$298200262`

  public fun `getLambda$313404658$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$313404658`

  public fun `getLambda$32666666$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$32666666`

  public fun `getLambda$33186823$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$33186823`

  public fun `getLambda$378571445$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$378571445`

  public fun `getLambda$399844089$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$399844089`

  public fun `getLambda$408636719$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$408636719`

  public fun `getLambda$436077472$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$436077472`

  public fun `getLambda$437727113$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$437727113`

  public fun `getLambda$480293701$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$480293701`

  public fun `getLambda$524881504$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$524881504`

  public fun `getLambda$547122697$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$547122697`

  public fun `getLambda$610589968$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$610589968`

  public fun `getLambda$617614989$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$617614989`

  public fun `getLambda$62184160$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$62184160`

  public fun `getLambda$747980799$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$747980799`

  public fun `getLambda$763509617$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$763509617`

  public fun `getLambda$786681846$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$786681846`

  public fun `getLambda$827191276$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$827191276`

  public fun `getLambda$887779097$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$887779097`

  public fun `getLambda$902801025$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$902801025`

  public fun `getLambda$90366151$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$90366151`

  public fun `getLambda$907265239$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$907265239`

  public fun `getLambda$929483407$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$929483407`

  public fun `getLambda$932987104$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$932987104`

  /**
   * Returns MainActivitySingletons.minutesRangeContent, wrapped by the last field below.
   */
  public fun `getLambda$951054309$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$951054309`

/*
 * The fields the getters above read, one named lambda each. They come after the lambdas of this
 * object that they hold, since an object initializes its fields in text order.
 */
private val `lambda$1227335335` = asRowFunction(ComposableSingletons.createSpaceButtonContent)
/**
 * Each field is built once by passing a typed composable lambda to one of the casting helpers at
 * the end of this object. The helper's parameter type makes Kotlin check that the source lambda
 * has the matching receiver shape.
 */
private val `_lambda$_43209836` = asRowFunction(ComposableSingletons.joinButtonContent)
private val `_lambda$_2134755093` = asRowFunction(ComposableSingletons.scanButtonContent)
private val `_lambda$_1941587096` = asPlainFunction(ComposableSingletons.iconInBox)
private val `_lambda$_559006433` = asPlainFunction(ComposableSingletons.nameText)
private val `lambda$1780175336` = asRowFunction(ComposableSingletons.trustCodeButtonContent)
private val `lambda$1228126393` = asRowFunction(ComposableSingletons.walkieTalkieButtonContent)
private val `lambda$1428440660` = asPlainFunction(ComposableSingletons.linkTextLambda)
private val `_lambda$_61931882` = asRowFunction(ComposableSingletons.openMapsButtonContent)
private val `_lambda$_63547673` = asRowFunction(ComposableSingletons.openButtonText)
private val `lambda$144786147` = asPlainFunction(ComposableSingletons.newGroupIcon)
private val `_lambda$_516803326` = asPlainFunction(ComposableSingletons.groupsIconBox)
private val `_lambda$_468056880` = asPlainFunction(ComposableSingletons.openChatIcon)
private val `lambda$1165570705` = asPlainFunction(ComposableSingletons.backIcon)
private val `_lambda$_1500195356` = asPlainFunction(ComposableSingletons.audioCallIcon)
private val `_lambda$_1434190571` = asRowFunction(ComposableSingletons.clearButtonText)
private val `_lambda$_2049788574` = asPlainFunction(ComposableSingletons.videoCallIcon)
private val `lambda$1098638209` = asPlainFunction(ComposableSingletons.moreIcon)
private val `_lambda$_204715636` = asPlainFunction(ComposableSingletons.groupMembersMenuText)
private val `_lambda$_533871674` = asPlainFunction(ComposableSingletons.groupMembersMenuIcon)
private val `_lambda$_578518220` = asPlainFunction(ComposableSingletons.requestLocationMenuText)
private val `lambda$1011833246` = asRowFunction(ComposableSingletons.cancelButtonText)
private val `lambda$1002390745` = asRowFunction(ComposableSingletons.closeButtonText)
private val `_lambda$_146941994` = asPlainFunction(ComposableSingletons.requestLocationMenuIcon)
/**
 * Item content such as emptyCardItem goes through asLazyItemFunction; passing a RowScope lambda
 * here would not type-check.
 */
private val `lambda$1356171021` = asLazyItemFunction(ComposableSingletons.emptyCardItem)
private val `_lambda$_1527864953` = asPlainFunction(ComposableSingletons.clearChatMenuText)
private val `_lambda$_1748746054` = asRowFunction(ComposableSingletons.replyButtonText)
private val `_lambda$_1992590064` = asPlainFunction(ComposableSingletons.clearChatMenuIcon)
private val `_lambda$_470625534` = asPlainFunction(ComposableSingletons.attachmentIcon)
private val `lambda$1325495869` = asPlainFunction(ComposableSingletons.sendIcon)
private val `_lambda$_664864261` = asPlainFunction(ComposableSingletons.clearDialogTitle)
private val `_lambda$_1578819650` = asPlainFunction(ComposableSingletons.clearDialogText)
private val `_lambda$_835689102` = asPlainFunction(ComposableSingletons.messageActionText)
private val `lambda$1321477749` = asPlainFunction(ComposableSingletons.editTextText)
private val `lambda$1198827091` = asRowFunction(ComposableSingletons.saveChangeText)
private val `lambda$1507013813` = asPlainFunction(ComposableSingletons.emptyPlaceholder)
/**
 * From here on, several sources are unqualified names not declared in this object, such as
 * deleteAccountTitle. Kotlin resolves them through the file's package and imports, and their types
 * must still match the helper's parameter.
 */
private val `lambda$1323785840` = asPlainFunction(deleteAccountTitle)
private val `lambda$1368893596` = asPlainFunction(deleteAccountText)
private val `_lambda$_373330245` = asPlainFunction(deleteGroupDialogIcon)
private val `_lambda$_270274520` = asRowFunction(ComposableSingletons.deleteParticipantsText)
private val `lambda$1547777571` = asRowFunction(stopTransferButtonContent)
private val `_lambda$_2116066853` = asPlainFunction(deleteGroupDialogTitle)
private val `_lambda$_1757363970` = asRowFunction(enableNearbyButtonContent)
private val `lambda$1728794357` = asRowFunction(disableNearbyButtonContent)
private val `lambda$1089972599` = asPlainFunction(addMembersDialogIcon)
private val `_lambda$_613606227` = asRowFunction(codeMatchesButtonContent)
private val `_lambda$_187842238` = asPlainFunction(addMembersDialogTitle)
private val `_lambda$_2035164005` = asPlainFunction(removeMemberIcon)
private val `_lambda$_65094419` = asPlainFunction(memberContactLabel)
private val `_lambda$_79025198` = asPlainFunction(memberContactSupportingText)
private val `_lambda$_1984252859` = asRowFunction(rejectButtonContent)
private val `_lambda$_558226619` = asRowFunction(deleteForeverButtonContent)
private val `_lambda$_926382324` = asPlainFunction(disconnectParticipantIcon)
private val `_lambda$_1581404621` = asRowFunction(cancelButtonContent)
private val `_lambda$_63957351` = asRowFunction(photoButtonContent)
private val `_lambda$_304759152` = asRowFunction(russianButtonContent)
private val `_lambda$_484516400` = asRowFunction(englishButtonContent)
private val `lambda$1593892456` = asPlainFunction(closeChatIcon)
private val `_lambda$_846935168` = asPlainFunction(messageAllLabel)
private val `_lambda$_393900199` = asLazyItemFunction(ComposableSingletons.itemEmptyCard)
private val `_lambda$_689579683` = asLazyItemFunction(nearbyHeaderItem)
private val `lambda$1710162439` = asRowFunction(rejoinConferenceButtonContent)
private val `lambda$1069496210` = asRowFunction(deleteButtonContent)
private val `_lambda$_2077710027` = asRowFunction(cancelDeleteButtonContent)
private val `_lambda$_705348856` = asRowFunction(addMemberButtonContent)
private val `lambda$1398967187` = asRowFunction(cancelAddMemberButtonContent)
private val `_lambda$_839089628` = asRowFunction(deleteGroupButtonContent)
private val `_lambda$_1610607361` = asPlainFunction(chatSendIcon)
private val `_lambda$_2003606306` = asPlainFunction(presenceLegend)
private val `lambda$1155136405` = asRowFunction(createButtonContent)
private val `_lambda$_273392361` = asRowFunction(muteAllButtonContent)
private val `lambda$1723147680` = asRowFunction(unmuteAllButtonContent)
/**
 * Reading ComposableSingletonsMainActivityKt here initialises that object on first access, so all
 * of its properties are set before any of them is wrapped.
 */
private val `_lambda$_183743586` = asRowFunction(ComposableSingletonsMainActivityKt.requestFamilyLocationContent)
private val `_lambda$_3252289` = asRowFunction(ComposableSingletonsMainActivityKt.hideButtonContent)
private val `lambda$1269700026` = asRowFunction(ComposableSingletonsMainActivityKt.requestButtonContent)
private val `_lambda$_94076663` = asRowFunction(ComposableSingletonsMainActivityKt.sendPointButtonContent)
private val `_lambda$_256409587` = asRowFunction(ComposableSingletonsMainActivityKt.laterButtonContent)
private val `_lambda$_75734638` = asPlainFunction(ComposableSingletonsMainActivityKt.detailedMapLegend)
private val `lambda$180785981` = asPlainFunction(ComposableSingletonsMainActivityKt.showMeIcon)
private val `lambda$1858967645` = asPlainFunction(ComposableSingletonsMainActivityKt.encryptionNoticeRow)
private val `lambda$1937830179` = asPlainFunction(ComposableSingletonsMainActivityKt.nameLabel)
private val `lambda$1969000207` = asPlainFunction(ComposableSingletonsMainActivityKt.emailOrPhoneLabel)
private val `lambda$1973884900` = asRowFunction(ComposableSingletonsMainActivityKt.loginButtonContent)
private val `lambda$1978341657` = asRowFunction(ComposableSingletonsMainActivityKt.registerButtonContent)
private val `lambda$2005550555` = asPlainFunction(ComposableSingletonsMainActivityKt.passwordLabel)
private val `lambda$2024928549` = asRowFunction(ComposableSingletonsMainActivityKt.loginTextButtonContent)
private val `lambda$2039261261` = asLazyItemFunction(emptyChatItem)
private val `lambda$2067610848` = asRowFunction(ComposableSingletonsMainActivityKt.registerTextButtonContent)
private val `lambda$2082987843` = asRowFunction(ComposableSingletonsMainActivityKt.cancelButtonLabel)
/**
 * cancelButtonLabel and cancelLabel from the first object render the same text but get separate
 * fields and getters.
 */
private val `lambda$2083677591` = asRowFunction(ComposableSingletonsMainActivityKt.cancelLabel)
/**
 * Reads this object's own private sendNowLabel, declared earlier, so that property is already set
 * when this field is initialised.
 */
private val `lambda$253156542` = asRowFunction(sendNowLabel)
private val `lambda$26812361` = asLazyItemFunction(ComposableSingletonsMainActivityKt.shareHeaderItem)
/**
 * The unqualified cancelLabel resolves to this object's private member, not to the first object's
 * property of the same name.
 */
private val `lambda$292242835` = asRowFunction(cancelLabel)
/**
 * Reads the private holdForSosButtonContent, which is declared earlier in this object.
 */
private val `lambda$298200262` = asRowFunction(holdForSosButtonContent)
private val `lambda$313404658` = asLazyItemFunction(ComposableSingletonsMainActivityKt.emptyVerifiedContactsItem)
private val `lambda$32666666` = asPlainFunction(ComposableSingletonsMainActivityKt.startVideoConferenceIcon)
/**
 * The MainActivitySingletons sources pass through the same helpers, so their types are checked
 * against the RowScope, LazyItemScope or receiverless shape like every other source.
 */
private val `lambda$33186823` = asRowFunction(MainActivitySingletons.adultButtonLabel)
private val `lambda$378571445` = asPlainFunction(ComposableSingletonsMainActivityKt.refreshIcon)
private val `lambda$399844089` = asPlainFunction(ComposableSingletonsMainActivityKt.groupsIcon)
private val `lambda$408636719` = asPlainFunction(ComposableSingletonsMainActivityKt.newGroupTitle)
private val `lambda$436077472` = asPlainFunction(ComposableSingletonsMainActivityKt.groupNameLabel)
private val `lambda$437727113` = asPlainFunction(ComposableSingletonsMainActivityKt.contactHint)
private val `lambda$480293701` = asRowFunction(MainActivitySingletons.childButtonLabel)
private val `lambda$524881504` = asLazyItemFunction(ComposableSingletonsMainActivityKt.premiumHeaderItem)
private val `lambda$547122697` = asRowFunction(MainActivitySingletons.copyLinkLabel)
private val `lambda$610589968` = asPlainFunction(ComposableSingletonsMainActivityKt.multipleHint)
private val `lambda$617614989` = asPlainFunction(ComposableSingletonsMainActivityKt.groupsIconAlt)
private val `lambda$62184160` = asRowFunction(MainActivitySingletons.customIntervalLabel)
private val `lambda$747980799` = asPlainFunction(ComposableSingletonsMainActivityKt.serverErrorRow)
private val `lambda$763509617` = asRowFunction(MainActivitySingletons.cancelLabel)
private val `lambda$786681846` = asRowFunction(MainActivitySingletons.sendOnceLabel)
private val `lambda$827191276` = asLazyItemFunction(MainActivitySingletons.presenceLegendItem)
private val `lambda$887779097` = asRowFunction(MainActivitySingletons.fifteenMinLabel)
private val `lambda$902801025` = asRowFunction(MainActivitySingletons.thirtyMinLabel)
private val `lambda$90366151` = asRowFunction(MainActivitySingletons.oneHourLabel)
private val `lambda$907265239` = asRowFunction(MainActivitySingletons.fourHoursLabel)
private val `lambda$929483407` = asLazyItemFunction(MainActivitySingletons.locationHeaderItem)
private val `lambda$932987104` = asPlainFunction(MainActivitySingletons.sendLocationContent)
/**
 * Last field. A lambda added to this object must be declared above any field that reads it, and it
 * needs its own getter to be reachable from outside.
 */
private val `lambda$951054309` = asPlainFunction(MainActivitySingletons.minutesRangeContent)

/**
 * The cast returns the same object. At runtime, a composable lambda with a RowScope receiver is a
 * function of the receiver, a Composer and an Int, which is why this cast succeeds. Generic types
 * are erased, so the cast is unchecked and its warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
private fun asRowFunction(lambda: @Composable RowScope.() -> Unit) = lambda as Function3<RowScope, Composer, Int, Unit>

/**
 * The same cast for item content, giving a function of LazyItemScope, Composer and Int.
 */
@Suppress("UNCHECKED_CAST")
private fun asLazyItemFunction(lambda: @Composable LazyItemScope.() -> Unit) = lambda as Function3<LazyItemScope, Composer, Int, Unit>

/**
 * Receiverless lambdas become Function2<Composer, Int, Unit>. Only the Function2 interface is
 * checked at runtime, so a mismatch in the erased types would show up only when the value is
 * invoked.
 */
@Suppress("UNCHECKED_CAST")
private fun asPlainFunction(lambda: @Composable () -> Unit) = lambda as Function2<Composer, Int, Unit>
}
