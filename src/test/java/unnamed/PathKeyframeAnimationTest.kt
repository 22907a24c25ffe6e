/*
 * Builds one keyframe whose path runs straight from (0,0) to (200,0) and checks the point
 * PathKeyframeAnimation gives for a fraction. With no path, the start value is returned. A value
 * callback, once set, overrides the computed point and receives the frame and progress values.
 * Native graphics mode makes Path geometry be computed by real graphics code.
 */
package unnamed

import android.graphics.Path
import android.graphics.PointF
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PathKeyframeAnimationTest {
    private val start = PointF(0f, 0f)
    private val line = Path().apply { moveTo(0f, 0f); lineTo(200f, 0f) }
    /**
     * The callback later reports 0 and 10 as its first two values, which come from these two
     * floats.
     */
    private val keyframe = PathKeyframe(start, PointF(200f, 0f), 0f, 10f, line)

    @Test
    fun pointAlongThePathOrStartValueWithoutOne() {
        val animation = PathKeyframeAnimation(listOf(keyframe))
        // A quarter of the way along the 200-unit line gives x = 50 and y = 0.
        val p = animation.getValue(keyframe, 0.25f)
        assertEquals(50f, p.x, 0.01f)
        assertEquals(0f, p.y, 0.01f)
        val noPath = PathKeyframe(start, PointF(1f, 1f), 0f, 10f, null)
        // Without a path, the same start instance is returned, not a copy.
        assertSame(start, animation.getValue(noPath, 0.25f))
    }

    @Test
    fun callbackValueWinsWhenSet() {
        val animation = PathKeyframeAnimation(listOf(keyframe))
        animation.setProgress(0.5f)
        val fixed = PointF(7f, 7f)
        var seen = floatArrayOf()
        // Expected values: 0 and 10 from the keyframe, 0.5 from the progress set above, 0.25 as
        // the keyframe fraction, and 0.5 as overall progress.
        animation.setValueCallback { sf, ef, _, _, linear, kp, overall ->
            seen = floatArrayOf(sf, ef, linear, kp, overall); fixed
        }
        assertSame(fixed, animation.getValue(keyframe, 0.25f))
        assertArrayEquals(floatArrayOf(0f, 10f, 0.5f, 0.25f, 0.5f), seen, 0f)
    }
}
