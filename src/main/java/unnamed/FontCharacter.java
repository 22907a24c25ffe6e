/*
 * Empty class for font characters; it declares no fields or methods.
 */
package unnamed;

public class FontCharacter {
}
