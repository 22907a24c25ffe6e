package unnamed;

/**
 * 提供者/供应商
 * Represents a supplier of results.
 */

public interface Supplier<T> {

   /**
    * Takes no arguments; the interface sets no rule on whether repeated calls return the same
    * result.
    */
   T get();

}
