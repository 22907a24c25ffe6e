/*
 * Unit tests that build objects of package unnamed from plain values and check their answers:
 * composition timing and lookups, lunar date text, a new shape animation on each call, suite test
 * counts and a loader's executor taken from a shared provider. Each test creates its own objects.
 */
package unnamed

import androidx.collection.LongSparseArray
import androidx.collection.SparseArrayCompat
import org.junit.Assert.*
import org.junit.Test

class UnnamedPackageTest {
    @Test
    fun lottieCompositionAnswersFromItsData() {
        val a = Layer("a")
        val b = Layer("b")
        val intro = Marker("intro")
        val intro2 = Marker("intro")
        val c = LottieComposition()
        // The expected values fit frames 10 to 70 at rate 30: 70 − 10 = 60 frames, 60 / 30 s =
        // 2000 ms, and progress 0.25 gives 10 + 0.25 × 60 = 25.
        c.init(null, 10f, 70f, 30f, listOf(a, b), LongSparseArray<Layer>().apply { put(7L, b) },
            emptyMap(), emptyMap(), SparseArrayCompat(), emptyMap(), listOf(Marker("end"), intro, intro2))
        assertEquals(60f, c.durationFrames, 0f)
        assertEquals(2000f, c.duration, 0f)
        assertEquals(25f, c.getFrameForProgress(0.25f), 0f)
        // Two markers are named intro, so the lookup must return the first in list order; an
        // unknown name gives null.
        assertSame(intro, c.getMarker("intro"))
        assertNull(c.getMarker("outro"))
        assertSame(b, c.layerModelForId(7L))
        assertEquals("LottieComposition:\n\ta\n\tb\n", c.toString())
    }

    @Test
    fun lunarDatePrintsPlainAndLeapMonths() {
        assertEquals("2023年二月(5天)", LunarDate(2023, 2, 5, 0.0).toString())
        // A negative month marks a leap month, which is printed with 闰 before the month name.
        assertEquals("2023年闰二月(5天)", LunarDate(2023, -2, 5, 0.0).toString())
    }

    @Test
    fun shapeKeyframeAnimationBuildsANewAnimationEachCall() {
        val value = ShapeKeyframeAnimation(listOf(Keyframe(ShapeData(), ShapeData(), 0f, 10f)))
        val first = value.createAnimation()
        assertTrue(first is ShapeDataAnimation)
        assertNotSame(first, value.createAnimation())
    }

    @Test
    fun testSuiteCountFollowsItsDescription() {
        val suite = TestDescription()
        val suiteBase = object : TestSuiteBase() {
            override fun run(notifier: TestNotifier) {}
            override fun getDescription() = suite
        }
        // A description with no children counts as one test; once children are added, only leaves
        // count, so one leaf plus a node with two leaves gives 3.
        assertEquals(1, suiteBase.testCount())
        suite.addChild(TestDescription())
        suite.addChild(TestDescription().apply { addChild(TestDescription()); addChild(TestDescription()) })
        assertEquals(3, suiteBase.testCount())
    }

    @Test
    fun loaderTakesTheSharedExecutor() {
        class Loader(source: DataSource) : BaseExecutorLoader<LoadItem, Any>(source) {
            fun executor() = executor
        }
        val source = object : DataSource {}
        val loader = Loader(source)
        assertSame(source, loader.dataSource)
        assertSame(ExecutorProvider.getInstance().executor, loader.executor())
        assertSame(loader.executor(), Loader(source).executor())
    }
}
