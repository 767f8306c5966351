/*
 * Lists the permission categories, some of them nested one level under ADMINISTRATION by passing
 * it as the parent to the constructor. The parent is kept in category and read by
 * getParentPermissionCategory, getCategory and getPermissionsByCategory. Children are not recorded
 * on their parent, so hasCategory and getPermissionsByCategory scan all values to find them.
 */
package com.valbetra.core.shared.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission categories, optionally nested under a parent category.
 */
public enum PermissionCategory implements HasParentPermissionCategory
{
    //@formatter:off
    GENERAL,
    ADMINISTRATION,
    BRANCHES(ADMINISTRATION),
    CENTRES(ADMINISTRATION),
    PRODUCTS(ADMINISTRATION),
    CURRENCIES(ADMINISTRATION),
    COMMUNICATION_TEMPLATES,
    CLIENTS,
    GROUPS,
    LINES_OF_CREDIT,
    LOAN_ACCOUNTS,
    SAVINGS_ACCOUNTS,
    CARDS,
    AUTHORIZATION_HOLDS,
    DOCUMENTS,
    TASKS,
    REPORTING,
    ACCOUNTING,
    TELLERING,
    INVESTOR_FUNDS,
    USERS(ADMINISTRATION)
    //@formatter:on
    ;
    /**
     * Holds 16 of the 21 categories. BRANCHES, CENTRES, CARDS, AUTHORIZATION_HOLDS and TELLERING
     * are left out.
     */
    public static final PermissionCategory[] API_PERMISSION_CATEGORIES = new PermissionCategory[] { GENERAL, ADMINISTRATION,
            COMMUNICATION_TEMPLATES, PRODUCTS, CLIENTS, GROUPS, LINES_OF_CREDIT, LOAN_ACCOUNTS, SAVINGS_ACCOUNTS, DOCUMENTS, TASKS, REPORTING,
            ACCOUNTING, INVESTOR_FUNDS, CURRENCIES, USERS };

    private final PermissionCategory category;

    /**
     * No category
     */
    PermissionCategory() {
        this(null);
    }

    PermissionCategory(final PermissionCategory category) {
        this.category = category;
    }

    /**
     * True only when some constant names this one as its parent; among the constants shown, that
     * is ADMINISTRATION alone.
     */
    public boolean hasCategory() {
        for (final PermissionCategory category : PermissionCategory.values()) {
            if (category.getParentPermissionCategory() == this) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the argument's parent field directly, so the argument must not be null.
     */
    public static PermissionCategory getCategory(final PermissionCategory category) {
        return category.category;
    }

    @Override
    public boolean isPermissionCategory() {
        return true;
    }

    @Override
    public PermissionCategory getParentPermissionCategory() {
        return category;
    }

    /**
     * Called with ADMINISTRATION, this returns BRANCHES, CENTRES, PRODUCTS, CURRENCIES and USERS
     * in declaration order. Called with null or a category that has no children, it returns an
     * empty list.
     */
    public static List<PermissionCategory> getPermissionsByCategory(final PermissionCategory category) {
        final List<PermissionCategory> values = new ArrayList<>();
        for (final PermissionCategory subCategory : PermissionCategory.values()) {
            if (subCategory.category != null && subCategory.category == category) {
                values.add(subCategory);
            }
        }
        return values;
    }
}
