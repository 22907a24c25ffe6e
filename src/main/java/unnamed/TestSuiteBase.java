/*
 * Abstract test suite whose run and getDescription are left to subclasses. testCount takes its
 * value from the description's own count.
 */
package unnamed;

public abstract class TestSuiteBase implements DescriptionProvider {


  public abstract void run(final TestNotifier notifier);

  @Override
  public abstract TestDescription getDescription();

  public int testCount() {
    return getDescription().testCount();
  }

}
