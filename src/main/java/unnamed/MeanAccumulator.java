package unnamed;

/**
 * Accumulates a total and a count of numbers sent to {@link #accumulate(float)}; both are
 * halved when the count reaches {@link Integer#MAX_VALUE}.
 *
 * This isn't thread safe!
 */
public class MeanAccumulator {

  private float total;
  private int count;

  public void accumulate(float number) {
    total += number;
    count++;

    // Halving both keeps total/count, the mean, about the same, while keeping count from
    // overflowing past Integer.MAX_VALUE.
    if (count == Integer.MAX_VALUE) {
      total /= 2.f;
      count /= 2;
    }
  }
}
