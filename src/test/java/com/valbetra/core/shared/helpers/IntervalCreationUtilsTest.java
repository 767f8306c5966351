/*
 * Checks the interval helpers on whole-day intervals: splitting one interval at given days, and
 * intersecting two intervals, including open ends and null arguments. The three static builders
 * turn ISO day strings into midnight values in the JVM's default zone, so expected and actual
 * intervals come from the same instants and compare equal.
 */
package com.valbetra.core.shared.helpers;

import com.valbetra.core.server.model.DateMidnightInterval;
import com.valbetra.core.shared.model.ValbetraDateMidnight;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class IntervalCreationUtilsTest {

    /**
     * A null string gives a null Date, which is how the tests build an interval with an open end;
     * "2024-03-15" becomes the start of that day in the system default zone.
     */
    static Date date(String iso) {
        return iso == null ? null : Date.from(LocalDate.parse(iso).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    static ValbetraDateMidnight day(String iso) {
        return new ValbetraDateMidnight(date(iso));
    }

    static DateMidnightInterval interval(String from, String until) {
        return new DateMidnightInterval(date(from), date(until));
    }

    @Test
    void boundariesSplitTheIntervalIntoAdjoiningPiecesInOrder() {
        DateMidnightInterval whole = interval("2024-01-01", "2024-12-31");
        // Two boundary days give three pieces. Each boundary day ends one piece and starts the
        // next, so neighbouring pieces share that day and leave no gap.
        List<DateMidnightInterval> pieces = IntervalCreationUtils.splitIntervalForDates(whole,
                List.of(day("2024-03-15"), day("2024-07-01")));
        assertEquals(List.of(interval("2024-01-01", "2024-03-15"), interval("2024-03-15", "2024-07-01"),
                interval("2024-07-01", "2024-12-31")), pieces);

        // With no boundaries the result is a one-element list holding an interval equal to the
        // input.
        assertEquals(List.of(whole), IntervalCreationUtils.splitIntervalForDates(whole, List.<ValbetraDateMidnight>of()));
    }

    @Test
    void intersectionRunsFromTheLaterStartToTheEarlierEnd() {
        // The second call swaps the arguments to show that order does not matter: the start is the
        // later of the two starts and the end is the earlier of the two ends.
        assertEquals(interval("2024-02-01", "2024-03-01"),
                IntervalCreationUtils.getIntersection(interval("2024-01-01", "2024-03-01"), interval("2024-02-01", "2024-04-01")));
        assertEquals(interval("2024-02-01", "2024-03-01"),
                IntervalCreationUtils.getIntersection(interval("2024-02-01", "2024-04-01"), interval("2024-01-01", "2024-03-01")));
    }

    @Test
    void anOpenEndTakesTheOtherEnd() {
        // A null end counts as unbounded, so against a closed interval the closed end wins. When
        // both ends are open, the result stays open and still takes the later start.
        assertEquals(interval("2024-01-10", "2024-01-20"),
                IntervalCreationUtils.getIntersection(interval("2024-01-05", null), interval("2024-01-10", "2024-01-20")));
        assertEquals(interval("2024-01-10", "2024-01-20"),
                IntervalCreationUtils.getIntersection(interval("2024-01-10", "2024-01-20"), interval("2024-01-05", null)));
        assertEquals(interval("2024-01-10", null),
                IntervalCreationUtils.getIntersection(interval("2024-01-05", null), interval("2024-01-10", null)));
    }

    @Test
    void aNullIntervalThrows() {
        // Only RuntimeException is pinned, so any subtype thrown for a null argument satisfies
        // these checks.
        assertThrows(RuntimeException.class,
                () -> IntervalCreationUtils.getIntersection(null, interval("2024-01-10", "2024-01-20")));
        assertThrows(RuntimeException.class,
                () -> IntervalCreationUtils.getIntersection(interval("2024-01-10", "2024-01-20"), null));
    }
}
