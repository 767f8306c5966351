package com.valbetra.core.shared.model;

import com.valbetra.loans.server.helper.date.days.provider.DaysBetween;

/**
 * An interval in time, whose length can be counted in days.
 *
 * @param <T> the type of the interval's ends
 */
public interface IsTemporalInterval<T> extends IsInterval<T> {

    int getDaysBetween(DaysBetween.DaysProvider daysProvider);
}
