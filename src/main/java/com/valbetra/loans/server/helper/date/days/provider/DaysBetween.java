package com.valbetra.loans.server.helper.date.days.provider;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Counts the whole days between two dates, in one of the ways a loan counts days.
 */
public final class DaysBetween {

    /**
     * The ways of counting the days between two dates.
     */
    public enum DaysProvider {
        /**
         * The calendar days as they fall.
         */
        ACTUAL_DAYS,
        /**
         * 30E/360: every month counts 30 days, and a 31st counts as the 30th.
         */
        DAYS_30E_360
    }

    private DaysBetween() {
    }

    /**
     * @return the whole days from the day of start to the day of end, counted the provider's way; negative when end
     * is before start
     */
    public static int getFullDays(DateTime start, DateTime end, DaysProvider daysProvider) {
        LocalDate startDay = start.toLocalDate();
        LocalDate endDay = end.toLocalDate();
        switch (daysProvider) {
            case DAYS_30E_360:
                return 360 * (endDay.getYear() - startDay.getYear())
                        + 30 * (endDay.getMonthOfYear() - startDay.getMonthOfYear())
                        + Math.min(endDay.getDayOfMonth(), 30) - Math.min(startDay.getDayOfMonth(), 30);
            case ACTUAL_DAYS:
            default:
                return Days.daysBetween(startDay, endDay).getDays();
        }
    }
}
