package com.valbetra.core.server.helper;

import java.util.Date;

/**
 * Date helpers for the server.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * @return the later of the two dates
     */
    public static Date getMaxDate(Date date1, Date date2) {
        return date1.after(date2) ? date1 : date2;
    }

    /**
     * @return the earlier of the two dates
     */
    public static Date getMinDate(Date date1, Date date2) {
        return date1.before(date2) ? date1 : date2;
    }
}
