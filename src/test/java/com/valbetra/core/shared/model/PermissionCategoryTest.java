/*
 * Checks the permission category tree and the flags of the feature enum. A category points to its
 * parent, and the parent lists its children in a fixed order. Features carry beta,
 * general-availability and used flags, and all share one security element type.
 */
package com.valbetra.core.shared.model;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PermissionCategoryTest {

    @Test
    void categoriesNestUnderTheirParent() {
        assertEquals(PermissionCategory.ADMINISTRATION, PermissionCategory.USERS.getParentPermissionCategory());
        // getCategory returns the parent of the given entry and throws NullPointerException for
        // null, whereas getPermissionsByCategory answers null with an empty list.
        assertEquals(PermissionCategory.ADMINISTRATION, PermissionCategory.getCategory(PermissionCategory.BRANCHES));
        assertNull(PermissionCategory.CLIENTS.getParentPermissionCategory());
        assertTrue(PermissionCategory.CLIENTS.isPermissionCategory());

        // The order of the children is part of what is checked, so list equality fails if it
        // changes.
        assertEquals(List.of(PermissionCategory.BRANCHES, PermissionCategory.CENTRES, PermissionCategory.PRODUCTS,
                PermissionCategory.CURRENCIES, PermissionCategory.USERS),
                PermissionCategory.getPermissionsByCategory(PermissionCategory.ADMINISTRATION));
        assertTrue(PermissionCategory.getPermissionsByCategory(PermissionCategory.CLIENTS).isEmpty());
        assertTrue(PermissionCategory.getPermissionsByCategory(null).isEmpty());

        // hasCategory is false for USERS even though USERS has a parent, so it does not mean
        // having a parent.
        assertTrue(PermissionCategory.ADMINISTRATION.hasCategory());
        assertFalse(PermissionCategory.USERS.hasCategory());
        assertThrows(NullPointerException.class, () -> PermissionCategory.getCategory(null));
    }

    @Test
    void featuresAreBetaOrGenerallyAvailableAndUsedOrNot() {
        // Beta and general availability are exclusive in these cases, while the used flag is
        // independent of both: MOBILE_ACCESS is generally available yet not used.
        assertTrue(ValbetraFeature.CARDS.isInBeta());
        assertFalse(ValbetraFeature.CARDS.isGeneralAvailable());
        assertTrue(ValbetraFeature.ACCOUNTING.isGeneralAvailable());
        assertFalse(ValbetraFeature.ACCOUNTING.isInBeta());

        assertFalse(ValbetraFeature.MOBILE_ACCESS.isUsed());
        assertTrue(ValbetraFeature.MOBILE_ACCESS.isGeneralAvailable());
        assertTrue(ValbetraFeature.SOLIDARITY_GROUP.isUsed());
        assertTrue(ValbetraFeature.SMS.isUsed());
        assertEquals(SecurityElementType.VALBETRA_FEATURE, ValbetraFeature.SMS.getType());
    }
}
