package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * A keyframe whose point moves along a path from its start value to its end value.
 */
public class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    private final Path path;

    public PathKeyframe(PointF startValue, PointF endValue, float startFrame, @Nullable Float endFrame,
                        @Nullable Path path) {
        super(startValue, endValue, startFrame, endFrame);
        this.path = path;
    }

    @Nullable
    public Path getPath() {
        return path;
    }
}
