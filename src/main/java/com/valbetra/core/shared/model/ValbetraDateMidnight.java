/*
 * Wraps a date cut down to the start of its day, so ordering, equality and hashing all compare
 * that one midnight instant in milliseconds. Two dates on the same day in the default zone are
 * therefore equal.
 */
package com.valbetra.core.shared.model;

import org.joda.time.DateTime;

import java.util.Date;

/**
 * A day, held as its midnight in the default time zone.
 */
public class ValbetraDateMidnight implements Comparable<ValbetraDateMidnight> {

    private final DateTime midnight;

    public ValbetraDateMidnight(Date date) {
        // withTimeAtStartOfDay yields the first valid instant of the day even where a daylight
        // change skips midnight; a null date throws here.
        this.midnight = new DateTime(date.getTime()).withTimeAtStartOfDay();
    }

    public Date toDate() {
        return midnight.toDate();
    }

    public DateTime toDateTime() {
        return midnight;
    }

    @Override
    public int compareTo(ValbetraDateMidnight other) {
        return Long.compare(midnight.getMillis(), other.midnight.getMillis());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return midnight.getMillis() == ((ValbetraDateMidnight) o).midnight.getMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(midnight.getMillis());
    }
}
