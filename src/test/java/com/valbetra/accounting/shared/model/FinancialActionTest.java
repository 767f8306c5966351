/*
 * Checks which product types each FinancialAction carries and how all the actions split when they
 * are grouped by those lists.
 */
package com.valbetra.accounting.shared.model;

import static com.valbetra.accounts.shared.model.ProductType.LOAN;
import static com.valbetra.accounts.shared.model.ProductType.SAVINGS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valbetra.accounts.shared.model.ProductType;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class FinancialActionTest {

    @Test
    void eachActionHoldsItsProductTypes() {
        assertEquals(List.of(LOAN), FinancialAction.LOAN_DISBURSAL.productTypes);
        assertEquals(List.of(SAVINGS), FinancialAction.LOAN_FUNDED.productTypes);
        assertEquals(List.of(LOAN, SAVINGS), FinancialAction.INTEREST_PAID.productTypes);

        // groupingBy keys on list equality, so order counts: [LOAN, SAVINGS] and [SAVINGS, LOAN]
        // would be separate groups. Within a group, actions keep their declaration order, which
        // the next assertion relies on.
        Map<List<ProductType>, List<FinancialAction>> byTypes = Arrays.stream(FinancialAction.values())
                .collect(Collectors.groupingBy(action -> action.productTypes));
        assertEquals(List.of(FinancialAction.INTEREST_PAID, FinancialAction.TAXES_PAID, FinancialAction.FEE_PAID),
                byTypes.get(List.of(LOAN, SAVINGS)));
        // Three groups means every action's list is exactly [LOAN], [SAVINGS] or [LOAN, SAVINGS];
        // any new combination changes this count.
        assertEquals(3, byTypes.size());
        // Thirteen actions belong to savings alone, so adding or removing one breaks this
        // assertion.
        assertEquals(13, byTypes.get(List.of(SAVINGS)).size());
    }
}
