package com.valbetra.api.server.model.tenantsactions;

import com.valbetra.api.server.model.Action;
import com.valbetra.api.server.model.EnvironmentType;

/**
 * What a tenants-actions request asks for: the action, and the environment it is to run in.
 */
public class TenantsActionsInput {

    private final Action action;
    private final EnvironmentType environmentType;

    public TenantsActionsInput(final Action action, final EnvironmentType environmentType) {
        this.action = action;
        this.environmentType = environmentType;
    }

    public Action getAction() {
        return action;
    }

    public EnvironmentType getEnvironmentType() {
        return environmentType;
    }
}
