package com.valbetra.core.shared.helpers;

import com.valbetra.core.shared.helper.CollectionUtils;
import com.valbetra.core.shared.helper.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Aggregates common functions (equals, hashcode) used by JDO Objects
 */
public class ObjectUtils {

    /**
     * Return true if the object matches with the other one.
     * Improve legibility over anonymous calls like java.util.Objects.equals()
     *
     * @param obj1 the first object
     * @param obj2 the second object
     * @return  {@literal true} if the arguments are equal to each other
     * {@literal false} otherwise. Consequently, if both
     * arguments are {@code null}, {@code true} is returned and if
     * exactly one argument is {@code null}, {@code false} is
     * returned.Also via method {@link Object#equals(Object)}
     */
    public static boolean equals(final Object obj1, final Object obj2) {
        return Objects.equals(obj1, obj2);
    }

    /**
     * Get the hash code of this object.
     * Improve legibility over anonymous calls like java.util.Objects.hashCode()
     *
     * @param object the object
     * @return the hash code of this object, with the same restrictions as in {@link Object#hashCode()} method.
     */
    public static int getHashCode(Object object) {
        return Objects.hashCode(object);
    }

    /**
     * Checks whether two lists have the same values.
     * Two lists are equals if:
     * <ul>
     * <li>Have the same size</li>
     * <li>Their elements are equal</li>
     * </ul>
     *
     * @param val1 the first object
     * @param val2 the second object
     * @return  {@literal true} if the arguments are equal to each other
     * {@literal false} otherwise. Consequently, if both
     * arguments are {@code null}, {@code true} is returned and if
     * exactly one argument is {@code null}, {@code false} is
     * returned. Otherwise, equality is determined by using a deep comparison
     */
    public static boolean deepEquals(final List<?> val1, final List<?> val2) {
        // The lists are turned into arrays so Objects.deepEquals compares element by element and
        // also compares nested arrays by content. E.g. two lists each holding an int array with
        // the same values are equal here, though List.equals would say no.
        final Object[] val1Array = val1 != null ? val1.toArray(new Object[val1.size()]) : null;
        final Object[] val2Array = val2 != null ? val2.toArray(new Object[val2.size()]) : null;
        return Objects.deepEquals(val1Array, val2Array);
    }

    /**
     * Throw null pointer exception if the value is null or in case of string if isEmpty
     *
     * @param value object to be tested
     */
    public static void requireNonEmpty(final String value) {
        // Null and "" both throw NullPointerException, not IllegalArgumentException.
        if (StringUtils.isEmpty(value)) {
            throw new NullPointerException();
        }
    }

    /**
     * Throw null pointer exception if the value is null
     *
     * @param value object to be tested
     */
    public static void requireNonNull(final Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * Throw null pointer exception if the values are empty
     *
     * @param values collection of values to be tested
     */
    public static void requireNonEmpty(final List<?> values) {
        // A null list and an empty list both throw NullPointerException.
        if (CollectionUtils.isEmpty(values)) {
            throw new NullPointerException();
        }
    }

    /**
     * Checks if all given objects are null.
     *
     * @param object mandatory object to test
     * @param objects optional objects to test
     * @return boolean true if all given objects are null.
     **/
    public static boolean areAllNull(final Object object, final Object... objects) {
        // The mandatory first argument means at least one value is always checked, so
        // areAllNull(null) is true. Returns on the first non-null value.
        final List<Object> objectsAsList = asList(object, objects);
        for (final Object obj:objectsAsList) {
            if (obj != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks if all the passed values are not null.
     *
     * @param object mandatory object to test
     * @param objects optional objects to test
     * @return boolean true if verified
     **/
    public static boolean isNoneNull(final Object object, final Object... objects) {
        // Stops at the first null found.
        final List<Object> objectsAsList = asList(object, objects);
        for (final Object obj:objectsAsList) {
            if (obj == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks if at least one of the given objects is null.
     *
     * @param object mandatory object to test
     * @param objects optional objects to test
     * @return boolean true if at least one of the objects is null
     **/
    public static boolean isAtLeastOneNull(final Object object, final Object... objects) {
        // Exactly the negation of isNoneNull for the same arguments.
        final List<Object> objectsAsList = asList(object, objects);
        for (final Object obj:objectsAsList) {
            if (obj == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Put the mandatory value and the optional values in a list
     *
     * @param object mandatory value
     * @param objects optional list of values
     * @return a {@link List} of Objects
     */
    private static List<Object> asList(final Object object, final Object... objects) {
        final List<Object> objectsAsList = new ArrayList<>();
        objectsAsList.add(object);
        // An explicit null array for the varargs makes Arrays.asList throw NullPointerException,
        // so every caller above fails on it.
        objectsAsList.addAll(Arrays.asList(objects));

        return objectsAsList;
    }
}
