/*
 * Pins which search types appear in the generic list and which can be filtered by branch or by
 * assigned user. GL_ACCOUNT is left out of the generic list, and among the types checked it is the
 * one that is not branch filterable.
 */
package com.valbetra.core.shared.model;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SearchTypeTest {

    @Test
    void genericValuesLeaveOutGlAccount() {
        List<SearchType> values = SearchType.genericSearchTypeValues();
        // The size is one less than values() and GL_ACCOUNT is absent. Positions 0 and 8 pin the
        // order, so reordering the enum breaks this test.
        assertEquals(SearchType.values().length - 1, values.size());
        assertFalse(values.contains(SearchType.GL_ACCOUNT));
        assertEquals(SearchType.CLIENT, values.get(0));
        assertEquals(SearchType.LINE_OF_CREDIT, values.get(8));
    }

    @Test
    void branchFilterableIsEveryTypeButGlAccount() {
        assertFalse(SearchType.GL_ACCOUNT.isBranchFilterable());
        assertTrue(SearchType.CUSTOM_FIELD_SELECTION.isBranchFilterable());
        assertTrue(SearchType.CLIENT.isBranchFilterable());
    }

    @Test
    void assignedUserFilterableFollowsTheUserAssignments() {
        // Only the client, group and account types are expected to be filterable by assigned user;
        // the user, credit officer, branch, ledger and custom-field types are not.
        assertTrue(SearchType.CLIENT.isAssignedUserFilterable());
        assertTrue(SearchType.GROUP.isAssignedUserFilterable());
        assertTrue(SearchType.LOAN_ACCOUNT.isAssignedUserFilterable());
        assertTrue(SearchType.SAVINGS_ACCOUNT.isAssignedUserFilterable());
        assertTrue(SearchType.LINE_OF_CREDIT.isAssignedUserFilterable());
        assertFalse(SearchType.USER.isAssignedUserFilterable());
        assertFalse(SearchType.CREDIT_OFFICER.isAssignedUserFilterable());
        assertFalse(SearchType.BRANCH.isAssignedUserFilterable());
        assertFalse(SearchType.GL_ACCOUNT.isAssignedUserFilterable());
        assertFalse(SearchType.CUSTOM_FIELD_SELECTION.isAssignedUserFilterable());
        assertFalse(SearchType.FILTER_CUSTOM_FIELD_SELECTION.isAssignedUserFilterable());
    }
}
