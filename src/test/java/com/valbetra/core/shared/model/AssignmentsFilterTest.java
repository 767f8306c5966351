/*
 * Pins the defaults of the assignment filter and the fields its equality covers. The no-argument
 * constructor fills in all three field names and selects ALL for users, while the one-argument
 * form leaves the user and centre names null. Equals and hashCode are then checked against a
 * change to each settable field.
 */
package com.valbetra.core.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class AssignmentsFilterTest {

    @Test
    void defaultFieldNamesAndTheSharedUserKey() {
        AssignmentsFilter filter = new AssignmentsFilter();
        assertEquals("assignedBranchKey", filter.getBranchFieldName());
        assertEquals("assignedUserKey", filter.getUserFieldName());
        assertEquals("assignedCentreKey", filter.getCentreFieldName());
        assertEquals(SelectionType.ALL, filter.getUserSelectionType());

        AssignmentsFilter branchOnly = new AssignmentsFilter("branch");
        assertNull(branchOnly.getUserFieldName());
        assertNull(branchOnly.getCentreFieldName());

        // The user key and the user filter key read back the same value, so a value set through
        // setUserKey shows under both getters.
        filter.setUserKey("user");
        assertEquals("user", filter.getUserFilterKey());
        assertEquals("user", filter.getUserKey());
    }

    @Test
    void equalsAndHashCodeTakeEveryField() {
        assertEquals(new AssignmentsFilter(), new AssignmentsFilter());
        assertEquals(new AssignmentsFilter().hashCode(), new AssignmentsFilter().hashCode());
        // Even with the same branch and user names as the defaults, the two-argument form is not
        // equal to the default filter.
        assertNotEquals(new AssignmentsFilter(), new AssignmentsFilter("assignedBranchKey", "assignedUserKey"));
        assertNotEquals(new AssignmentsFilter(), new AssignmentsFilter("assignedBranchKey", "other", "assignedCentreKey"));
        assertNotEquals(new AssignmentsFilter(), new AssignmentsFilter("other", "assignedUserKey", "assignedCentreKey"));

        // Each change is applied to a fresh default filter. The result must differ from an
        // untouched default in both equals and hashCode, and two filters given the same change
        // must be equal, so every listed field takes part in both methods.
        List<Consumer<AssignmentsFilter>> changes = List.of(f -> f.setBranchSelectionType(null),
                f -> f.setBranchKey("k"), f -> f.setCentreSelectionType(null), f -> f.setCentreKey("k"),
                f -> f.setUserSelectionType(null), f -> f.setUserKey("k"), f -> f.setGroupKey("k"));
        for (Consumer<AssignmentsFilter> change : changes) {
            AssignmentsFilter changed = new AssignmentsFilter();
            change.accept(changed);
            assertNotEquals(new AssignmentsFilter(), changed);
            assertNotEquals(new AssignmentsFilter().hashCode(), changed.hashCode());
            AssignmentsFilter same = new AssignmentsFilter();
            change.accept(same);
            assertEquals(same, changed);
        }
    }
}
