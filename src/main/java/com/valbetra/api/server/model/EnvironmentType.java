package com.valbetra.api.server.model;

/**
 * The kinds of environment a server can be deployed as, named by its ENV_TYPE setting.
 */
public enum EnvironmentType {

    DEVELOPMENT,
    STAGING,
    PRODUCTION
}
