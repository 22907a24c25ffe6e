/*
 * Empty class for image assets; it declares no fields or methods.
 */
package unnamed;

public class ImageAsset {
}
