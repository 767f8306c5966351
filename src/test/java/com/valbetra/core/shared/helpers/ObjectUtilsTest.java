/*
 * Exercises the object helpers for equality, required-value checks and null counting, plus the
 * builder that gathers field-name constants. Each test feeds edge inputs such as nulls, empty
 * strings and collections, and arrays nested in lists. It pins the exact outcome, including which
 * exception type a failed check raises.
 */
package com.valbetra.core.shared.helpers;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ObjectUtilsTest {

    @Test
    void equalsAndDeepEquals() {
        assertTrue(ObjectUtils.equals(null, null));
        assertFalse(ObjectUtils.equals("a", null));
        assertTrue(ObjectUtils.equals("a", "a"));

        // The two lists hold distinct int arrays with equal contents. Plain List.equals compares
        // the arrays by identity and fails, while deepEquals looks inside them and succeeds.
        List<int[]> one = Collections.singletonList(new int[] { 1, 2 });
        List<int[]> other = Collections.singletonList(new int[] { 1, 2 });
        assertFalse(one.equals(other));
        assertTrue(ObjectUtils.deepEquals(one, other));
        // An extra element, even a null one, makes the lists differ in size, so deepEquals is
        // false.
        assertFalse(ObjectUtils.deepEquals(one, Arrays.asList(new int[] { 1, 2 }, null)));
        assertTrue(ObjectUtils.deepEquals(null, null));
        assertFalse(ObjectUtils.deepEquals(one, null));
    }

    @Test
    void requireChecksThrowNullPointerException() {
        // An empty string or list is rejected with NullPointerException, the same type as for
        // null, so a caller cannot tell empty from missing by the exception type.
        assertThrows(NullPointerException.class, () -> ObjectUtils.requireNonEmpty(""));
        assertThrows(NullPointerException.class, () -> ObjectUtils.requireNonEmpty((String) null));
        assertDoesNotThrow(() -> ObjectUtils.requireNonEmpty("a"));
        assertThrows(NullPointerException.class, () -> ObjectUtils.requireNonEmpty(new ArrayList<>()));
        assertThrows(NullPointerException.class, () -> ObjectUtils.requireNonEmpty((List<?>) null));
        assertDoesNotThrow(() -> ObjectUtils.requireNonEmpty(List.of(1)));
        assertThrows(NullPointerException.class, () -> ObjectUtils.requireNonNull(null));
    }

    @Test
    void nullCounting() {
        // A lone null argument counts as all-null, just as three nulls do; a single non-null value
        // among them makes the answer false.
        assertTrue(ObjectUtils.areAllNull(null));
        assertTrue(ObjectUtils.areAllNull(null, null, null));
        assertFalse(ObjectUtils.areAllNull(null, null, 1));

        assertTrue(ObjectUtils.isNoneNull(1, "a"));
        assertFalse(ObjectUtils.isNoneNull(1, "a", null));
        assertTrue(ObjectUtils.isAtLeastOneNull(1, null, "a"));
        assertFalse(ObjectUtils.isAtLeastOneNull(1));
        // Casting null to Object[] passes a null array rather than one null element, and
        // isNoneNull then throws instead of answering.
        assertThrows(NullPointerException.class, () -> ObjectUtils.isNoneNull(1, (Object[]) null));
    }

    @Test
    void constantsBuilderCollectsFieldsInCallOrder() {
        // The builder appends names in call order: the encoded key, then ID, then the three dn
        // fields from withJDOFields, then the list contents. The repeated "id" is kept, not
        // removed.
        JDOFieldsConstantsHelper.ConstantsBuilder builder = JDOFieldsConstantsHelper.ConstantsBuilder.newInstance()
                .withEncodedKey().withField(JDOFieldsConstantsHelper.ID).withJDOFields().withList(List.of("id"));
        String[] snapshot = builder.toArray();
        assertArrayEquals(new String[] { "encodedKey", "id", "dnFlags", "dnDetachedState", "dnStateManager", "id" }, snapshot);

        // The builder keeps accepting fields after toArray. Adding "name" brings toList to seven
        // entries, while the array taken earlier still has six.
        builder.withField("name");
        assertEquals(7, builder.toList().size());
        assertEquals(6, snapshot.length);
    }
}
