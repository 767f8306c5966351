/*
 * Models a span of midnight dates that starts at from and ends just before until, where a null
 * until means the span has no end. A span can be split at a boundary, ordered against others,
 * tested for membership and measured in days through a caller-supplied day-counting provider.
 */
package com.valbetra.core.server.model;

import com.google.common.collect.Lists;
import com.valbetra.core.shared.model.IsInterval;
import com.valbetra.core.shared.model.IsTemporalInterval;
import com.valbetra.core.shared.model.ValbetraDateMidnight;
import com.valbetra.loans.server.helper.date.days.provider.DaysBetween;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DateMidnightInterval implements IsTemporalInterval<ValbetraDateMidnight> {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private ValbetraDateMidnight from;
    private ValbetraDateMidnight until;

    public DateMidnightInterval(ValbetraDateMidnight from, ValbetraDateMidnight until) {
        this.from = from;
        this.until = until;
    }

    /**
     * Only until is checked for null, so an open-ended interval can be built from plain dates.
     */
    public DateMidnightInterval(Date from, Date until) {
        this(new ValbetraDateMidnight(from), until == null ? null : new ValbetraDateMidnight(until));
    }

    @Override
    public ValbetraDateMidnight getFrom() {
        return from;
    }

    @Override
    public ValbetraDateMidnight getUntil() {
        return until;
    }

    /**
     * Both halves share the boundary, and because contains excludes the end, a boundary inside the
     * span puts each date in exactly one half: D..D+4 split at D+2 gives D..D+2 and D+2..D+4.
     */
    @Override
    public List<DateMidnightInterval> split(ValbetraDateMidnight boundary) {
        return Lists.newArrayList(new DateMidnightInterval(from, boundary), new DateMidnightInterval(boundary, until));
    }

    @Override
    public int getDaysBetween(DaysBetween.DaysProvider daysProvider) {
        return DaysBetween.getFullDays(from.toDateTime(), until.toDateTime(), daysProvider);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateMidnightInterval interval = (DateMidnightInterval) o;
        return Objects.equals(from, interval.getFrom()) && Objects.equals(until, interval.getUntil());
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, until);
    }

    /**
     * Orders by start date first and uses the end date only to break ties.
     */
    @Override
    public int compareTo(IsInterval<ValbetraDateMidnight> other) {
        int fromCompareTo = from.compareTo(other.getFrom());

        if (fromCompareTo == 0) {
            return until.compareTo(other.getUntil());
        }

        return fromCompareTo;
    }

    @Override
    public String toString() {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        String fromFormatted = format.format(from.toDate());
        String untilFormatted = until != null ? format.format(until.toDate()) : "?";
        return fromFormatted + " -> " + untilFormatted;
    }

    @Override
    public boolean contains(ValbetraDateMidnight element) {
        if (element == null) {
            return false;
        }

        // The check is half-open: the start date is inside and the end date is not, so a span from
        // D to D+3 holds D, D+1 and D+2.
        if (element.compareTo(from) == -1) {
            return false;
        }

        if (until == null) {
            return true;
        }

        return element.compareTo(until) == -1;
    }

}
