package family.mesh

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Read-only accessors for the composable lambdas held in the private fields of this object.
public object `ComposableSingletons$MainActivityKt` {
  /**
   * Each getter returns its field as is, with no wrapping, so repeated calls give back whatever
   * instance the field holds. An argument that compares equal across recompositions lets Compose
   * skip the receiving composable, and wrapping the value in a fresh lambda here would break that.
   */
  public fun `getLambda$1227335335$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$1227335335`

  /**
   * A field name is the getter name without the "get" prefix and with a lowercase l. When the
   * number part starts with an underscore, the field also gets a leading underscore: this getter
   * reads `_lambda$_43209836`, while the one above reads `lambda$1227335335`. A new entry whose
   * field name breaks this pairing will not resolve.
   */
  public fun `getLambda$_43209836$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_43209836`

  /**
   * The backticked names, including the `$app_productionRelease` suffix, are the exact identifiers
   * callers use. Renaming any part of one breaks every call site that names it.
   */
  public fun `getLambda$_2134755093$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `_lambda$_2134755093`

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
   * LazyItemScope lambdas need the scope of the item being emitted, so they can be passed only as
   * item content inside a lazy list. Calling one elsewhere fails to compile for lack of a
   * receiver.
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

  public fun `getLambda$_75734638$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `_lambda$_75734638`

  /**
   * From here on, the getters run in text order of the number part, not numeric order: 253156542
   * follows 2083677591, and 26812361 comes before 292242835. Order inside the object has no effect
   * on behavior, so entries can be added or moved anywhere.
   */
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

  public fun `getLambda$2039261261$app_productionRelease`(): Function3<LazyItemScope, Composer, Int, Unit> =
    `lambda$2039261261`

  public fun `getLambda$2067610848$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2067610848`

  public fun `getLambda$2082987843$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2082987843`

  public fun `getLambda$2083677591$app_productionRelease`(): Function3<RowScope, Composer, Int, Unit> =
    `lambda$2083677591`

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

  public fun `getLambda$951054309$app_productionRelease`(): Function2<Composer, Int, Unit> =
    `lambda$951054309`
}
