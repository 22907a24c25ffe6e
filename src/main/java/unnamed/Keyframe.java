package unnamed;

import androidx.annotation.Nullable;

public class Keyframe<T> {
    public final T startValue;
    public final T endValue;
    public final float startFrame;
    /**
     * Null for a keyframe that holds its value to the end.
     */
    @Nullable
    public final Float endFrame;

    public Keyframe(T startValue, T endValue, float startFrame, @Nullable Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
