package com.valbetra.core.shared.helper;

import com.valbetra.core.shared.data.DataItemType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Tells which data items are assigned to a user.
 */
public final class DataItemsAssignmentsHelper {

    private static final Set<DataItemType> USER_ASSIGNED_TYPES = EnumSet.of(DataItemType.CLIENT, DataItemType.GROUP,
            DataItemType.LOANS, DataItemType.SAVINGS);

    private DataItemsAssignmentsHelper() {
    }

    /**
     * @return true when the rows of the data item type are assigned to a user (clients, groups, loan and savings accounts)
     */
    public static boolean hasUserAssignment(DataItemType dataItemType) {
        return USER_ASSIGNED_TYPES.contains(dataItemType);
    }
}
