/*
 * Wraps a list of ShapeData keyframes. Each createAnimation call returns a new ShapeDataAnimation
 * built over that same keyframe list.
 */
package unnamed;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseAnimatableValue<ShapeData, ShapeData> {

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, ShapeData> createAnimation() {
        return new ShapeDataAnimation(keyframes);
    }
}
