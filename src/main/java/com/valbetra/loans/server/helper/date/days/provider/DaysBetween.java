package com.valbetra.loans.server.helper.date.days.provider;

import org.joda.time.DateTime;
import org.joda.time.Days;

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
        ACTUAL_DAYS
    }

    private DaysBetween() {
    }

    /**
     * @return the whole days from the day of start to the day of end, counted the provider's way; negative when end
     * is before start
     */
    public static int getFullDays(DateTime start, DateTime end, DaysProvider daysProvider) {
        return Days.daysBetween(start.toLocalDate(), end.toLocalDate()).getDays();
    }
}
