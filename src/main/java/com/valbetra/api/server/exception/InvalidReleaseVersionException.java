package com.valbetra.api.server.exception;

import com.valbetra.core.shared.exception.ValbetraException;

import java.util.List;

/**
 * A release-update request whose versionNumber is absent or names no release; the detail is the
 * version number given, if any.
 */
public class InvalidReleaseVersionException extends ValbetraException {

    public InvalidReleaseVersionException(final String versionNumber) {
        super("INVALID_RELEASE_VERSION", versionNumber == null ? List.of() : List.of(versionNumber));
    }
}
