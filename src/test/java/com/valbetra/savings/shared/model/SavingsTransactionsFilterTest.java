/*
 * Checks that the filter's types property tells an unset list apart from an empty one. getTypes
 * returns an empty Optional until a list is set, then an Optional holding the empty list, and an
 * empty Optional again after null is set.
 */
package com.valbetra.savings.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class SavingsTransactionsFilterTest {

    @Test
    void absentTypesDifferFromAnEmptyList() {
        SavingsTransactionsFilter filter = new SavingsTransactionsFilter();
        assertTrue(filter.getTypes().isEmpty());
        filter.setTypes(List.of());
        assertEquals(Optional.of(List.of()), filter.getTypes());
        filter.setTypes(null);
        assertTrue(filter.getTypes().isEmpty());
    }
}
