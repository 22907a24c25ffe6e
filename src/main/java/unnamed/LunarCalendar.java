package unnamed;

public class LunarCalendar {
    /**
     * Month names by month number 1..12; index 0 is unused.
     */
    public static final String[] MONTH_NAMES = {"", "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
}
