/*
 * Exercises the loan transaction model. It covers reading component amounts per allocation element
 * as Money or BigDecimal, the hasAmount rule, the branches of toString, and copying amounts into a
 * TransactionAmounts snapshot. It also covers single versus several predefined fee amounts,
 * reversal and link keys, and the uniqueness of foreign key names. Setters are called with both
 * BigDecimal and Money, with casts picking the overload when null is passed, and the getters must
 * agree whichever overload was used.
 */
package com.valbetra.loans.shared.model;

import static com.valbetra.core.shared.model.RepaymentAllocationElement.FEE;
import static com.valbetra.core.shared.model.RepaymentAllocationElement.INTEREST;
import static com.valbetra.core.shared.model.RepaymentAllocationElement.PENALTY;
import static com.valbetra.core.shared.model.RepaymentAllocationElement.PRINCIPAL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.accounts.shared.model.PredefinedFee;
import com.valbetra.accounts.shared.model.PredefinedFeeAmount;
import com.valbetra.accounts.shared.model.TransactionAmounts;
import com.valbetra.core.shared.model.IndexRate;
import com.valbetra.core.shared.model.Money;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import javax.jdo.annotations.ForeignKey;

import org.junit.jupiter.api.Test;

class LoanTransactionTest {

    /**
     * Builds Money from a decimal string, so the scale written in the string is the scale passed
     * in, for example 2 for "10.50".
     */
    private static Money money(String amount) {
        return Money.from(new BigDecimal(amount));
    }

    private static LoanTransaction repayment() {
        return new LoanTransaction(LoanTransactionType.REPAYMENT);
    }

    @Test
    void componentAmountsComeBackAsMoneyPerElement() {
        LoanTransaction t = repayment();
        assertNull(t.getAmount());
        // The total is set on its own, apart from the components; here 117.5 happens to equal 100
        // + 10.5 + 5 + 2, but nothing checks that sum.
        t.setAmount(money("117.5"));
        t.setPrincipalAmount(new BigDecimal("100"));
        t.setInterestAmount(money("10.50"));
        t.setFeesAmount(new BigDecimal("5"));
        t.setPenaltyAmount(money("2"));
        t.setTaxOnInterestAmount(new BigDecimal("1"));
        t.setTaxOnFeesAmount(money("0.5"));
        t.setTaxOnPenaltyAmount((Money) null);

        // The total was set as 117.5 and compares equal to 117.50, so these Money comparisons
        // tolerate a different scale.
        assertEquals(money("117.50"), t.getAmount());
        assertEquals(money("100"), t.getAmount(PRINCIPAL));
        assertEquals(money("10.5"), t.getAmount(INTEREST));
        assertEquals(money("5"), t.getAmount(FEE));
        assertEquals(money("2"), t.getAmount(PENALTY));

        // Principal reads zero tax, interest and fee return their own tax amounts, and penalty tax
        // set to null also reads zero rather than null.
        assertEquals(Money.zero(), t.getTaxAmount(PRINCIPAL));
        assertEquals(money("1"), t.getTaxAmount(INTEREST));
        assertEquals(money("0.5"), t.getTaxAmount(FEE));
        assertEquals(Money.zero(), t.getTaxAmount(PENALTY));

        // BigDecimal equality compares scale, so the 10.50 passed in as Money comes back with its
        // scale of 2 intact.
        assertEquals(new BigDecimal("100"), t.getBigDecimalAmount(PRINCIPAL));
        assertEquals(new BigDecimal("10.50"), t.getBigDecimalAmount(INTEREST));
        assertEquals(new BigDecimal("5"), t.getBigDecimalAmount(FEE));
        assertEquals(new BigDecimal("2"), t.getBigDecimalAmount(PENALTY));

        // a component set to null reads as null, but as zero per element
        t.setPrincipalAmount((Money) null);
        assertNull(t.getPrincipalAmount());
        assertEquals(Money.zero(), t.getAmount(PRINCIPAL));
    }

