package com.valbetra.api.server.exception;

import com.valbetra.core.shared.exception.ValbetraException;

import java.util.Arrays;

/**
 * A tenants-actions request that cannot be run; the details are the action and environment at
 * fault, where given.
 */
public class TenantsActionsException extends ValbetraException {

    /**
     * Why the tenants-actions request was rejected.
     */
    public enum Reason {
        INVALID_ENVIRONMENT_TYPE,
        INVALID_ACTION_FOR_ENVIRONMENT_TYPE,
        ACTION_NOT_YET_IMPLEMENTED_FOR_ENVIRONMENT,
        MISSING_MANDATORY_TENANT_ID,
        INVALID_ACTION
    }

    private final Reason reason;

    public TenantsActionsException(final Reason reason, final String... details) {
        super(reason.name(), Arrays.asList(details));
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
