package com.valbetra.api.server.exception;

import com.valbetra.core.shared.exception.ValbetraException;

import java.util.List;

/**
 * A private API request whose tenant ids are wrong or combined in a way that is not allowed; the
 * details are the tenant ids at fault, where given.
 */
public class MultiTenantIdsException extends ValbetraException {

    /**
     * Why the tenant ids were rejected.
     */
    public enum Reason {
        INCORRECT_TENANT_IDS,
        SIMULTANEOUS_LIST_TENANT_IDS_AND_TENANT_ID_PARAMETER_NOT_ALLOWED,
        SIMULTANEOUS_EXCLUDED_AND_MULTIPLE_TENANT_IDS_PARAMETERS_NOT_ALLOWED
    }

    private final Reason reason;

    public MultiTenantIdsException(final Reason reason) {
        this(reason, List.of());
    }

    public MultiTenantIdsException(final Reason reason, final List<String> tenantIds) {
        super(reason.name(), tenantIds);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
