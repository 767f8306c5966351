package com.valbetra.admin.shared.rpc.validator;

/**
 * A filter that can narrow results down to one user's assignments.
 */
public interface HasAssignmentFilters {

    /**
     * @return the key of the user the results are filtered by
     */
    String getUserFilterKey();
}
