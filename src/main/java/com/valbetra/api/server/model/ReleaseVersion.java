/*
 * Maps the release version strings "6.0" and "7.0" to enum constants, and looks a constant up by
 * its exact string.
 */
package com.valbetra.api.server.model;

import java.util.Arrays;
import java.util.Optional;

public enum ReleaseVersion {

    V6_0("6.0"),
    V7_0("7.0");

    private String versionNumber;

    private ReleaseVersion(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public static Optional<ReleaseVersion> getReleaseVersion(String versionNumber) {
        // Scans every constant in declaration order and returns the first exact string match. A
        // null or unknown string such as "6" yields an empty Optional.
        return Arrays.stream(values()).filter(releaseVersion -> releaseVersion.versionNumber.equals(versionNumber)).findFirst();
    }

    public String getVersionNumber() {
        return versionNumber;
    }

}
