/*
 * Checks the groupings that the savings transaction type enum exposes: balance-changing and
 * activation types, reversals and reversible types, active values without the deprecated ones, and
 * kind checks. The where helper collects every constant that matches a predicate, so each
 * predicate is compared against an exact set. A new constant that matches a predicate fails the
 * test until the expected set is updated.
 */
package com.valbetra.savings.shared.model;

import static com.valbetra.savings.shared.model.SavingsTransactionType.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.accounts.shared.model.TransactionType;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class SavingsTransactionTypeTest {

    private static Set<SavingsTransactionType> where(Predicate<SavingsTransactionType> test) {
        // Set equality compares membership only, so the order in which the expected constants are
        // listed does not matter.
        return Arrays.stream(values()).filter(test).collect(Collectors.toCollection(() -> EnumSet.noneOf(SavingsTransactionType.class)));
    }

    @Test
    void balanceChangingAndActivationTypes() {
        SavingsTransactionType[] balanceChanging = { DEPOSIT, WITHDRAWAL, FEE_APPLIED, INTEREST_APPLIED, TRANSFER,
                FEES_DUE_REDUCED, WITHHOLDING_TAX, LOAN_FUNDED, LOAN_REPAID, LOAN_FRACTION_SOLD, LOAN_FRACTION_BOUGHT };
        // The array and the list must hold the same eleven types in the same order, and the list
        // is unmodifiable.
        assertArrayEquals(balanceChanging, getBalanceChangingTypes());
        assertEquals(Arrays.asList(balanceChanging), getBalanceChangingTypesList());
        assertThrows(UnsupportedOperationException.class, () -> getBalanceChangingTypesList().add(DEPOSIT));

        // Each call hands out an independent array: overwriting element 0 of one result does not
        // show in the next call.
        SavingsTransactionType[] activation = getActivationTransactionTypes();
        assertArrayEquals(new SavingsTransactionType[] { DEPOSIT, WITHDRAWAL, TRANSFER }, activation);
        activation[0] = EDIT;
        assertEquals(DEPOSIT, getActivationTransactionTypes()[0]);
    }

    @Test
    void reversalsAndReversibleTypesPairUp() {
        // Both sets hold twelve types. The reversible set is the eleven balance-changing types
        // plus WRITE_OFF.
        assertEquals(EnumSet.of(ADJUSTMENT, WITHDRAWAL_ADJUSTMENT, FEE_ADJUSTED, TRANSFER_ADJUSTMENT,
                FEE_REDUCTION_ADJUSTMENT, WRITE_OFF_ADJUSTMENT, INTEREST_APPLIED_ADJUSTMENT, WITHHOLDING_TAX_ADJUSTMENT,
                LOAN_FUNDED_ADJUSTMENT, LOAN_REPAID_ADJUSTMENT, LOAN_FRACTION_SOLD_ADJUSTMENT,
                LOAN_FRACTION_BOUGHT_ADJUSTMENT), where(SavingsTransactionType::isReversal));
        assertEquals(EnumSet.of(WITHDRAWAL, DEPOSIT, FEE_APPLIED, FEES_DUE_REDUCED, TRANSFER, WRITE_OFF,
                INTEREST_APPLIED, WITHHOLDING_TAX, LOAN_FUNDED, LOAN_REPAID, LOAN_FRACTION_BOUGHT, LOAN_FRACTION_SOLD),
                where(SavingsTransactionType::isReversible));
    }

    @Test
    void activeValuesLeaveOutTheDeprecatedTypes() {
        List<SavingsTransactionType> active = getActiveValues();
        Set<SavingsTransactionType> deprecated = EnumSet.of(CREATION, EDIT, STATE_CHANGE, BEGIN_MATURITY_PERIOD,
                UNDO_BEGIN_MATURITY_PERIOD);
        // Active values keep declaration order minus the five deprecated types, and isActive
        // agrees with that list.
        assertEquals(Arrays.stream(values()).filter(t -> !deprecated.contains(t)).collect(Collectors.toList()), active);
        assertEquals(EnumSet.complementOf(EnumSet.copyOf(deprecated)), where(SavingsTransactionType::isActive));
        // Clearing the returned list must not affect the next call, which still returns every
        // active value.
        active.clear();
        assertEquals(values().length - deprecated.size(), getActiveValues().size());
    }

    @Test
    void kindsProductTypeAndScope() {
        // The withdrawal and transfer checks include their adjustments, but the deposit check
        // matches DEPOSIT only, not ADJUSTMENT.
        assertEquals(EnumSet.of(WITHDRAWAL, WITHDRAWAL_ADJUSTMENT), where(SavingsTransactionType::isWithdrawalType));
        assertEquals(EnumSet.of(DEPOSIT), where(SavingsTransactionType::isDepositType));
        assertEquals(EnumSet.of(TRANSFER, TRANSFER_ADJUSTMENT), where(SavingsTransactionType::isTransferType));
        // Every constant reports the savings product type and the account-transaction scope.
        assertTrue(Arrays.stream(values()).allMatch(t -> t.getType() == ProductType.SAVINGS
                && t.getScope() == TransactionType.Scope.ACCOUNT_TRANSACTION));
    }
}
