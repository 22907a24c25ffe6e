package unnamed;

import androidx.annotation.Nullable;

/**
 * Overrides an animation's value; null keeps the animation's own value.
 */
public interface ValueCallback<T> {
    @Nullable
    T getValueInternal(float startFrame, float endFrame, T startValue, T endValue,
                       float linearProgress, float keyframeProgress, float overallProgress);
}
