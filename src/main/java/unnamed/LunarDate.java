package unnamed;

/**
 * a {@code LunarDate} object represents a lunar date with type integer.
 */
public class LunarDate {

    private int lunarYear;

    private int lunarMonth;

    private int lunarDay;

    private double fraction;

    /**
     * Values are stored as given, with no range check; a negative month marks a leap month.
     */
    public LunarDate(int lunarYear, int lunarMonth, int lunarDay, double fraction) {
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.fraction = fraction;
    }

    /**
     * the lunar month to get.
     *
     * @return {@code lunarMonth} value of this lunar date.
     */
    public int getLunarMonth() {
        return lunarMonth;
    }

    /**
     * a lunar month is a leap month or not.
     *
     * @return {@code true} if this lunar month is a leap month, {@code false} otherwise.
     */
    public boolean isLeapMonth() {
        // A leap month is stored as a negative number, e.g. -4 for the leap fourth month.
        return lunarMonth < 0;
    }

    /**
     * the lunar day to get.
     *
     * @return {@code lunarDay} value of this lunar date.
     */
    public int getLunarDay() {
        return lunarDay;
    }

    /**
     * the fraction number to get .
     *
     * @return {@code fraction} value of this lunar date.
     */
    public double getFraction() {
        return fraction;
    }

    /**
     * the lunar year to get.
     *
     * @return {@code lunarYear} value of this lunar date.
     */
    public int getLunarYear() {
        return lunarYear;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Math.abs turns a leap month into its index in MONTH_NAMES, so months -4 and 4 both read
        // MONTH_NAMES[4].
        return "" + lunarYear + "年" + (isLeapMonth() ? "闰" : "")
                + LunarCalendar.MONTH_NAMES[Math.abs(lunarMonth)] + "月"
                + "(" + lunarDay + "天)";
    }
}
