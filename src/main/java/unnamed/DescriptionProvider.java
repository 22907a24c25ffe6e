/*
 * Implemented by objects that can return a TestDescription of themselves.
 */
package unnamed;

public interface DescriptionProvider {
    TestDescription getDescription();
}
