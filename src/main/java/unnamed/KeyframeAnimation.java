package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Progress 0..1 runs from the first keyframe's start frame to the last keyframe's end frame.
 */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    @Nullable
    protected ValueCallback<T> valueCallback;
    private float progress;

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    public void setValueCallback(@Nullable ValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Progress through the keyframe the current frame falls in, 0 at its start frame, 1 at its end.
     */
    public float getLinearProgress() {
        Keyframe<T> last = keyframes.get(keyframes.size() - 1);
        float frame = MiscUtils.lerp(keyframes.get(0).startFrame,
                last.endFrame == null ? last.startFrame : last.endFrame, progress);
        for (Keyframe<T> k : keyframes) {
            if (k.endFrame == null) {
                return 1f;
            }
            if (frame < k.endFrame || k == last) {
                float span = k.endFrame - k.startFrame;
                return span <= 0 ? 1f : Math.max(0f, Math.min(1f, (frame - k.startFrame) / span));
            }
        }
        return 1f;
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}
