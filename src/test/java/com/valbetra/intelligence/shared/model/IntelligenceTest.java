/*
 * Checks the descriptive data each intelligence indicator carries: category, value type, decimal
 * precision, allowed filters, the feature it depends on, and whether it is active. Entries without
 * a description, such as the separator, return null for category and type and an empty filter
 * list.
 */
package com.valbetra.intelligence.shared.model;

import com.valbetra.core.shared.model.ValbetraFeature;
import com.valbetra.intelligence.shared.model.Intelligence.Category;
import com.valbetra.intelligence.shared.model.Intelligence.Filter;
import com.valbetra.intelligence.shared.model.Intelligence.Indicator;
import com.valbetra.intelligence.shared.model.Intelligence.Type;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IntelligenceTest {

    @Test
    void indicatorsCarryTheirDescription() {
        assertEquals(Category.OUTREACH, Indicator.AVERAGE_GROUP_SIZE.getCategory());
        assertEquals(Type.NUMBER, Indicator.AVERAGE_GROUP_SIZE.getType());
        // Averages and per-officer ratios keep two decimals, while the deposit total keeps none.
        assertEquals(2, Indicator.AVERAGE_GROUP_SIZE.getDecimalPrecision());
        assertEquals(0, Indicator.TOTAL_DEPOSITS.getDecimalPrecision());
        assertEquals(List.of(Filter.BRANCH), Indicator.NUM_BRANCHES.getFilters());
        // The dependent feature ties an indicator to a feature such as solidarity groups or credit
        // officers. NUM_CLIENTS has no such feature and is active.
        assertEquals(ValbetraFeature.SOLIDARITY_GROUP, Indicator.NUM_HYBRID_GROUPS_BORROWING.getDependentByFeature());
        assertEquals(ValbetraFeature.CREDIT_OFFICER, Indicator.NUM_LOANS_PER_CREDIT_OFFICER.getDependentByFeature());
        assertEquals(2, Indicator.NUM_LOANS_PER_CREDIT_OFFICER.getDecimalPrecision());
        assertNull(Indicator.NUM_CLIENTS.getDependentByFeature());
        assertTrue(Indicator.NUM_CLIENTS.isActive());
        // The filter list handed out cannot be modified, so callers cannot change an indicator's
        // filters through it.
        assertThrows(UnsupportedOperationException.class, () -> Indicator.NUM_CLIENTS.getFilters().add(Filter.BRANCH));
    }

    @Test
    void unusedIndicatorsHaveNoDescriptionAndAreInactive() {
        assertFalse(Indicator.UNIQUE_ACCOUNTS.isActive());
        assertNull(Indicator.SEPERATOR.getCategory());
        assertNull(Indicator.SEPERATOR.getType());
        assertTrue(Indicator.SEPERATOR.getFilters().isEmpty());
    }

    @Test
    void defaultIndicatorsList() {
        // The default list and its order are fixed, so adding or reordering indicators changes
        // what this test expects.
        assertEquals(List.of(Indicator.NUM_ACTIVE_CLIENTS, Indicator.NUM_GROUPS, Indicator.NUM_LOANS_AWAITING_APPROVAL,
                Indicator.TOTAL_DEPOSITS, Indicator.TOTAL_OVERDRAFTS, Indicator.GROSS_LOAN_PORTFOLIO, Indicator.PAR_30_DAYS),
                Indicator.getDefaultIndicatorsList());
    }
}
