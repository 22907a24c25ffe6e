/*
 * Animates a point along each keyframe's path: for keyframe progress p, it returns the position at
 * distance p times the path's length. When the path is null, the keyframe's start value is
 * returned instead. A non-null result from the value callback takes precedence over the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<PointF> {
    // Reused objects to prevent allocations.
    private final PointF point = new PointF();
    /**
     * Receives x and y from getPosTan, and point is then set from it.
     */
    private final float[] pos = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    private PathKeyframe lastKeyframe;

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }


    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }
        if (valueCallback != null) {
            //noinspection ConstantConditions
            PointF value = valueCallback.getValueInternal(
                    pathKeyframe.startFrame, pathKeyframe.endFrame,
                    pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(),
                    keyframeProgress, getProgress());

            if (value != null) {
                return value;
            }
        }

        // The path is remeasured only when the keyframe changes, so repeated calls within one
        // keyframe reuse the measured length.
        if (lastKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastKeyframe = pathKeyframe;
        }
        float length = pathMeasure.getLength();
        // For example, a path length of 200 at progress 0.25 gives a distance of 50.
        float distance = keyframeProgress * length;
        pathMeasure.getPosTan(distance, pos, null);
        point.set(pos[0], pos[1]);

        // The same PointF instance is returned on every call and is overwritten on the next one,
        // so callers that keep a value must copy it.
        return point;
    }
}
