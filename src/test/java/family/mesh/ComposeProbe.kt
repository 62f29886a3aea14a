package family.mesh

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.util.ReflectionHelpers
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Stand-in for androidx.compose.ui:ui-test-junit4 (not served): tracks every Compose root
 * (activity and dialog windows), finds semantics nodes by text or content description, clicks
 * and types through their semantics actions, and idles the main looper. [waitFor] also lets the
 * app's IO threads (the server calls) finish.
 */
class ComposeProbe : ExternalResource() {
    private val roots = mutableListOf<ViewRootForTest>()

    /**
     * Robolectric resets the main looper's Choreographer and drops pending callbacks between
     * tests, while Compose's AndroidUiDispatcher.Main, one per JVM, keeps the old ones: it is
     * pointed at this test's, as Dispatchers.Main is.
     */
    override fun before() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val handler = Handler(Looper.getMainLooper())
        Dispatchers.setMain(handler.asCoroutineDispatcher("main"))
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        ReflectionHelpers.setField(ui, "choreographer", Choreographer.getInstance())
        ReflectionHelpers.setField(ui, "handler", handler)
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false)
    }

    override fun after() {
        ViewRootForTest.onViewCreatedCallback = null
        roots.clear()
        Dispatchers.resetMain()
    }

    fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
        }
    }

    /** Idles until [condition] holds, for at most ten seconds of real time. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; screen: ${nodes().map { it.labels() }}")
            Thread.sleep(20)
        }
    }

    fun waitFor(label: String) = until { exists(label) }

    fun nodes(): List<SemanticsNode> =
        roots.filter { it.view.isAttachedToWindow }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.labels(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun find(label: String): SemanticsNode {
        idle()
        return nodes().firstOrNull { label in it.labels() }
            ?: throw AssertionError("no node '$label' in ${nodes().map { it.labels() }}")
    }

    fun exists(label: String) = nodes().any { label in it.labels() }

    fun enabled(label: String) = find(label).config.getOrNull(SemanticsProperties.Disabled) == null

    fun click(label: String) {
        val action = find(label).config.getOrNull(SemanticsActions.OnClick)?.action
            ?: throw AssertionError("'$label' is not clickable")
        action()
        idle()
    }

    /** Types into the text field whose label is [label]. */
    fun type(label: String, text: String) {
        val action = find(label).config.getOrNull(SemanticsActions.SetText)?.action
            ?: throw AssertionError("'$label' is not a text field")
        action(AnnotatedString(text))
        idle()
    }
}