    @Test
    void hasAmountLooksOnlyAtTheFiveMainComponents() {
        // hasAmount ignores the total, the tax on fees and penalty, and deferred interest, so with
        // only those set it stays false.
        LoanTransaction t = repayment();
        assertFalse(t.hasAmount());
        t.setAmount(money("9"));
        t.setTaxOnFeesAmount(new BigDecimal("2"));
        t.setTaxOnPenaltyAmount(new BigDecimal("2"));
        t.setDeferredInterestAmount(new BigDecimal("2"));
        t.setPrincipalAmount((BigDecimal) null);
        assertFalse(t.hasAmount());

        // Any one of principal, interest, fees, penalty or tax on interest alone makes hasAmount
        // true. The penalty case uses -1, so a negative value also counts as an amount.
        List<Consumer<LoanTransaction>> components = List.of(x -> x.setPrincipalAmount(BigDecimal.ONE),
                x -> x.setInterestAmount(BigDecimal.ONE), x -> x.setFeesAmount(BigDecimal.ONE),
                x -> x.setPenaltyAmount(new BigDecimal("-1")), x -> x.setTaxOnInterestAmount(BigDecimal.ONE));
        for (Consumer<LoanTransaction> component : components) {
            LoanTransaction withComponent = repayment();
            component.accept(withComponent);
            assertTrue(withComponent.hasAmount());
        }
    }

    @Test
    void toStringTakesTheFirstBranchThatApplies() {
        // The expected strings concatenate entryDate's own string form instead of spelling it out,
        // so they hold in any default time zone.
        Date entryDate = new Date(0);
        IndexRate rate = new IndexRate();
        rate.setRate(new BigDecimal("4.5"));
        LoanTransactionTerms terms = new LoanTransactionTerms();

        LoanTransaction t = repayment();
        // With neither an entry date nor an amount, only the type and a newline are printed. Once
        // the total is set, it appears in parentheses after the type.
        assertEquals("REPAYMENT\n", t.toString());
        t.setAmount(money("12"));
        assertEquals("REPAYMENT (12)\n", t.toString());

        t.setEntryDate(entryDate);
        t.setLoanTransactionTerms(terms);
        // Once an entry date and terms are set, the total is no longer printed and the terms' own
        // string sits in square brackets.
        assertEquals(entryDate + " [" + terms + "]\nREPAYMENT\n", t.toString());

        t.setIndexInterestRate(rate);
        // An index rate replaces the terms part with the rate and a percent sign: 4.5 prints as
        // "[4.5%] " with a trailing space.
        assertEquals(entryDate + " [4.5%] \nREPAYMENT\n", t.toString());

        t.setPrincipalAmount(new BigDecimal("100"));
        t.setFeesAmount(new BigDecimal("5"));
        // With principal and fees set, the output starts with four component values, unset ones
        // printed as 0. With principal 100 and fees 5 this reads "100 0 5 0", and the terms and
        // rate part is dropped.
        assertEquals("100 0 5 0\n" + entryDate + "\nREPAYMENT\n", t.toString());
    }

    @Test
    void transactionAmountsAreCopiedIntoANewSnapshot() {
        // Each amount gets a distinct value, so the snapshot check below would catch any two
        // fields being swapped in the copy.
        LoanTransaction t = repayment();
        List<PredefinedFeeAmount> fees = new ArrayList<>();
        t.setPredefinedFeeAmounts(fees);
        t.setAmount(money("30"));
        t.setPrincipalAmount(new BigDecimal("1"));
        t.setInterestAmount(new BigDecimal("2"));
        t.setTaxOnInterestAmount(new BigDecimal("3"));
        t.setFeesAmount(new BigDecimal("4"));
        t.setTaxOnFeesAmount(new BigDecimal("5"));
        t.setPenaltyAmount(new BigDecimal("6"));
        t.setTaxOnPenaltyAmount(new BigDecimal("7"));
        t.setDeferredInterestAmount(new BigDecimal("8"));
        t.setDeferredTaxOnInterestAmount(new BigDecimal("9"));
        t.setInterestFromArrearsAmount(new BigDecimal("99"));

        TransactionAmounts amounts = t.getTransactionAmounts();
        assertEquals(money("30"), amounts.getAmount());
        assertEquals(money("1"), amounts.getPrincipalAmount());
        assertEquals(money("2"), amounts.getInterestAmount());
        assertEquals(money("3"), amounts.getTaxOnInterestAmount());
        assertEquals(money("4"), amounts.getFeesAmount());
        assertEquals(money("5"), amounts.getTaxOnFeesAmount());
        assertEquals(money("6"), amounts.getPenaltyAmount());
        assertEquals(money("7"), amounts.getTaxOnPenaltyAmount());
        assertEquals(money("8"), amounts.getDeferredInterestAmount());
        assertEquals(money("9"), amounts.getDeferredTaxOnInterestAmount());
        // The fee list is handed over by reference, not copied, while each call to
        // getTransactionAmounts returns a new snapshot object.
        assertSame(fees, amounts.getPredefinedFeeAmounts());
        assertNotSame(amounts, t.getTransactionAmounts());
    }

