/*
 * Tests DateMidnightInterval, a day interval whose from day is inside, whose until day is outside,
 * and whose until may be null for an open end. The static helpers turn ISO dates into the start of
 * that day in the JVM's default zone. The checks cover split, contains, ordering, equality that
 * drops the time of day, day counting and the printed form.
 */
package com.valbetra.core.server.model;

import com.valbetra.core.shared.model.ValbetraDateMidnight;
import com.valbetra.loans.server.helper.date.days.provider.DaysBetween.DaysProvider;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DateMidnightIntervalTest {

    static Date date(String iso) {
        return Date.from(LocalDate.parse(iso).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    static ValbetraDateMidnight day(String iso) {
        return new ValbetraDateMidnight(date(iso));
    }

    @Test
    void splitGivesThePartBeforeTheBoundaryAndThePartFromIt() {
        DateMidnightInterval interval = new DateMidnightInterval(day("2024-01-05"), day("2024-03-20"));
        // Splitting at 2024-02-10 gives two pieces that share that day, the first ending there and
        // the second starting there, so under the half-open rule together they cover the original
        // once.
        assertEquals(List.of(new DateMidnightInterval(day("2024-01-05"), day("2024-02-10")),
                new DateMidnightInterval(day("2024-02-10"), day("2024-03-20"))), interval.split(day("2024-02-10")));

        // Splitting an open interval keeps the open end on the second piece.
        List<DateMidnightInterval> open = new DateMidnightInterval(date("2024-01-05"), null).split(day("2024-02-10"));
        assertEquals(day("2024-02-10"), open.get(1).getFrom());
        assertEquals(null, open.get(1).getUntil());
    }

    @Test
    void containsTakesFromButNotUntil() {
        DateMidnightInterval interval = new DateMidnightInterval(day("2024-01-05"), day("2024-02-10"));
        assertTrue(interval.contains(day("2024-01-05")));
        assertTrue(interval.contains(day("2024-02-09")));
        assertFalse(interval.contains(day("2024-01-04")));
        // The until day is outside; 2024-02-09 is the last day inside.
        assertFalse(interval.contains(day("2024-02-10")));
        // Null is simply not contained, and no exception is thrown.
        assertFalse(interval.contains(null));

        DateMidnightInterval open = new DateMidnightInterval(date("2024-01-05"), null);
        // An open end means no upper bound, so any day from the start onward is inside.
        assertTrue(open.contains(day("2099-12-31")));
        assertFalse(open.contains(day("2024-01-04")));
    }

    @Test
    void ordersByFromThenUntil() {
        DateMidnightInterval first = new DateMidnightInterval(day("2024-01-05"), day("2024-01-06"));
        DateMidnightInterval second = new DateMidnightInterval(day("2024-01-05"), day("2024-03-01"));
        DateMidnightInterval third = new DateMidnightInterval(day("2024-02-01"), day("2024-02-02"));
        List<DateMidnightInterval> intervals = new ArrayList<>(List.of(third, second, first));
        // first and second share a from day and are ordered by until; third's later from day puts
        // it last.
        Collections.sort(intervals);
        assertEquals(List.of(first, second, third), intervals);
        assertEquals(0, first.compareTo(new DateMidnightInterval(day("2024-01-05"), day("2024-01-06"))));
    }

    @Test
    void equalIntervalsHaveTheSameDaysWhateverTheTimeOfDay() {
        Date afternoon = Date.from(LocalDateTime.parse("2024-01-05T15:30").atZone(ZoneId.systemDefault()).toInstant());
        // The 15:30 start is cut to its day, so this equals the interval built from midnights and
        // hashes the same.
        DateMidnightInterval interval = new DateMidnightInterval(afternoon, date("2024-02-10"));
        DateMidnightInterval same = new DateMidnightInterval(day("2024-01-05"), day("2024-02-10"));
        assertEquals(same, interval);
        assertEquals(same.hashCode(), interval.hashCode());
        // An open end differs from a closed one even with the same from day.
        assertNotEquals(new DateMidnightInterval(date("2024-01-05"), null), interval);
        assertNotEquals(new DateMidnightInterval(day("2024-01-06"), day("2024-02-10")), interval);
    }

    @Test
    void countsTheDaysBetweenItsEnds() {
        DateMidnightInterval interval = new DateMidnightInterval(day("2024-01-31"), day("2024-03-01"));
        // 2024 is a leap year: Jan 31 to Feb 29 is 29 days, and one more to Mar 1 gives 30; the
        // whole of 2024 gives 366.
        assertEquals(30, interval.getDaysBetween(DaysProvider.ACTUAL_DAYS));
        assertEquals(366, new DateMidnightInterval(day("2024-01-01"), day("2025-01-01"))
                .getDaysBetween(DaysProvider.ACTUAL_DAYS));

        // Counting days needs both ends, so an open interval throws NullPointerException.
        assertThrows(NullPointerException.class,
                () -> new DateMidnightInterval(date("2024-01-05"), null).getDaysBetween(DaysProvider.ACTUAL_DAYS));
    }

    @Test
    void printsYearMonthDayAndQuestionMarkForAnOpenEnd() {
        assertEquals("2024-01-05 -> 2024-02-10",
                new DateMidnightInterval(day("2024-01-05"), day("2024-02-10")).toString());
        // A missing until prints as a question mark.
        assertEquals("2024-01-05 -> ?", new DateMidnightInterval(date("2024-01-05"), null).toString());
    }
}
