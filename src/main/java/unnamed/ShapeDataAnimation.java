/*
 * Keyframe animation over ShapeData values; it only passes its keyframes to the base class.
 */
package unnamed;

import java.util.List;

public class ShapeDataAnimation extends BaseKeyframeAnimation<ShapeData, ShapeData> {
    public ShapeDataAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }
}
