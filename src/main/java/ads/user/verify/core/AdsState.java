package ads.user.verify.core;

import java.util.Calendar;

/**
 * Whether ads may show in this process: Splash sets the level from its install check, and
 * AdManager shows nothing while it is 10.
 */
public class AdsState {

    public static int level = 0;

    /**
     * Today as yyyymmdd (20261216), a number that grows with each day.
     */
    public static int today() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
