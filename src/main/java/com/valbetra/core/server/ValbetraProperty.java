package com.valbetra.core.server;

/**
 * The server settings, each named as in the settings file and as the system property that overrides it.
 */
public enum ValbetraProperty {

    /**
     * The {@link com.valbetra.api.server.model.EnvironmentType} name of this server.
     */
    ENV_TYPE
}
