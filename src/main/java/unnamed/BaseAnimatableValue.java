/*
 * Holds the keyframes for a value; subclasses turn them into a keyframe animation.
 */
package unnamed;

import java.util.List;

public abstract class BaseAnimatableValue<V, O> {
    protected final List<Keyframe<V>> keyframes;

    public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation<V, O> createAnimation();
}
