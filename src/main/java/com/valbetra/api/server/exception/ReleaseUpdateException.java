package com.valbetra.api.server.exception;

import com.valbetra.core.shared.exception.ValbetraException;

import java.util.Arrays;

/**
 * A release-update request with a missing or invalid parameter; the detail is the parameter's name.
 */
public class ReleaseUpdateException extends ValbetraException {

    /**
     * Why the release-update parameter was rejected.
     */
    public enum Reason {
        MISSING_PARAMETER,
        INVALID_VALUE_FOR_PARAMETER
    }

    private final Reason reason;

    public ReleaseUpdateException(final Reason reason, final String parameterName) {
        super(reason.name(), Arrays.asList(parameterName));
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
