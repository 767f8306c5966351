package com.valbetra.api.server.model;

/**
 * The actions a tenants-actions request can ask for on a tenant.
 */
public enum Action {

    DELETE
}
