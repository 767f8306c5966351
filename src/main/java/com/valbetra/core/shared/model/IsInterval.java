package com.valbetra.core.shared.model;

import java.util.List;

/**
 * An interval of ordered elements, from its start (inclusive) until its end (exclusive); a null end leaves it open.
 *
 * @param <T> the type of the interval's ends
 */
public interface IsInterval<T> extends Comparable<IsInterval<T>> {

    T getFrom();

    T getUntil();

    boolean contains(T element);

    /**
     * Splits this interval at the given boundary into the part before it and the part from it on.
     *
     * @param boundary where the second part starts
     * @param <I> the interval type of the parts
     * @return the two parts, in order
     */
    <I extends IsInterval<T>> List<I> split(T boundary);
}
