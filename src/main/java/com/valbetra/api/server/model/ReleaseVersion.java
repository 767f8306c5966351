package com.valbetra.api.server.model;

import java.util.Optional;

/**
 * Release versions, each carrying its version number as a dotted string such as "6.0".
 */
public enum ReleaseVersion {

    V6_0("6.0"),
    V7_0("7.0");

    private String versionNumber;

    private ReleaseVersion(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public static Optional<ReleaseVersion> getReleaseVersion(String versionNumber) {
        return null;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

}