    @Test
    void predefinedFeesOneSeveralClearedAndAppended() {
        PredefinedFee fee = new PredefinedFee();
        PredefinedFeeAmount one = new PredefinedFeeAmount(fee);
        PredefinedFeeAmount other = new PredefinedFeeAmount(new PredefinedFee());

        LoanTransaction t = repayment();
        // A single amount set on its own is returned by the single getter, and the predefined fee
        // comes from that amount.
        assertNull(t.getPredefinedFeeAmount());
        t.setPredefinedFeeAmount(one);
        assertSame(one, t.getPredefinedFeeAmount());
        assertSame(fee, t.getPredefinedFee());

        t.setPredefinedFeeAmounts(new ArrayList<>(List.of(one, other)));
        // With two amounts held, both single-value getters throw rather than pick one.
        assertThrows(RuntimeException.class, t::getPredefinedFeeAmount);
        assertThrows(RuntimeException.class, t::getPredefinedFee);

        // Setting null as the single amount clears the whole list to null, not to an empty list.
        t.setPredefinedFeeAmount(null);
        assertNull(t.getPredefinedFeeAmounts());
        assertNull(t.getPredefinedFee());

        // Appending null leaves the list null. Appending to a null list starts a new one, and
        // later appends keep duplicates, giving one, one, other.
        t.addPredefinedFeeAmounts(null);
        assertNull(t.getPredefinedFeeAmounts());
        t.addPredefinedFeeAmounts(List.of(one));
        t.addPredefinedFeeAmounts(List.of(one, other));
        assertEquals(List.of(one, one, other), t.getPredefinedFeeAmounts());
    }

    @Test
    void aSinglePredefinedFeeListIsFixedSize() {
        LoanTransaction t = repayment();
        PredefinedFeeAmount one = new PredefinedFeeAmount(new PredefinedFee());
        // After the single setter, the held list is fixed size, so the later append fails with
        // UnsupportedOperationException.
        t.setPredefinedFeeAmount(one);
        assertThrows(UnsupportedOperationException.class, () -> t.addPredefinedFeeAmounts(List.of(one)));
    }

    @Test
    void reversalLinksAndId() {
        // Reversal is decided by type, as with REPAYMENT_ADJUSTMENT, whereas wasReversed depends
        // only on a reversal key being set.
        assertFalse(repayment().isReversal());
        assertTrue(new LoanTransaction(LoanTransactionType.REPAYMENT_ADJUSTMENT).isReversal());

        LoanTransaction t = repayment();
        assertFalse(t.wasReversed());
        t.setReversalTransactionKey("reversal");
        assertTrue(t.wasReversed());

        assertNull(t.getLinkedLoanTransactionKey());
        // The parent key is what the linked loan transaction key returns; the savings link stays
        // null.
        t.setParentLoanTransactionKey("parent");
        assertEquals("parent", t.getLinkedLoanTransactionKey());
        assertNull(t.getLinkedSavingsTransactionKey());

        t.setTransactionId(42L);
        assertEquals("42", t.getId());
    }

    @Test
    void reversalNeedsATypeAndIdNeedsATransactionId() {
        // A transaction built without a type or an id throws NullPointerException from isReversal
        // and getId instead of answering.
        LoanTransaction t = new LoanTransaction();
        assertThrows(NullPointerException.class, t::isReversal);
        assertThrows(NullPointerException.class, t::getId);
    }

    @Test
    void eachForeignKeyOfTheTableHasItsOwnName() {
        // Collects every ForeignKey name declared on the class; a repeated name fails with that
        // name as the message. Requiring LOANTRANSACTION_FK4 also proves the scan found at least
        // one annotation.
        Set<String> names = new HashSet<>();
        for (Field field : LoanTransaction.class.getDeclaredFields()) {
            ForeignKey foreignKey = field.getAnnotation(ForeignKey.class);
            if (foreignKey != null) {
                assertTrue(names.add(foreignKey.name()), foreignKey.name());
            }
        }
        assertTrue(names.contains("LOANTRANSACTION_FK4"));
    }
}
