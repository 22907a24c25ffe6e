/*
 * Base for animations; it keeps the keyframe list that subclasses read their values from.
 */
package unnamed;

import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    protected final List<? extends Keyframe<K>> keyframes;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }
}
