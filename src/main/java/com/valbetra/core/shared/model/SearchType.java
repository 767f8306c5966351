package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.helper.DataItemsAssignmentsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SearchType is used as a search criteria. Different types of search use different search criteria
 */
public enum SearchType
{
    //@formatter:off
    CLIENT(DataItemType.CLIENT),
    GROUP(DataItemType.GROUP),
    LOAN_ACCOUNT(DataItemType.LOANS),
    SAVINGS_ACCOUNT(DataItemType.SAVINGS),
    USER(DataItemType.USER),
    BRANCH(DataItemType.BRANCH),
    CENTRE(DataItemType.CENTRE),
    /**
     * Shares USER's data item type, so its assigned-user filterability always equals USER's.
     */
    CREDIT_OFFICER(DataItemType.USER),
    GL_ACCOUNT(DataItemType.JOURNAL_ENTRY),
    LINE_OF_CREDIT(DataItemType.LINE_OF_CREDIT),
    /**
     * A null data item type makes isAssignedUserFilterable return false for these two values.
     */
    CUSTOM_FIELD_SELECTION(null),
    FILTER_CUSTOM_FIELD_SELECTION(null);
    //@formatter:on

    DataItemType dataItemType;

    SearchType(final DataItemType dataItemType) {
        this.dataItemType = dataItemType;
    }

    /**
     * Returns the data item type associated with this search type
     *
     * @return the associated DataItemType, possibly null
     */
    private DataItemType getAssociatedDataItemType() {
        return dataItemType;
    }

    /**
     * returns all the enum values excluding the GL_ACCOUNT
     *
     * @return the list of search types without GL_ACCOUNT
     */
    public static List<SearchType> genericSearchTypeValues() {
        final List<SearchType> values = new ArrayList<>();
        for (final SearchType searchType : SearchType.values()) {
            values.add(searchType);
        }
        // Removes the element, not an index. The remaining values keep declaration order.
        values.remove(SearchType.GL_ACCOUNT);
        return values;
    }

    /**
     * @return {@code true} if this {@link SearchType} is branch filterable (every type except GL_ACCOUNT) or
     *         {@code false} otherwise.
     */
    public boolean isBranchFilterable() {
        // True for the custom-field selection types as well.
        return this != GL_ACCOUNT;
    }

    /**
     * @return {@code true} if the data of this {@link SearchType} can be filtered by the assigned user.
     */
    public boolean isAssignedUserFilterable() {
        if (this.getAssociatedDataItemType() == null) {
            return false;
        }
        // LINE_OF_CREDIT is filterable whatever the helper returns for its data item type.
        return DataItemsAssignmentsHelper.hasUserAssignment(this.getAssociatedDataItemType()) || this == LINE_OF_CREDIT;
    }

    public boolean isCustomFieldSelection() {
        return this == CUSTOM_FIELD_SELECTION;
    }

}
