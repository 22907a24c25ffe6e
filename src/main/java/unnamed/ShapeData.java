/*
 * Empty class used as the value type of shape animations.
 */
package unnamed;

public class ShapeData {
}
