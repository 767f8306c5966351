/*
 * Splits an interval at a list of boundary values, and intersects two date-midnight intervals.
 * Splitting recurses down the boundary list and cuts off one leading piece per boundary.
 * Intersection takes the later start and the earlier end, treating a missing end as open.
 */
package com.valbetra.core.shared.helpers;

import com.google.common.collect.Lists;
import com.valbetra.core.server.helper.DateUtils;
import com.valbetra.core.server.model.DateMidnightInterval;
import com.valbetra.core.shared.model.IsInterval;
import com.valbetra.core.shared.model.ValbetraDateMidnight;

import java.util.Date;
import java.util.List;

public final class IntervalCreationUtils {

    private IntervalCreationUtils() {
        // Avoid instantiation;
    }

    /**
     * Cuts at the first boundary, keeps the first piece, and recursively splits the second piece
     * by the remaining boundaries, so two boundaries yield three pieces. Only the second piece is
     * split further, so boundaries are expected in the order they fall within the interval. An
     * empty boundary list returns the interval unchanged.
     */
    static <T, I extends IsInterval<T>> List<I> splitIntervalForDates(I interval, List<T> boundaries) {
        List<I> intervals = Lists.newArrayList();

        if (boundaries.size() == 0) {
            intervals.add(interval);
        } else {
            T firstBoundary = boundaries.get(0);
            List<I> firstSplit = interval.split(firstBoundary);

            intervals.add(firstSplit.get(0));

            List<T> otherBoundariesTail = boundaries.subList(1, boundaries.size());
            intervals.addAll(splitIntervalForDates(firstSplit.get(1), otherBoundariesTail));
        }

        return intervals;
    }

    /**
     * Get intersections of two intervals
     * @param interval1 the first
     * @param interval2 the second
     * @return returns an intersection of two intervals
     */
    public static DateMidnightInterval getIntersection(DateMidnightInterval interval1, DateMidnightInterval interval2) {
        if (interval1 != null && interval2 != null) {
            //Find From property of intersection
            ValbetraDateMidnight interval1From = interval1.getFrom();
            ValbetraDateMidnight interval2From = interval2.getFrom();
            Date intersectionFrom = DateUtils.getMaxDate(interval1From.toDate(), interval2From.toDate());

            //Find till property of intersection
            Date intersectionUntil = null;
            ValbetraDateMidnight interval1Until = interval1.getUntil();
            ValbetraDateMidnight interval2Until = interval2.getUntil();
            // A null end means open-ended. With only one end set, that end becomes the
            // intersection's end; with both set, the earlier one wins; with neither set, the
            // result stays open.
            if (!ObjectUtils.areAllNull(interval1Until, interval2Until)) {
                if (interval2Until == null) {
                    intersectionUntil = interval1Until.toDate();
                } else if (interval1Until == null) {
                    intersectionUntil = interval2Until.toDate();
                } else {
                    intersectionUntil = DateUtils.getMinDate(interval1Until.toDate(), interval2Until.toDate());
                }
            }
            return new DateMidnightInterval(intersectionFrom, intersectionUntil);
        }

        // Reached only when either interval is null.
        throw new RuntimeException("Bad intervals to be intersected. " +
                "Check for null or incompatible days in years method");
    }

}
